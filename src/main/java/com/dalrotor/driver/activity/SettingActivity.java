/*
 * Settings hub for the driver. One click handler routes thirteen rows and icons by view id to
 * sub-screens, agreement pages, a password change, cache clearing and logout. Driver info comes
 * from UserManager at start and is refreshed through TakeOrderSettingPresenter.loadWorkerInfo,
 * whose request type decides what onWorkerInfoLoaded does: 1 stores the info, 2 opens the password
 * screen, and 0 leads to no action here. Logout goes through a confirm dialog and the presenter,
 * after which onLogoutSuccess clears local account state and returns to login.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivitySettingBinding;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.view.dialog.DialogForH5;

import app.account.UserManager;
import app.dialog.DialogFactory;
import app.presenter.TakeOrderSettingPresenter;
import app.util.CacheCleaner;
import app.util.NavigationUtils;
import app.util.RoutePlanManager;

import app.driver.view.SettingView;

import app.map.style.SocketClient;

import thread.ThreadPool;

import config.EnvType;

import store.AccountStore;

import com.dalrotor.driver.listener.StartStopCallback;

public class SettingActivity extends ProductBaseActivity<ActivitySettingBinding> implements SettingView, View.OnClickListener {

    /**
     * 账号设置P
     */
    public TakeOrderSettingPresenter presenter;

    /**
     * 司机资料
     */
    public WorkerInfoBean workerInfo;

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_setting;
    }

    /**
     * Clearing runs on the ThreadPool, off the main thread; the toast is then posted to the main
     * looper because it touches the UI.
     */
    public final void clearCache() {
        // 在后台线程执行清除缓存
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // 执行缓存清除
                CacheCleaner.clearCache(getApplicationContext());
                // 更新UI（通知用户清除完成）
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showToast("清除成功");
                    }
                });
            }
        });
    }

    public final void initPresenter() {
        presenter = new TakeOrderSettingPresenter(this);
        presenter.setView(this);
    }

    /**
     * Builds a two-button dialog model whose left button is always the cancel label; callers
     * supply the title, the message and the right button's text.
     */
    public final DialogMessageBean buildDialogMessage(String title, String msg, String rightText) {
        DialogMessageBean bean = new DialogMessageBean();
        bean.setLeftText("取消");
        bean.setRightText(rightText);
        bean.setTitle(title);
        bean.setLeftColor(getResources().getColor(R.color.color_font_first));
        bean.setRightColor(getResources().getColor(R.color.btn_bg));
        bean.setMessage(msg);
        return bean;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initPresenter();
        workerInfo = UserManager.INSTANCE.getInstance().getWorkerInfo();

        binding.iconItemOne.setOnClickListener(this);
        binding.iconItemTwo.setOnClickListener(this);
        binding.iconItemThree.setOnClickListener(this);
        binding.iconItemFour.setOnClickListener(this);
        binding.iconItemFive.setOnClickListener(this);
        binding.iconItemSix.setOnClickListener(this);

        binding.settingItemOne.setOnClickListener(this);
        binding.settingItemTwo.setOnClickListener(this);
        binding.settingItemThree.setOnClickListener(this);
        binding.settingItemFour.setOnClickListener(this);
        binding.settingItemFive.setOnClickListener(this);
        binding.settingItemSix.setOnClickListener(this);

        binding.layoutBottom.setOnClickListener(this);
        // 仅在指定环境下显示H5入口
        if (App.environment == EnvType.DEV.intValue()) {
            binding.settingItemFive.setVisibility(View.VISIBLE);
        } else {
            binding.settingItemFive.setVisibility(View.GONE);
        }
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty edit box does nothing; otherwise its text is opened as a full page.
                if (TextUtils.isEmpty((binding.editText.getText()))) {
                    return;
                }
                NavigationUtils.openFullPage(SettingActivity.this, binding.editText.getText().toString());
            }
        });
    }

    public void openIcp() {
        navigateTo(IcpActivity.class);
    }

    /**
     * 打开修改密码页面，无手机号时先请求司机资料
     */
    public void openPhoneSetting() {
        // With a cached phone number the password screen opens at once; otherwise a type-2 load is
        // requested, and onWorkerInfoLoaded opens the screen when the data arrives.
        if (workerInfo != null && !TextUtils.isEmpty(workerInfo.getPhone())) {
            openSetPassword(workerInfo);
        } else {
            presenter.loadWorkerInfo(2);
        }
    }


    public void openPrivacyAgreement() {
        NavigationUtils.openOssPage(this, "/agreement/worker/WorkerPrivacyAgreement.html", "隐私协议");
    }

    public void openUserAgreement() {
        NavigationUtils.openOssPage(this, "/agreement/worker/WorkerUserAgreement.html", "用户协议");
    }

    public void openAgreementList() {
        Intent intent = new Intent(this, SignAgreementListActivity.class);
        startActivity(intent);
    }

    public void openLogOut() {
        navigateTo(UserLogOutActivity.class);
    }

    /**
     * Passes only the phone number, under the "phone" key; bind must be non-null, because its
     * phone is read directly.
     */
    public final void openSetPassword(WorkerInfoBean bind) {
        Intent intent = new Intent(this, SetNewPwdActivity.class);
        intent.putExtra("phone", bind.getPhone());
        startActivity(intent);
    }

    /**
     * Both this and onDataRefreshSuccess request a type-0 load, for which onWorkerInfoLoaded takes
     * no action.
     */
    @Override
    public void onDataLoadFailed() {
        presenter.loadWorkerInfo(0);
    }

    @Override
    public void onDataRefreshSuccess() {
        presenter.loadWorkerInfo(0);
    }

    public final void showH5Dialog() {
        DialogForH5 dialog = new DialogForH5(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each id maps to exactly one action; a view whose id has no branch is ignored.
        if (v.getId() == R.id.layout_bottom) {
            openIcp();
        } else if (v.getId() == R.id.icon_item_one) {
            navigateTo(SettingTakeActivity.class);
        } else if (v.getId() == R.id.icon_item_two) {
            navigateTo(OrderServiceSettingActivity.class);
        } else if (v.getId() == R.id.icon_item_three) {
            openAgreementList();
        } else if (v.getId() == R.id.icon_item_four) {//点击地图导航
            navigateTo(NavSelectActivity.class);
        } else if (v.getId() == R.id.icon_item_five) {
            openPhoneSetting();
        } else if (v.getId() == R.id.icon_item_six) {
            navigateTo(SoundSettingActivity.class);
        } else if (v.getId() == R.id.setting_item_one) {
            openUserAgreement();
        } else if (v.getId() == R.id.setting_item_two) {
            openPrivacyAgreement();
        } else if (v.getId() == R.id.setting_item_three) {
            openLogOut();
        } else if (v.getId() == R.id.setting_item_four) {
            navigateTo(VersionInfoActivity.class);
        } else if (v.getId() == R.id.setting_item_five) {
            showH5Dialog();
        } else if (v.getId() == R.id.setting_item_six) {
            clearCache();
        }

    }

    /**
     * 点击"退出登录"，弹出确认框
     */
    public void onLoginOutClick(View view) {
        DialogMessageBean bean = buildDialogMessage("退出登录", "确定要退出登录？", "确定");
        // onStart is left empty; only onStop sends the logout request, and only when the presenter
        // exists.
        DialogFactory.getInstance().showMessageDialog(SettingActivity.this, bean, new StartStopCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Confirming logout only triggers presenter.logout; the actual local cleanup
                // waits for onLogoutSuccess.
                if (presenter != null) {
                    presenter.logout();
                }
            }
        });
    }

    @Override
    public void onRestart() {
        // Coming back to this screen reloads driver info with type 1, so the cached workerInfo is
        // refreshed.
        super.onRestart();
        presenter.loadWorkerInfo(1);
    }

    @Override
    public void onRefreshRequired() {
        presenter.loadWorkerInfo(0);
    }

    /**
     * 退出成功后的回调
     */
    @Override
    public void onLogoutSuccess() {
        // 退出本地当前登录账号信息
        UserManager.INSTANCE.getInstance().clearLoginInfo();
        // The account store and the route plan are reset along with the user info, and the socket
        // is disconnected before navigating, so the login screen opens after the old session's
        // state is cleared.
        AccountStore.getInstance().setAccount(null);
        RoutePlanManager.INSTANCE.reset();
        // 断开Socket连接
        SocketClient.getInstance().disconnect(false);
        // 跳转登录
        navigateTo(LoginActivity.class);
        // Finishing removes this screen from the back stack, so pressing back from login does not
        // return to these settings.
        finish();
    }

    /**
     * 司机资料请求完成
     *
     * @param bind        司机资料信息
     * @param requestType 请求类型：1 保存司机资料；2 跳转修改密码
     */
    @Override
    public void onWorkerInfoLoaded(WorkerInfoBean bind, int requestType) {
        // Type 0 matches neither branch and leaves everything unchanged; type 1 replaces the cache
        // without opening any screen.
        if (requestType == 1) {
            workerInfo = bind;
        } else if (requestType == 2) {
            openSetPassword(bind);
        }
    }
}
