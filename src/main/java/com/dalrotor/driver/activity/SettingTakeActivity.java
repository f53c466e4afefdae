/*
 * Runs the order-taking settings screen as a set of switch rows and link rows. Switch states come
 * from two places: server-held worker settings (take-order mode, grab popup, Android push), and
 * local flags stored under Hawk keys. Server settings change through the presenter, and the switch
 * flips only when a SettingView callback confirms the change. Local flags are flipped and saved
 * straight away in onClick. onInitComplete creates the presenter first, then paints from cached
 * worker info or requests it with type 1. The floating-window switch also goes through the overlay
 * permission flow and VoiceFloatingService.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.ShortCutStatusBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivitySettingTakeBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.view.floatingwindow.VoiceFloatingService;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;
import app.dialog.DialogFactory;
import app.presenter.TakeOrderSettingPresenter;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;

import app.driver.view.SettingView;

import java.util.Map;

/**
 * 接单设置页
 */
public class SettingTakeActivity extends ProductBaseActivity<ActivitySettingTakeBinding> implements SettingView, View.OnClickListener {


    /**
     * Snapshot of the server-side settings, taken from UserManager in onInitComplete or from
     * onWorkerInfoLoaded with type 1; updateSwitches and updateShortcutButtons read it.
     */
    public WorkerInfoBean workerInfo;
    /**
     * Created in initPresenter; every server-side change goes through it and reports back through
     * the SettingView callbacks below.
     */
    public TakeOrderSettingPresenter presenter;


    /**
     * Builds a two-button message dialog whose left button is a fixed grey cancel text and whose
     * right button shows confirmText in blue; onLoginOutClick uses it for the logout prompt.
     */
    public final DialogMessageBean buildConfirmDialog(String title, String message, String confirmText) {
        DialogMessageBean dialogMessageBean = new DialogMessageBean();
        dialogMessageBean.setLeftText("取消");
        dialogMessageBean.setRightText(confirmText);
        dialogMessageBean.setTitle(title);
        dialogMessageBean.setLeftColor(getResources().getColor(R.color.color_878787));
        dialogMessageBean.setRightColor(getResources().getColor(R.color.color_004BFF));
        dialogMessageBean.setMessage(message);
        return dialogMessageBean;
    }

    public void openTextSizeSetting() {
        startActivity(new Intent(this, SetTextSizeActivity.class));
    }

