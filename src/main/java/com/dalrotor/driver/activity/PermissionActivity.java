/*
 * Gates the app on the phone-state and fine-location permissions before sending the user on. A tap
 * on firstText calls requestPermissions, which asks for both at once through RxPermissions and
 * passes the single combined result to onPermissionResult. A full grant stores the device IMEI in
 * Hawk and, after a one-second delay, opens LoginActivity or HomeActivity depending on whether a
 * token is stored. A refusal shows a dialog that either asks again or sends the user to the system
 * app-details page, and returning from that page re-enters requestPermissions through request code
 * 999.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.databinding.ActivityPermissionTipBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.utils.PhoneInfo;
import com.orhanobut.hawk.Hawk;

import app.dialog.DialogFactory;
import app.util.StringMaskUtils;

import io.reactivex.disposables.Disposable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

public class PermissionActivity extends ProductBaseActivity<ActivityPermissionTipBinding> {

    public RxPermissions permissionChecker;
    public Disposable disposable;
    /**
     * Phone state is checked before location, so when both are refused only the phone-state dialog
     * appears, and if neither is refused at the moment of the check no dialog is shown. The
     * rationale flag picks the follow-up: when it is true, onStop asks again; when it is false,
     * onStop opens the settings page instead. The throws clause lets this serve as the RxJava
     * Consumer in requestPermissions.
     */
    private void onPermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            this.onPermissionGranted();
        } else {
            // 用户拒绝但仍可再次申请
            if (permission.shouldShowRequestPermissionRationale) {
                // In both branches the phone-state dialog's onStart finishes this screen, while
                // the location dialogs leave onStart empty, so only a refused phone-state
                // permission can end the flow from a dialog.
                if (this.isPermissionDenied(Manifest.permission.READ_PHONE_STATE)) {
                    DialogMessageBean content = this.createDialogMessage("权限提醒","需要手机状态权限才能继续使用");
                    DialogFactory.getInstance().showMessageDialog(this, content, new StartStopCallback() {
                        @Override
                        public void onStart() {
                            PermissionActivity.this.finish();
                        }

                        @Override
                        public void onStop() {
                            PermissionActivity.this.requestPermissions();
                        }
                    });
                } else if (this.isPermissionDenied("android.permission.ACCESS_FINE_LOCATION")) {
                    DialogMessageBean bean = this.createDialogMessage("无法获取到您的定位","速达通将根据您的位置信息提供叫车服务允许“速达通”使用您的定位");
                    DialogFactory.getInstance().showMessageDialog(this, bean, new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            PermissionActivity.this.requestPermissions();
                        }
                    });
                }

            } else {
                // 已被永久拒绝，引导用户到应用设置页
                if (this.isPermissionDenied(Manifest.permission.READ_PHONE_STATE)) {
                    DialogMessageBean content = this.createDialogMessage("权限提醒","需要手机状态权限才能继续使用");
                    DialogFactory.getInstance().showMessageDialog(this, content, new StartStopCallback() {
                        @Override
                        public void onStart() {
                            PermissionActivity.this.finish();
                        }

                        @Override
                        public void onStop() {
                            PermissionActivity.this.openAppSettings();
                        }
                    });
                } else if (this.isPermissionDenied("android.permission.ACCESS_FINE_LOCATION")) {
                    DialogMessageBean bean = this.createDialogMessage("无法获取到您的定位","速达通将根据您的位置信息提供叫车服务允许“速达通”使用您的定位");
                    DialogFactory.getInstance().showMessageDialog(this, bean, new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            PermissionActivity.this.openAppSettings();
                        }
                    });
                }
            }

        }
    }

    /**
     * Builds the content shared by all four refusal dialogs: the given title and message plus a
     * fixed right-hand label and its colour.
     */
    public final DialogMessageBean createDialogMessage(String title, String message) {
        DialogMessageBean bean = new DialogMessageBean();
        bean.setRightText("确定");
        bean.setTitle(title);
        bean.setRightColor(this.getResources().getColor(R.color.colorMoney));
        bean.setMessage(message);
        return bean;
    }

    /**
     * Opens the system details page for this package through a package: URI; 999 is the request
     * code that onActivityResult watches to ask again once the user comes back.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.getPackageName(), (String)null));
        this.startActivityForResult(intent, 999);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从应用设置页返回后重新申请权限
        if (requestCode == 999) {
            this.requestPermissions();
        }

    }

    /**
     * Empty, so the back key does nothing here; this screen closes only through the finish calls
     * in the dialogs or after a grant.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * requestEachCombined emits one result for all permissions, so this runs once, after every
     * permission is granted, and posts a single navigation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void onPermissionGranted() {
        // The IMEI is read only after READ_PHONE_STATE is granted and is cached under "imei"; a
        // missing token falls back to "", which routes to login instead of home.
        PhoneInfo phoneInfo = new PhoneInfo(this);
        String phoneIMEI = phoneInfo.getDeviceImei();
        Hawk.put("imei", phoneIMEI);
        final String token = Hawk.get("token", "");
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                if (StringMaskUtils.isEmptyOrNull(token)) {
                    PermissionActivity.this.navigateTo(LoginActivity.class);
                } else {
                    PermissionActivity.this.navigateTo(HomeActivity.class);
                }

                // finish runs after navigateTo inside the delayed runnable, so this screen stays
                // visible for the one-second delay before it ends.
                PermissionActivity.this.finish();
            }
        }, 1000L);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarBinding.iconImage.setImageResource(R.color.white);
        binding.toolbarBinding.secondText.setText("服务授权");
        binding.toolbarBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Nothing is requested on creation; the first request waits for a tap on firstText.
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionActivity.this.requestPermissions();
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestPermissions() {
        // Each call makes a fresh RxPermissions bound to this activity and replaces the stored
        // disposable; every retry from the dialogs and from the settings return comes through
        // here.
        this.permissionChecker = new RxPermissions(this);
        this.disposable = this.permissionChecker.requestEachCombined(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION})
                .subscribe(permission -> PermissionActivity.this.onPermissionResult(permission));
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED, so this is true only when the permission is not
     * currently held.
     */
    public final boolean isPermissionDenied(String permission) {
        int permissionResult = ContextCompat.checkSelfPermission(this, permission);
        return permissionResult == -1;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.activity_permission_tip;
    }

}
