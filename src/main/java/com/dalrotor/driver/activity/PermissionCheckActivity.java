/*
 * Runs a timed chain of readiness checks on the signed-in worker's profile and on the device's
 * permissions and settings. Each result shows in its own row, and a summary header tracks the
 * whole run. resetAllChecks clears the rows and starts the chain. Each check marks its row busy,
 * posts a runnable after checkDelayMs, sets pass or fail, then calls the next check; two volume
 * readings end the chain and set the final state. The chain writes the shared fields checkState,
 * riskCount and workerInfo, which refreshStatusView and the header button read. Row buttons open
 * fix screens or system settings, and pendingAction makes onResume re-read some of those
 * permissions on return.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductViewModelBaseActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityPermissionCheckBinding;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.viewModel.InsuranceViewModel;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;

import app.util.MoneyFormatter;
import app.util.BatteryOptimizer;

import constant.RegisterStatusConstants;

public class PermissionCheckActivity extends ProductViewModelBaseActivity<InsuranceViewModel, ActivityPermissionCheckBinding> {

    /**
     * Header state: 0 not yet checked, 1 running with no risk so far, 2 running with at least one
     * risk, 3 finished with no risk, 4 finished with risks. refreshStatusView draws each state and
     * onCheckButtonClick branches on it.
     */
    public int checkState = 0;
    /**
     * Count of failed rows in the current run. resetAllChecks sets it to 0, and at the end of the
     * chain it decides between states 3 and 4.
     */
    public int riskCount = 0;
    /**
     * Set to 2 or 3 when the battery, notification or storage fix button is tapped; only "greater
     * than zero" is ever tested. While set, onResume re-reads those three permissions, and only
     * resetAllChecks clears it.
     */
    public int pendingAction = 0;
    // 每项检测之间的延时（毫秒）
    public long checkDelayMs = 300L;
    /**
     * Read when the activity is built and again at the start of each run in resetAllChecks, so
     * profile changes made in other screens show up on the next run.
     */
    public WorkerInfoBean workerInfo = UserManager.INSTANCE.getInstance().getWorkerInfo();

    @Override
    public InsuranceViewModel createViewModel() {
        // ViewModelProviders scopes the model to this activity, so later lookups with the same
        // class return this same instance, including across configuration changes.
        return ViewModelProviders.of(this).get(InsuranceViewModel.class);
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        // The base value is ignored; this screen always inflates activity_permission_check.
        super.getLayoutId();
        return R.layout.activity_permission_check;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Callers passing isFromCheck get a 1 ms step delay instead of 300 ms. The thirteen
        // delayed checks then take about 13 ms in total instead of roughly 3.9 s (13 × 300).
        if (getIntent().getBooleanExtra("isFromCheck", false)){
            checkDelayMs=1;
        }
        // The status bar colour is transparent, so a spacer sized to the status bar height keeps
        // the content from sitting under it.
        ViewGroup.LayoutParams layoutParams = binding.statusBarSpacer.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        binding.statusBarSpacer.setLayoutParams(layoutParams);
        initViewModel();
        binding.tvCheckButton.setOnClickListener(this::onCheckButtonClick);
        // The identity-card and health-licence rows both lead to the same photo screen.
        binding.idCardCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(MyPhotoInfoActivity.class);
            }
        });
        binding.healthLicenceCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(MyPhotoInfoActivity.class);
            }
        });
        binding.depositCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.photoUploadCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(PersonalInfoActivity.class);
            }
        });
        binding.emergencyContactCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(UpdateEmergencyContactActivity.class);
            }
        });
        binding.backgroundRunCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The background-run, location, account and media-volume buttons all call
                // openPermissionSetting with their own code; account and media volume share 4.
                MoneyFormatter.openPermissionSetting(PermissionCheckActivity.this, 6);
            }
        });
        binding.gpsCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyFormatter.openLocationSetting(PermissionCheckActivity.this, 1);
            }
        });
        binding.locationCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyFormatter.openPermissionSetting(PermissionCheckActivity.this, 5);
                // initLocation runs right after the settings screen is launched, before the user
                // returns, so it sees the permission state as it is at that moment.
                App.getInstance().initLocation();
            }
        });
        binding.batteryOptimizationCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting pendingAction before leaving makes onResume recheck this row when the
                // user comes back.
                pendingAction = 2;
                requestIgnoreBatteryOptimization();
            }
        });
        binding.notificationCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction=3;
                MoneyFormatter.openNotificationSetting(PermissionCheckActivity.this);
            }
        });
        binding.accountCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyFormatter.openPermissionSetting(PermissionCheckActivity.this, 4);
            }
        });
        binding.overlayCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row does not set pendingAction; its outcome is handled in onActivityResult,
                // and the row itself is only re-judged on the next run.
                requestOverlayPermission();
            }
        });
        binding.mediaVolumeCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyFormatter.openPermissionSetting(PermissionCheckActivity.this, 4);
            }
        });
        binding.storageCheck.setOnBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same pendingAction value as notifications, since onResume only tests
                // that it is positive.
                pendingAction=3;
                MoneyFormatter.requestStoragePermission(PermissionCheckActivity.this);
            }
        });

        // Starts the first run at once, so by the time the screen appears the header is already at
        // state 1, not 0.
        resetAllChecks();
    }


    @Override
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        // When the system recreates this screen from saved state, it starts the package's launch
        // intent with FLAG_ACTIVITY_CLEAR_TOP. That sends the user back through the app's entry
        // activity; this activity is not finished here.
        if (savedInstanceState != null) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    public final void initViewModel() {
        // Fetches the same activity-scoped instance that createViewModel returned, so reassigning
        // viewModel does not create a second model.
        viewModel = ViewModelProviders.of(this).get(InsuranceViewModel.class);
    }

    @SuppressLint("CheckResult")
    public final void resetAllChecks() {
        // Scrolls to the top so the first rows are visible as the run starts;
        // checkBackgroundRestriction later scrolls to the bottom.
        binding.checkScrollView.fullScroll(ScrollView.FOCUS_UP);
        // Every row, the two volume rows included, is reset before any check runnable is posted.
        binding.idCardCheck.resetViews();
        binding.healthLicenceCheck.resetViews();
        binding.depositCheck.resetViews();
        binding.photoUploadCheck.resetViews();
        binding.emergencyContactCheck.resetViews();
        binding.backgroundRunCheck.resetViews();
        binding.gpsCheck.resetViews();
        binding.locationCheck.resetViews();
        binding.batteryOptimizationCheck.resetViews();
        binding.notificationCheck.resetViews();
        binding.accountCheck.resetViews();
        binding.overlayCheck.resetViews();
        binding.mediaVolumeCheck.resetViews();
        binding.voiceVolumeCheck.resetViews();
        binding.storageCheck.resetViews();
        workerInfo = UserManager.INSTANCE.getInstance().getWorkerInfo();
        // State and counter must be set before the header is redrawn and before the first check.
        // increaseRiskCount relies on riskCount starting at 0 to spot the first failure.
        checkState = 1;
        riskCount = 0;
        pendingAction = 0;
        refreshStatusView();
        // 开始第一项检测
        checkIdentityCard();
    }

    private void onCheckButtonClick(View v) {
        // States 1 and 2 hold only while the chain is still posting steps, and then the button
        // closes the screen. A new run can only start from 0, 3 or 4, so the button never starts a
        // second chain on top of a running one.
        switch (checkState) {
            case 0:
            case 4:
                resetAllChecks();
                break;
            case 1:
            case 2:
                finish();
                break;
            case 3:
                resetAllChecks();
                break;
        }
    }

    public void back(View view) {
        finish();
    }

    /**
     * Every delayed check follows one pattern: showStatusOne marks the row busy, the verdict is
     * posted on the row's own view after checkDelayMs, and the next check is called from inside
     * that runnable. The steps therefore run strictly one after another on the main thread.
     */
    public final void checkIdentityCard() {
        binding.idCardCheck.showStatusOne();
        binding.idCardCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both sides are required: a null or empty front or back image URL fails the row.
                if (TextUtils.isEmpty(workerInfo.getIdentityCardFrontImgUrl()) || TextUtils.isEmpty(workerInfo.getIdentityCardBackImgUrl())) {
                    binding.idCardCheck.applyCheckVisibility(false);
                    increaseRiskCount();
                } else {
                    binding.idCardCheck.applyCheckVisibility(true);
                }
                checkHealthLicence();
            }
        }, checkDelayMs);
    }

    public final void checkHealthLicence() {
        binding.healthLicenceCheck.showStatusOne();
        binding.healthLicenceCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(workerInfo.getHealthLicenceImgUrl())) {
                    binding.healthLicenceCheck.applyCheckVisibility(false);
                    increaseRiskCount();
                } else {
                    binding.healthLicenceCheck.applyCheckVisibility(true);
                }
                checkDeposit();
            }
        }, checkDelayMs);
    }

    public final void checkDeposit() {
        binding.depositCheck.showStatusOne();
        binding.depositCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Passes if the register status equals RegisterStatusConstants.VALUES[5] or
                // getIsNeedDeposit() returns 2, and fails only when neither holds. For example, a
                // different status with isNeedDeposit 1 fails and adds a risk.
                if (workerInfo.getRegisterStatus() != RegisterStatusConstants.VALUES[5] && workerInfo.getIsNeedDeposit() != 2) {
                    binding.depositCheck.applyCheckVisibility(false);
                    increaseRiskCount();
                } else {
                    binding.depositCheck.applyCheckVisibility(true);
                }
                checkPhotoUpload();
            }
        }, checkDelayMs);
    }

    public final void checkPhotoUpload() {
        binding.photoUploadCheck.showStatusOne();
        binding.photoUploadCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This row always passes and never adds to riskCount.
                binding.photoUploadCheck.applyCheckVisibility(true);
                checkEmergencyContact();
            }
        }, checkDelayMs);
    }

    public final void checkEmergencyContact() {
        binding.emergencyContactCheck.showStatusOne();
        binding.emergencyContactCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(workerInfo.getEmergencyUserPhone())) {
                    binding.emergencyContactCheck.applyCheckVisibility(false);
                    increaseRiskCount();
                } else {
                    binding.emergencyContactCheck.applyCheckVisibility(true);
                }
                checkBackgroundRestriction();
            }
        }, checkDelayMs);
    }

    public final void checkBackgroundRestriction() {
        // Scrolling down brings the device rows into view as the chain moves past the profile
        // rows.
        binding.checkScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        binding.backgroundRunCheck.showStatusOne();
        binding.backgroundRunCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 低于 API 28 时视为受限
                boolean isLimited = true;
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // isBackgroundRestricted exists only from API 28. On older devices the flag keeps
                // its initial true, so the row always fails there and counts a risk.
                if (Build.VERSION.SDK_INT >= 28) {
                    isLimited = am.isBackgroundRestricted();
                }
                if (isLimited) {
                    binding.backgroundRunCheck.applyCheckVisibility(false);

                    increaseRiskCount();
                } else {
                    binding.backgroundRunCheck.applyCheckVisibility(true);
                }
                checkGpsEnabled();
            }
        }, checkDelayMs);
    }

    public final void checkGpsEnabled() {
        binding.gpsCheck.showStatusOne();
        binding.gpsCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider is consulted; network location being on does not pass this
                // row.
                boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!gpsEnabled) {
                    binding.gpsCheck.applyCheckVisibility(false);
                    increaseRiskCount();
                } else {
                    binding.gpsCheck.applyCheckVisibility(true);
                }
                checkLocationPermission();
            }
        }, checkDelayMs);
    }

    public final void checkLocationPermission() {
        binding.locationCheck.showStatusOne();
        binding.locationCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only fine location is tested, so a grant of coarse location alone fails the row.
                int permission = ContextCompat.checkSelfPermission(PermissionCheckActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    binding.locationCheck.applyCheckVisibility(false);

                    increaseRiskCount();
                } else {
                    binding.locationCheck.applyCheckVisibility(true);

                }
                checkBatteryOptimization();
            }
        }, checkDelayMs);
    }

    /**
     * Requires API 23 because PowerManager.isIgnoringBatteryOptimizations was added in that level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public final void checkBatteryOptimization() {
        binding.batteryOptimizationCheck.showStatusOne();
        binding.batteryOptimizationCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean ignoring = isIgnoringBatteryOptimizations();
                if (!ignoring) {
                    binding.batteryOptimizationCheck.applyCheckVisibility(false);
                    increaseRiskCount();
                } else {
                    binding.batteryOptimizationCheck.applyCheckVisibility(true);
                }
                checkNotificationPermission();
            }
        }, checkDelayMs);
    }

    /**
     * Returns false if the power service is unavailable, and the check treats that the same as
     * optimization still being active.
     */
    public final boolean isIgnoringBatteryOptimizations() {
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            return pm.isIgnoringBatteryOptimizations(getPackageName());
        }
        return false;
    }

    public final void checkNotificationPermission() {
        binding.notificationCheck.showStatusOne();
        binding.notificationCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isEnabled = MoneyFormatter.isNotificationEnabled(PermissionCheckActivity.this);
                if (isEnabled) {
                    binding.notificationCheck.applyCheckVisibility(true);

                } else {
                    binding.notificationCheck.applyCheckVisibility(false);

                    increaseRiskCount();
                }
                checkAccountPermission();
            }
        }, checkDelayMs);

    }

    public final void checkAccountPermission() {
        binding.accountCheck.showStatusOne();
        binding.accountCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The verdict comes from BatteryOptimizer.isGranted, while this row's fix button
                // opens the permission settings with code 4.
                boolean enabled = BatteryOptimizer.isGranted(PermissionCheckActivity.this);
                if (enabled) {
                    binding.accountCheck.applyCheckVisibility(true);

                } else {
                    binding.accountCheck.applyCheckVisibility(false);

                    increaseRiskCount();
                }
                checkOverlayPermission();
            }
        }, checkDelayMs);

    }

    public final void checkOverlayPermission() {
        binding.overlayCheck.showStatusOne();
        binding.overlayCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hawk returns false when openFloat was never stored, so a fresh install fails
                // this row even when the system overlay permission is granted.
                boolean openFloat = Hawk.get("openFloat", false);

                // Passing needs both the system overlay grant and the app's own openFloat flag.
                boolean boolSafe = Settings.canDrawOverlays(PermissionCheckActivity.this) && openFloat;
                if (boolSafe) {
                    binding.overlayCheck.applyCheckVisibility(true);
                } else {
                    binding.overlayCheck.applyCheckVisibility(false);
                    increaseRiskCount();
                }
                checkStoragePermission();
            }
        }, checkDelayMs);
    }

    /**
     * Two-stage request. Without the system grant, the overlay settings page opens with request
     * code 10, handled in onActivityResult. With the grant but openFloat off, a toast asks the
     * user to enable the floating window and SettingTakeActivity opens.
     */
    public void requestOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 10);
        } else {
            if (!Hawk.get("openFloat", false)) {
                showToast("请开启悬浮框");
                startActivity(new Intent(this, SettingTakeActivity.class));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 10, and only if the grant is now present; resultCode is not
        // consulted, the grant is read directly.
        if (requestCode == 10 && Settings.canDrawOverlays(PermissionCheckActivity.this)) {
            if (!Hawk.get("openFloat", false)) {
                showToast("请开启悬浮框");
                startActivity(new Intent(PermissionCheckActivity.this, SettingTakeActivity.class));
            }
        }
    }

    /**
     * Waits 1000 ms, then upgrades only the three rows whose fix buttons set pendingAction. It
     * never marks a row failed and leaves riskCount and the header unchanged, so the header still
     * reflects the last full run.
     */
    public void recheckPermissions() {
        // Posting through the identity-card row's view simply puts the delayed runnable on the
        // main thread.
        binding.idCardCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isIgnoringBatteryOptimizations = isIgnoringBatteryOptimizations();
                if (isIgnoringBatteryOptimizations) {
                    binding.batteryOptimizationCheck.showStatusTwo();
                }
                if (MoneyFormatter.isNotificationEnabled(PermissionCheckActivity.this)) {
                    binding.notificationCheck.showStatusTwo();
                }
                if (MoneyFormatter.isStoragePermissionGranted(PermissionCheckActivity.this)) {
                    binding.storageCheck.showStatusTwo();
                }
            }
        }, 1000);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimization() {
        try {
            // Opens the system prompt for this package. Any exception from building or starting
            // the intent is printed and swallowed, so the tap then does nothing visible.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void increaseRiskCount() {
        riskCount++;
        if (riskCount == 1) {
            checkState = 2;
            refreshStatusView();
        } else {
            binding.tvRiskCount.setText(riskCount + "");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshStatusView() {
        // Cases 0, 1 and 3 share the safe look and differ only in the status and button texts.
        // Cases 2 and 4 share the risk look, with white text and a visible counter.
        switch (checkState) {
            case 0:
                binding.tvRiskStatus.setText("暂无风险");
                binding.ivStatusBg.setImageResource(R.mipmap.ksh_ic_check_ok);
                binding.ivStatusIcon.setImageResource(R.drawable.ic_check_safe);
                binding.tvCheckStatus.setTextColor(getResources().getColor(R.color.ksh_main_text_color));
                binding.tvRiskCount.setTextColor(getResources().getColor(R.color.ksh_main_text_color));
                binding.tvRiskLabel.setTextColor(getResources().getColor(R.color.ksh_main_text_color));

                binding.tvRiskCount.setVisibility(View.GONE);
                binding.tvRiskLabel.setVisibility(View.GONE);
                binding.ivNoRisk.setVisibility(View.VISIBLE);
                binding.tvCheckStatus.setText("暂未检测");
                binding.tvCheckButton.setText("开始检测");
                break;
            case 1:
                binding.tvRiskStatus.setText("暂无风险");
                binding.ivStatusBg.setImageResource(R.mipmap.ksh_ic_check_ok);
                binding.ivStatusIcon.setImageResource(R.drawable.ic_check_safe);
                binding.tvCheckStatus.setTextColor(getResources().getColor(R.color.ksh_main_text_color));
                binding.tvRiskCount.setTextColor(getResources().getColor(R.color.ksh_main_text_color));
                binding.tvRiskLabel.setTextColor(getResources().getColor(R.color.ksh_main_text_color));

                binding.tvRiskCount.setVisibility(View.GONE);
                binding.tvRiskLabel.setVisibility(View.GONE);
                binding.ivNoRisk.setVisibility(View.VISIBLE);
                // While running, the button is labelled to stop, matching onCheckButtonClick,
                // which finishes the screen in states 1 and 2.
                binding.tvCheckStatus.setText("正在检测...");
                binding.tvCheckButton.setText("停止检测");
                break;
            case 2:
                binding.tvRiskStatus.setText("存在风险");
                binding.ivStatusBg.setImageResource(R.mipmap.ksh_ic_check_error);
                binding.ivStatusIcon.setImageResource(R.drawable.ic_check_risk);
                binding.tvCheckStatus.setTextColor(getResources().getColor(R.color.white));
                binding.tvRiskCount.setTextColor(getResources().getColor(R.color.white));
                binding.tvRiskLabel.setTextColor(getResources().getColor(R.color.white));

                binding.tvRiskCount.setVisibility(View.VISIBLE);
                // The count is written here as well because increaseRiskCount redraws through this
                // case only on the first failure.
                binding.tvRiskCount.setText(riskCount + "");
                binding.tvRiskLabel.setVisibility(View.VISIBLE);
                binding.ivNoRisk.setVisibility(View.GONE);

                binding.tvCheckStatus.setText("正在检测...");
                binding.tvCheckButton.setText("停止检测");
                break;
            case 3:
                binding.tvRiskStatus.setText("暂无风险");
                binding.ivStatusBg.setImageResource(R.mipmap.ksh_ic_check_ok);
                binding.ivStatusIcon.setImageResource(R.drawable.ic_check_safe);
                binding.tvCheckStatus.setTextColor(getResources().getColor(R.color.ksh_main_text_color));
                binding.tvRiskCount.setTextColor(getResources().getColor(R.color.ksh_main_text_color));
                binding.tvRiskLabel.setTextColor(getResources().getColor(R.color.ksh_main_text_color));

                binding.tvRiskCount.setVisibility(View.GONE);
                binding.tvRiskLabel.setVisibility(View.GONE);
                binding.ivNoRisk.setVisibility(View.VISIBLE);
                // The finished states relabel the button to recheck, and onCheckButtonClick starts
                // a new run from them.
                binding.tvCheckStatus.setText("完成检测");
                binding.tvCheckButton.setText("重新检测");
                break;

            case 4:
                binding.tvRiskStatus.setText("存在风险");
                binding.ivStatusBg.setImageResource(R.mipmap.ksh_ic_check_error);
                binding.ivStatusIcon.setImageResource(R.drawable.ic_check_risk);
                binding.tvCheckStatus.setTextColor(getResources().getColor(R.color.white));
                binding.tvRiskCount.setTextColor(getResources().getColor(R.color.white));
                binding.tvRiskLabel.setTextColor(getResources().getColor(R.color.white));

                binding.tvRiskCount.setVisibility(View.VISIBLE);
                binding.tvRiskCount.setText(riskCount + "");
                binding.tvRiskLabel.setVisibility(View.VISIBLE);
                binding.ivNoRisk.setVisibility(View.GONE);

                binding.tvCheckStatus.setText("检测异常");
                binding.tvCheckButton.setText("重新检测");
                break;
        }
    }

    public void checkMediaVolume() {
        // The media and voice volume rows run synchronously with no delay and always pass; they
        // only report a level.
        binding.mediaVolumeCheck.showStatusOne();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        binding.mediaVolumeCheck.applyCheckVisibility(true);
        // The raw stream index is multiplied by 10 for the label, so index 7 shows 70%; the
        // stream's maximum is not consulted.
        binding.mediaVolumeCheck.setOkText("音量大小" + currentVolume * 10 + "%");
        checkVoiceVolume();
    }

    public void checkVoiceVolume() {
        binding.voiceVolumeCheck.showStatusOne();
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        binding.voiceVolumeCheck.applyCheckVisibility(true);
        binding.voiceVolumeCheck.setOkText("语音大小" + currentVolume * 10 + "%");
        // Last step of the chain: riskCount picks the final header state, 3 with no failures and 4
        // otherwise.
        if (riskCount == 0) {
            checkState = 3;
        } else {
            checkState = 4;
        }
        refreshStatusView();
    }

    public final void checkStoragePermission() {
        binding.storageCheck.showStatusOne();
        binding.storageCheck.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean enabled = MoneyFormatter.isStoragePermissionGranted(PermissionCheckActivity.this);
                if (enabled) {
                    binding.storageCheck.applyCheckVisibility(true);

                } else {
                    binding.storageCheck.applyCheckVisibility(false);

                    increaseRiskCount();
                }
                // Storage hands off to the undelayed volume rows, which close the run.
                checkMediaVolume();
            }
        }, checkDelayMs);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("fsdfsf", "s" + pendingAction);
        // pendingAction is not cleared after a recheck, so every later resume rechecks again until
        // a new run resets it.
        if (pendingAction > 0) {
            recheckPermissions();
        }
    }
}