    /**
     * Without overlay permission this opens the system overlay settings for this package with
     * request code 10, and onActivityResult checks again on return; with permission it shows the
     * window at once.
     */
    public final void ensureOverlayPermission() {
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 10);
        } else {
            showFloatingWindow();
        }
    }

    /**
     * Repaints every switch from workerInfo and Hawk. A takeOrderOptType of 2 turns the second
     * switch on and the fourth off; any other value, e.g. 1, does the reverse, so the two always
     * show opposite states.
     */
    public final void updateSwitches() {
        updateShortcutButtons();

        if (workerInfo.getTakeOrderOptType() == 2) {
            binding.switchItemSecond.updateOpenState(true);
            binding.switchItemFourth.updateOpenState(false);
        } else {
            binding.switchItemSecond.updateOpenState(false);
            binding.switchItemFourth.updateOpenState(true);
        }
        // Server flags count as on only when they equal 1; any other value shows the switch off.
        binding.switchItemTenth.updateOpenState(workerInfo.getUserGrabOrdersPopupFlag() == 1);
        binding.switchItemSixth.updateOpenState(1 == workerInfo.getIsAndroidPush());
        // openLight defaults to true when it was never stored, while every other local flag here
        // defaults to false.
        boolean isCall = Hawk.get("openLight", true);
        binding.switchItemSeventh.updateOpenState(isCall);

        boolean openFloat = Hawk.get("openFloat", false);
        binding.switchItemThird.updateOpenState(openFloat);
        boolean newOrderTip = Hawk.get("openNewOrderTip", false);
        binding.switchItemFifth.updateOpenState(newOrderTip);

        boolean secondDis = Hawk.get("switchSecondDis", false);
        binding.switchItemEighth.updateOpenState(secondDis);

        // These keys are the same ones the ninth and first switch cases in onClick read and
        // negate, so the painted state and the toggled state stay in step.
        boolean showPickInTakeHistory = Hawk.get("showFloatPick", false);
        boolean showFloatDistribution = Hawk.get("showFloatDistribution", false);
        binding.switchItemNinth.updateOpenState(showPickInTakeHistory);
        binding.switchItemFirst.updateOpenState(showFloatDistribution);
        boolean switchTakeUser = Hawk.get("switchTakeUser", false);
        binding.switchItemEleventh.updateOpenState(switchTakeUser);
    }

    /**
     * The view is attached right after construction so that later load and change calls can report
     * back to this activity.
     */
    public final void initPresenter() {
        presenter = new TakeOrderSettingPresenter(this);
        presenter.setView(this);
    }



    /**
     * Uses the server's button config map, keyed by function code, to label and show or hide three
     * switch rows. A status of 1 makes a row visible and anything else hides it with GONE; an
     * empty description shows "-". Null info, a null map and null entries are skipped, unknown
     * keys are ignored, and a row with no entry keeps its layout visibility.
     */
    public final void updateShortcutButtons() {
        if (workerInfo == null) return;

        Map<String, ShortCutStatusBean> configMap = workerInfo.getWorkerFuncButtonConfigMap();
        if (configMap == null) return;

        for (Map.Entry<String, ShortCutStatusBean> entry : configMap.entrySet()) {
            String key = entry.getKey();
            ShortCutStatusBean config = entry.getValue();
            if (config == null) continue;
            int status = config.getStatus();

            switch (key) {
                case "PICKUP_ROUTE":
                    binding.switchItemEleventh.setItemText(TextUtils.isEmpty(config.getDesc()) ? "-" : config.getDesc());
                    binding.switchItemEleventh.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "SHOW_CENTRALIZED_DELIVERY":
                    binding.switchItemFirst.setItemText(TextUtils.isEmpty(config.getDesc()) ? "-" : config.getDesc());
                    binding.switchItemFirst.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "SHOW_CENTRALIZED_PICKUP":
                    binding.switchItemNinth.setItemText(TextUtils.isEmpty(config.getDesc()) ? "-" : config.getDesc());
                    binding.switchItemNinth.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    break;

            }
        }
    }

    /**
     * Saves openFloat as true and turns the switch on first. A running service is told by local
     * broadcast to show its window; otherwise the service is started.
     */
    public final void showFloatingWindow() {
        Hawk.put("openFloat", true);
        binding.switchItemThird.updateOpenState(true);
        if (VoiceFloatingService.Companion.isServiceRunning()) {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent("action_show_floating"));
        } else {
            startService(new Intent(this, VoiceFloatingService.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_take;
    }

    @Override
    public void onEmpty() {

    }

    /**
     * Only type 1, the initial load requested from onInitComplete, repaints the screen. The type 0
     * reloads that follow a change are ignored here, so those changes show through the toggle
     * callbacks instead.
     */
    @Override
    public void onWorkerInfoLoaded(WorkerInfoBean info, int type) {
        if (type == 1) {
            workerInfo = info;
            updateSwitches();
        }
    }

    /**
     * Called once the presenter has changed the take-order mode. Both switches are flipped so they
     * stay opposite, and worker info is requested again with type 0.
     */
    @Override
    public void toggleTakeMode() {
        presenter.loadWorkerInfo(0);
        binding.switchItemSecond.updateOpenState(!binding.switchItemSecond.isOpen());
        binding.switchItemFourth.updateOpenState(!binding.switchItemFourth.isOpen());
        showToast("设置已成功");
    }

    /**
     * Grab-popup change confirmed: flips the tenth switch and requests worker info with type 0.
     */
    @Override
    public void toggleGrabPopup() {
        presenter.loadWorkerInfo(0);
        binding.switchItemTenth.updateOpenState(!binding.switchItemTenth.isOpen());
        showToast("设置已成功");
    }

    /**
     * Android-push change confirmed: flips the sixth switch and requests worker info with type 0.
     */
    @Override
    public void toggleAndroidPush() {
        presenter.loadWorkerInfo(0);
        binding.switchItemSixth.updateOpenState(!binding.switchItemSixth.isOpen());
        showToast("设置已成功");

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The presenter must exist before the load call below and before any click reaches
        // onClick.
        initPresenter();
        workerInfo = UserManager.Companion.getInstance().getWorkerInfo();
        binding.switchItemSecond.setOnClickListener(this);
        binding.switchItemFifth.setOnClickListener(this);
        binding.switchItemFourth.setOnClickListener(this);
        binding.switchItemTenth.setOnClickListener(this);
        binding.switchItemSixth.setOnClickListener(this);
        binding.switchItemSeventh.setOnClickListener(this);
        binding.settingItemFourth.setOnClickListener(this);
        binding.settingItemThird.setOnClickListener(this);
        binding.switchItemEighth.setOnClickListener(this);
        binding.switchItemThird.setOnClickListener(this);
        binding.settingItemFifth.setOnClickListener(this);
        binding.settingItemFirst.setOnClickListener(this);
        binding.settingItemSecond.setOnClickListener(this);
        binding.switchItemNinth.setOnClickListener(this);
        binding.switchItemFirst.setOnClickListener(this);
        binding.switchItemEleventh.setOnClickListener(this);
        // With no cached info, the load with type 1 returns through onWorkerInfoLoaded, which then
        // calls updateSwitches.
        if (workerInfo == null) {
            presenter.loadWorkerInfo(1);
        } else {
            updateSwitches();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10 matches ensureOverlayPermission. The permission is checked directly because the
        // result code does not say whether it was granted.
        if (requestCode == 10) {
            if (Settings.canDrawOverlays(this)) {
                showFloatingWindow();
            } else {
                showToast("请开启弹窗权限");
            }
        }

    }


    /**
     * Requests the mode opposite to the one shown: if the second switch is on (mode 2), it sends
     * 1, otherwise 2. The switches flip only when toggleTakeMode confirms the change.
     */
    public void toggleTakeOrder() {
        if (binding.switchItemSecond.isOpen()) {
            presenter.setTakeOrderOptType(1);

        } else {
            presenter.setTakeOrderOptType(2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_item_first:
                openTextSizeSetting();
                break;
            // Reads the current value from Hawk rather than from the switch, then shows and stores
            // the negation.
            case R.id.switch_item_first: {
                boolean isOpen = Hawk.get("showFloatDistribution", false);
                binding.switchItemFirst.updateOpenState(!isOpen);
                Hawk.put("showFloatDistribution", !isOpen);
                showToast("设置已成功");
                break;
            }
            // The second and fourth switches both act as a single take-order mode toggle.
            case R.id.switch_item_second:
                toggleTakeOrder();
                break;
            case R.id.switch_item_fourth:
                toggleTakeOrder();
                break;
            // This case reads the state from the switch itself, then saves the opposite value to
            // Hawk.
            case R.id.switch_item_fifth: {
                boolean isOpen = binding.switchItemFifth.isOpen();
                binding.switchItemFifth.updateOpenState(!isOpen);
                Hawk.put("openNewOrderTip", !isOpen);
                showToast("设置已成功");
                break;
            }
            // Server-side setting; the sixth switch flips only in toggleAndroidPush after the
            // presenter succeeds.
            case R.id.switch_item_sixth:
                presenter.switchAndroidPush();
                break;
            case R.id.switch_item_seventh: {
                boolean isOpen = binding.switchItemSeventh.isOpen();
                binding.switchItemSeventh.updateOpenState(!isOpen);
                Hawk.put("openLight", !isOpen);
                // Also posts the new value on the openLight bus channel so that observers react
                // without reading Hawk again.
                LiveDataBus.getInstance().with("openLight", Boolean.class).setValue(!isOpen);
                showToast("设置已成功");
                break;
            }
            // Sends 2 when the switch is open and 1 when it is closed, matching updateSwitches
            // where 1 means on; the switch flips in toggleGrabPopup.
            case R.id.switch_item_tenth:
                boolean isOpen = binding.switchItemTenth.isOpen();
                presenter.setGrabPopupFlag(isOpen ? 2 : 1);
                break;
            case R.id.setting_item_fourth: {
                startActivity(new Intent(this, OrderShortcutSettingActivity.class));
                break;
            }
            case R.id.setting_item_third:
                startActivity(new Intent(this, OrderNewSettingActivity.class));
                break;
            // Flips the eighth switch and its stored flag together, with no toast.
            case R.id.switch_item_eighth:
                boolean on = binding.switchItemEighth.isOpen();
                if (on) {
                    Hawk.put("switchSecondDis", false);
                    binding.switchItemEighth.updateOpenState(false);
                } else {
                    Hawk.put("switchSecondDis", true);
                    binding.switchItemEighth.updateOpenState(true);
                }
                break;
            case R.id.switch_item_ninth: {
                boolean isOpen1 = Hawk.get("showFloatPick", false);
                binding.switchItemNinth.updateOpenState(!isOpen1);
                Hawk.put("showFloatPick", !isOpen1);
                showToast("设置已成功");
                break;
            }
            case R.id.setting_item_second: {
                startActivity(new Intent(this, OrderSortSetActivity.class));
                break;
            }

            // Turning on goes through the permission flow in ensureOverlayPermission. Turning off
            // stops the service, stores false and clears the switch.
            case R.id.switch_item_third: {
                if (!binding.switchItemThird.isOpen()) {
                    ensureOverlayPermission();
                } else {
                    VoiceFloatingService.Companion.stopFloatingService();
                    Hawk.put("openFloat", false);
                    binding.switchItemThird.updateOpenState(false);
                }

                break;
            }
            case R.id.setting_item_fifth:
                MoneyFormatter.open(this);
                break;
            case R.id.switch_item_eleventh: {
                boolean isOpen1 = Hawk.get("switchTakeUser", false);
                binding.switchItemEleventh.updateOpenState(!isOpen1);
                Hawk.put("switchTakeUser", !isOpen1);
                showToast("设置已成功");
                break;
            }

        }
    }


    /**
     * When the floating service is running, it is only told by broadcast to hide its window; the
     * stored openFloat flag is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VoiceFloatingService.Companion.isServiceRunning()) {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent("action_dismiss_floating"));
        }
    }

    /**
     * Shows a logout confirmation. The presenter's logout runs from the callback's onStop, while
     * onStart does nothing.
     */
    public void onLoginOutClick(View view) {
        DialogMessageBean messageBean = buildConfirmDialog("退出登录", "确定要退出登录？", "确定");
        DialogFactory.getInstance().showMessageDialog(this, messageBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                if (presenter != null) {
                    presenter.logout();
                }
            }
        });
    }
}
