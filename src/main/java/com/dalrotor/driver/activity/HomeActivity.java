/*
 * Runs the driver's home screen. Three order lists (new tasks, awaiting pickup, in delivery) sit
 * in a ViewPager under a custom tab bar. initLayoutRes subscribes to LiveDataBus keys and EventBus
 * before initViews builds the presenter, fragments and tabs, registers the local-broadcast
 * SocketReceiver, and starts location, socket and push registration. Socket broadcasts carry a
 * JSON code that selects vibration, sounds, list-refresh signals or follow-up screens.
 * HomePresenter reports back through the OrderHomeView callbacks, which update the
 * online/listening header, banners, dialogs and a queue of notice popups. Floating batch-action
 * buttons for the current tab follow boolean switches stored in Hawk and FloatButtonSetting
 * events, and their confirm and cancel pairs act on the two in-progress fragments.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.GrabbingFragment;
import com.dalrotor.driver.activity.fragment.OrdersInProgressTabFragment;
import com.dalrotor.driver.autoOrder.AutoOrderService;
import com.dalrotor.driver.base.ProductAutoSizeBaseActivity;
import com.dalrotor.driver.bean.AdvertItemBean;
import com.dalrotor.driver.bean.AutoConfigEditBean;
import com.dalrotor.driver.bean.AutoOrderConfigBean;
import com.dalrotor.driver.bean.CheckArrearsBean;
import com.dalrotor.driver.bean.CheckWorkerBean;
import com.dalrotor.driver.bean.CheckWorkerNotifyBean;
import com.dalrotor.driver.bean.CheckWorkerResponse;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.EventCheck;
import com.dalrotor.driver.bean.FloatButtonSetting;
import com.dalrotor.driver.bean.HomeOperate;
import com.dalrotor.driver.bean.NoticeBean;
import com.dalrotor.driver.bean.NoticeInfoBean;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.bean.OrderMatchEvent;
import com.dalrotor.driver.bean.OrderNewSetting;
import com.dalrotor.driver.bean.SocketBeanSound;
import com.dalrotor.driver.bean.SysConfigJoinAppEventBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityHomeBinding;
import com.dalrotor.driver.listener.ConfirmCloseCallback;
import com.dalrotor.driver.listener.StartStopCallback;
import com.dalrotor.driver.listener.StringCallback;
import com.dalrotor.driver.utils.PhoneInfo;
import com.dalrotor.driver.view.App;
import com.dalrotor.driver.view.DraggableTouchListener;
import com.dalrotor.driver.view.DraggableVerTouchListener;
import com.dalrotor.driver.view.MyFragmentPagerAdapter;
import com.dalrotor.driver.view.floatingwindow.VoiceFloatingService;
import com.dalrotor.driver.viewModel.HomeViewModel;
import com.orhanobut.hawk.Hawk;

import app.driver.view.OrderHomeView;

import app.account.UserManager;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.map.style.MapStyleUtils;
import app.map.style.SocketClient;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckWorkerManager;
import util.ConfigStore;
import app.util.DebugLog;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;
import app.util.NavigationUtils;
import util.PermissionUtils;
import app.util.PopupHelper;
import app.util.RoutePlanManager;
import app.util.SoundUtils;

import app.dialog.DialogFactory;

import app.presenter.HomePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.fastjson.JSONObject;

import order.AutoOrderConfigManager;

import event.NewOrderEvent;
import event.OrderEvent;

import constant.RegisterStatusConstants;

public class HomeActivity extends ProductAutoSizeBaseActivity<ActivityHomeBinding> implements OrderHomeView,
        StringCallback {

    /**
     * Index of the selected page: 0 new tasks, 1 awaiting pickup, 2 in delivery, matching the
     * order of tabFragments. It is set in onPageSelected before anything else there runs. The
     * float-button logic and every batch handler read it to decide which fragment and which
     * buttons apply.
     */
    public int currentTabIndex = 0;
    /**
     * Gates push registration in initViews. disableRegistration clears it, so the push
     * registration id is sent to the presenter only if that call has not come before initViews.
     */
    public boolean needRegisterId = true;

    /**
     * Generic request callbacks from the presenter's view interface; this screen does nothing on
     * them.
     */
    @Override
    public void onRequestComplete() {

    }

    /**
     * Transparent because initViews sizes its own statusBarView spacer to the real status-bar
     * height, so the header colour shows through.
     */
    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * The home screen is the task root, so swipe-to-go-back is off; back presses go to
     * handleBackPress instead.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onRequestError(int i) {

    }

    @Override
    public void disableRegistration() {
        // After this, initViews skips JPushInterface.getRegistrationID and registerPushDevice.
        this.needRegisterId = false;
    }

    public String pendingOrderNo = "";
    /**
     * Rebuilt on every showLocationDialog call and used to request the two location permissions
     * one by one.
     */
    public RxPermissions permissionHelper;

    public String newVersionTip = "发现新版本";
    /**
     * Holds the notice popup shown last. onResume checks whether it is still showing before
     * starting the arrears flow, and onDestroy dismisses it.
     */
    public PopupWindow popupWindow;
    public String latestVersion = "";
    public boolean authChecked = false;
    /**
     * System vibrator, obtained in initViews before the SocketReceiver is registered. The receiver
     * uses it for 500 ms pulses on new-order messages.
     */
    public Vibrator vibrator;
    public HomePresenter workerPresenter;
    /**
     * Whether new-order and reminder sounds play. It starts true, is reloaded from the Hawk key
     * "openSound" in initViews, and follows the "openSound" LiveDataBus key.
     */
    public boolean soundEnabled = true;
    /**
     * Whether socket order messages vibrate. It is re-read from Hawk "openVibrator" on every
     * onResume and also follows the LiveDataBus key of the same name.
     */
    public boolean vibrateEnabled = true;
    /**
     * Whether READ_PHONE_STATE is granted, refreshed on every onResume. The socket handler checks
     * for an active call only when this and phoneSoundEnabled are both true.
     */
    public boolean hasPhonePermission;

    /**
     * Mirrors the Hawk key "openLight". When true, the window carries FLAG_KEEP_SCREEN_ON;
     * setKeepScreenOn adds or clears that flag on change.
     */
    public boolean keepScreenOn = true;
    /**
     * True only until the first onResume. That first resume skips notifyWorkerReady because
     * onWorkerInfoLoaded triggers it once worker data arrives.
     */
    public boolean firstResume = true;

    /**
     * Whether a new-order sound is held back during a phone call. initLayoutRes overwrites the
     * false default with Hawk "openSoundOnThePhone", which defaults to true.
     */
    public boolean phoneSoundEnabled = false;
    /**
     * Pager pages and their titles, paired by index. The order grabbing, awaiting pickup, in
     * delivery must match the tab indices used throughout this class.
     */
    public List<Fragment> tabFragments;
    public List<String> tabTitles;
    public MyFragmentPagerAdapter pagerAdapter;

    /**
     * Supplies the three cancel-tip LiveData fields that the SocketReceiver sets and initViews
     * observes.
     */
    public HomeViewModel viewModel;

    /**
     * Tab 0 list. Created in initViews; many callbacks null-check it because they can fire before
     * it exists.
     */
    public GrabbingFragment grabbingFragment;

    /**
     * Tab 1 list, created with type "WAIT_PICKUP". It takes the awaiting-pickup batch actions and
     * the tab 1 search.
     */
    public OrdersInProgressTabFragment waitPickupFragment;

    /**
     * Tab 2 list, created with type "DISTRIBUTION". It takes the in-delivery batch actions and the
     * tab 2 search.
     */
    public OrdersInProgressTabFragment distributionFragment;

    /**
     * Latches after the first notifyWorkerReady, so loadArrears runs at most once per activity
     * instance however many resumes or worker reloads follow.
     */
    public boolean workerNotified;

    /**
     * Latest permission dialog returned by DialogFactory, kept so onDestroy can dismiss it if it
     * is still showing.
     */
    public Dialog dialog;
    /**
     * FIFO of notices still to show. onNoticesLoaded fills it and pops the first; each
     * onNoticeError pops the next one until the list is empty.
     */
    public List<NoticeBean> noticeQueue = new ArrayList<>();
    public boolean autoRefresh = true;

    public String registrationId;

    public boolean locationDialogShown = false;

    /**
     * Time of the last back press that showed the exit hint, in epoch milliseconds. 0 means the
     * first press always counts as a first press.
     */
    public long lastBackPressTime = 0L;

    public long lastTimeStamp = 0L;

    /**
     * Receiver for socket and finish broadcasts. Registered with the application-context
     * LocalBroadcastManager in initViews and unregistered, then nulled, in onDestroy.
     */
    public SocketReceiver socketReceiver;

    /**
     * Whether the driver is listening for orders. It is persisted through setListening under
     * "isListening" and defaults to true. It gates vibration, sound and the floating voice
     * broadcast for new orders, and the grabbing bottom bar.
     */
    public boolean isListening = false;

    /**
     * One flag per tab for the float panel. true means the panel is collapsed (GONE) and false
     * means expanded, as updateFloatButtons and bindTabExpandOrCollapse apply it. Tapping
     * expandToggle flips the flag for the current tab only.
     */
    public boolean expandedTab0 = false;
    public boolean expandedTab1 = false;
    public boolean expandedTab2 = false;
    /**
     * Whether the tab 0 guide popup is open. showGuideOverlay flips it, and resetTabGuide clears
     * it and points the tab arrow back down.
     */
    public boolean guideShown = false;

    /**
     * Besides returning the layout id, this does the early subscriptions. Hawk is built first if
     * needed, because the Hawk reads here run before any other setup.
     */
    @Override
    public int initLayoutRes() {
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }
        // Restores the persisted listening flag, which defaults to true when never saved.
        isListening = loadIsListening();
        keepScreenOn = Hawk.get("openLight", true);
        phoneSoundEnabled = Hawk.get("openSoundOnThePhone", true);
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // One try covers all subscriptions: if one throws, the ones after it are skipped, but the
        // layout id is still returned.
        try {
            // Every observer is tied to this activity's lifecycle, so it stops on destroy without
            // being removed by hand.
            LiveDataBus.getInstance().with("openSound", Boolean.class).observe(this, this::setSoundEnabled);
            LiveDataBus.getInstance().with("openVibrator", Boolean.class).observe(this, this::setVibrateEnabled);
            LiveDataBus.getInstance().with("goOnline", Boolean.class).observe(this, this::onGoOnlineChanged);
            LiveDataBus.getInstance().with("openLight", Boolean.class).observe(this, this::setKeepScreenOn);
            // Lets other screens switch the visible page. onPageSelected then updates
            // currentTabIndex and the float buttons.
            LiveDataBus.getInstance().with("changeItem", Integer.class).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (binding == null) {
                        return;
                    }
                    binding.viewPager.setCurrentItem(integer);
                }
            });
            // Moves order counts between the tab badges. For 1, one order moves from the
            // awaiting-pickup badge (tab 1) to the in-delivery badge (tab 2): badges "3" and "0"
            // become "2" and "1". Any other value takes one off tab 2. A badge at 0 or below is
            // hidden.
            LiveDataBus.getInstance().with("changeTabNum", Integer.class).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    if (binding == null) {
                        return;
                    }
                    if (integer == null) return;
                    XTabLayout xTabLayout = binding.tabLayout;
                    if (xTabLayout.getTabAt(0) == null) {
                        return;
                    }
                    if (binding.tabLayout.getTabAt(0).getCustomView() == null) {
                        return;
                    }
                    TextView takeFloatNum = binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_hint);
                    // A badge text that is empty or not a number makes parseInt throw; the catch
                    // below leaves both badges unchanged.
                    try {
                        if (integer == 1) {
                            TextView takeOrderHotNum = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_hint);
                            int hotNum = Integer.parseInt(takeOrderHotNum.getText().toString()) - 1;
                            takeOrderHotNum.setText("" + hotNum);
                            takeOrderHotNum.setVisibility(hotNum > 0 ? View.VISIBLE : View.GONE);

                            int takeNum = Integer.parseInt(takeFloatNum.getText().toString()) + 1;
                            takeFloatNum.setText("" + takeNum);
                            takeFloatNum.setVisibility(takeNum > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            int takeNum = Integer.parseInt(takeFloatNum.getText().toString()) - 1;
                            takeFloatNum.setText("" + takeNum);
                            takeFloatNum.setVisibility(takeNum > 0 ? View.VISIBLE : View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Registers the @Subscribe handlers in this class: checkWorker, floatingButtonSetting,
            // homeOperate, orderMatchEvent, orderNewSetting and both auto-config events. onDestroy
            // unregisters it.
            EventBus.getDefault().register(this);
            LiveDataBus.getInstance().with("openSoundOnThePhone", Boolean.class).observe(this, this::setPhoneSoundEnabled);
            // Updates the tab 0 badge; see updateTakeOrderBadge for the cap and the online rule.
            LiveDataBus.getInstance().with("getTakeOrderNumber", Integer.class).observe(this, this::updateTakeOrderBadge);
            LiveDataBus.getInstance().with("requestLocation", Boolean.class).observe(this, this::onRequestLocation);
            // Both are static no-op observers. The subscriptions exist, but these values change
            // nothing on this screen.
            LiveDataBus.getInstance().with("check_worker", Integer.class).observe(this, HomeActivity::onCheckWorkerChanged);
            LiveDataBus.getInstance().with("show_count", Boolean.class).observe(this, HomeActivity::onShowCountChanged);
            LiveDataBus.getInstance().with("reportAccident", Boolean.class).observe(this, this::onReportAccident);
            LiveDataBus.getInstance().with("refreshNotify", Boolean.class).observe(this, this::onRefreshNotify);
            // Sets both in-progress badges at once: num[0] goes to tab 1 and num[1] to tab 2. [0,
            // 4] hides the tab 1 badge and shows "4" on tab 2. The array must have at least two
            // entries.
            LiveDataBus.getInstance().with("tabOrderNum", int[].class).observe(this, new Observer<int[]>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onChanged(int[] num) {
                    if (binding == null) {
                        return;
                    }
                    if (num == null) return;
                    if (binding.tabLayout.getTabAt(1) == null) {
                        return;
                    }
                    if (binding.tabLayout.getTabAt(1).getCustomView() == null) {
                        return;
                    }
                    TextView textView2 = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_hint);
                    textView2.setText("" + num[0]);

                    TextView textView3 = binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_hint);
                    textView3.setText("" + num[1]);

                    textView2.setVisibility(num[0] > 0 ? View.VISIBLE : View.GONE);
                    textView3.setVisibility(num[1] > 0 ? View.VISIBLE : View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.layout.activity_home;
    }

    private void setSoundEnabled(Boolean value) {
        this.soundEnabled = value;
    }

    private void setVibrateEnabled(Boolean value) {
        this.vibrateEnabled = value;

    }

    /**
     * Ignores the posted value and always opens the confirm dialog. The direction comes from the
     * current online state, not from the value.
     */
    private void onGoOnlineChanged(Boolean value) {
        toggleOnline();
    }


    /**
     * Applies the new value at once by adding or clearing FLAG_KEEP_SCREEN_ON. Only the field is
     * stored here, not Hawk.
     */
    private void setKeepScreenOn(Boolean value) {
        this.keepScreenOn = value;
        if (this.keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private void setPhoneSoundEnabled(Boolean value) {
        this.phoneSoundEnabled = value;
    }

    /**
     * Tab 0 badge. It shows only for a positive count while the user is online and caps at "99+":
     * 150 shows "99+", 5 shows "5", 0 or offline hides it. onGoOnlineResult posts 1 here when
     * going offline so the badge is re-evaluated.
     */
    private void updateTakeOrderBadge(Integer value) {
        if (binding == null) {
            return;
        }
        TextView floatTagView = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_hint);
        if (value > 0 && UserManager.Companion.getInstance().isOnline()) {
            floatTagView.setVisibility(View.VISIBLE);
            floatTagView.setText(value > 99 ? "99+" : value.toString());
        } else {
            floatTagView.setVisibility(View.GONE);
        }
    }

    private void onRequestLocation(Boolean value) {
        this.showLocationDialog(value);

    }

    public static void onCheckWorkerChanged(Integer value) {

    }

    public static void onShowCountChanged(Boolean value) {

    }

    /**
     * Also reached when a socket message with code 2010 posts true to "reportAccident".
     */
    private void onReportAccident(Boolean value) {
        workerPresenter.checkInsuranceBuy();
    }

    private void onRefreshNotify(Boolean value) {
        refreshWorkerInfo();
    }

    /**
     * Shows the certification banner. With "1" the button's tag holds the given number; with "2"
     * the tag is empty. Any other value hides the banner with INVISIBLE, so it keeps its layout
     * space.
     */
    @Override
    public void onRegisterStatusChanged(String s, String number) {
        if ("1".equals(s)) {
            binding.authTipLayout.setVisibility(View.VISIBLE);
            binding.authTipButton.setTag(number);
            binding.authTipButton.setText("去认证/参与");
        } else if ("2".equals(s)) {
            binding.authTipLayout.setVisibility(View.VISIBLE);
            binding.authTipButton.setText("去认证/参与");
            binding.authTipButton.setTag("");
        } else {
            binding.authTipLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onUploadCertRequest() {
        showUploadCertDialog();
    }

    /**
     * Shows the next queued notice, if any, then reports notice s to the presenter through
     * markNoticeRead. Skipped entirely while the activity is finishing.
     */
    @Override
    public void onNoticeError(String s) {
        if (this.isFinishing()) {
            return;
        }
        if (noticeQueue.size() != 0) {
            this.popupWindow = PopupHelper.showNoticePopup(this, this, noticeQueue.remove(0));
        }
        workerPresenter.markNoticeRead(s);
    }

    /**
     * Setup order matters. The presenter must exist before the fetch calls below, the fragments
     * before the tab custom views, and the vibrator and flags before the SocketReceiver can
     * deliver messages.
     */
    @Override
    public void initViews() {
        super.initViews();

        // Starts AutoOrderService with startService. Each call delivers a new start command to the
        // running service.
        startAutoOrderService();
        this.viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        this.soundEnabled = Hawk.get("openSound", true);
        // Sizes the spacer view to the status-bar height, because getStatusBarColor makes the bar
        // transparent and the layout draws underneath it.
        ViewGroup.LayoutParams layoutParams = binding.statusBarView.getLayoutParams();
        layoutParams.height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this);
        binding.statusBarView.setLayoutParams(layoutParams);


        App.getInstance().setStatusBarHeight(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this));
        // With focus false, this only starts location when coarse location is already granted. It
        // does not call grabbingFragment, which does not exist yet.
        this.requestLocationPermission(false);
        // Opens the socket. The receiver that handles its broadcasts is registered further down in
        // this method.
        SocketClient.getInstance().connect();
        this.workerPresenter = new HomePresenter(this);
        this.workerPresenter.setView(this);
        // Loads the auto-order config. refreshAutoConfigSuccess handles the resulting
        // AutoOrderConfigBean event and sets the tab 0 hand icon.
        AutoOrderConfigManager.getInstance().fetchConfig();
        // Worker details come back through onWorkerInfoLoaded, which drives the header, the
        // banners and the arrears and notice chain.
        this.workerPresenter.loadWorkerDetail();
        this.workerPresenter.loadOrderTags();
        this.workerPresenter.loadSoundOrders();
        binding.matchOrderFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.hideFloatButton();
            }
        });
        binding.floatPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.openDetailPage(HomeActivity.this, "/#/centralizedOrderCollection");
            }
        });
        binding.floatDistribution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.openDetailPage(HomeActivity.this, "/#/centralizedDistribution");
            }
        });
        binding.floatTakeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.openDetailPage(HomeActivity.this, "/#/pickupAttendant");
            }
        });
        // Flips and persists listening, then updates the icon. The grabbing bottom bar shows only
        // when the user is online and listening.
        binding.listenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isListening = !isListening;
                setListening(isListening);
                binding.listenIcon.setImageResource(isListening ? R.mipmap.ksh_round_selected : R.mipmap.ksh_round_un_selected);

                boolean login = UserManager.Companion.getInstance().isOnline();
                grabbingFragment.setBottomBarVisible(login && isListening);

            }
        });
        // Opens the auto-grab settings web page in X5WebViewActivity. The URL is the server base
        // URL plus a fixed route that carries this app's package name.
        binding.autoOrderConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, X5WebViewActivity.class);
                intent.putExtra("title", "自动抢单配置");
                intent.putExtra("hideTitle", true);
                intent.putExtra("url", UserManager.Companion.getInstance().getServerConfig().getBaseUrl()
                        + "/#/automaticOrderGrabbing?packageName=com.dalrotor.driver");
                startActivity(intent);
            }
        });
        // The lists are created only when absent, and the code below appends to them, so the pager
        // pages and titles come from this single pass.
        if (this.tabFragments == null) {
            this.tabFragments = new ArrayList<>();
        }
        if (this.tabTitles == null) {
            this.tabTitles = new ArrayList<>();
        }
        // Loads the sound pool used by SoundUtils.playSound; onDestroy releases it.
        SoundUtils.initSounds(this);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        this.grabbingFragment = new GrabbingFragment();
        binding.supportCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.openDetailPage(HomeActivity.this, "/#/supportCenter/index");
            }
        });
        this.waitPickupFragment = OrdersInProgressTabFragment.newInstance("WAIT_PICKUP");
        this.distributionFragment = OrdersInProgressTabFragment.newInstance("DISTRIBUTION");
        this.tabFragments.add(grabbingFragment);
        this.tabFragments.add(waitPickupFragment);
        this.tabFragments.add(distributionFragment);
        tabTitles.add("新任务");
        tabTitles.add("待取单");

        tabTitles.add("配送中");

        // Adapter pages and titles pair by list index.
        this.pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), this.tabFragments, this.tabTitles);
        // A limit of 3 keeps all pages in memory. Fragment state such as search mode, selection
        // mode and list data survives tab switches.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(this.pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);


        // Gives each of the three tabs the custom layout. Only the first starts at full opacity,
        // and every hand icon starts hidden until refreshAutoConfigSuccess decides.
        for (int i = 0; i < 3; i++) {
            XTabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.home_tab_item);

            TextView tv = binding.tabLayout.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
            // 默认选中第一个 1.0，其余 0.5
            tv.setAlpha(i == 0 ? 1.0f : 0.5f);
            // 隐藏小手图标
            binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ivTabHand).setVisibility(View.GONE);
        }
        //小手位置

        binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.cl).setOnClickListener(v -> {
            // Tapping tab 0 while it is already selected opens or closes the guide popup, but only
            // when auto order is not disabled. From another tab the tap just selects tab 0.
            if (binding.tabLayout.getSelectedTabPosition() == 0) {
                if (!AutoOrderConfigManager.getInstance().isAutoOrderDisabled()) {
                    showGuideOverlay();
                }
            } else {
                binding.tabLayout.getTabAt(0).select();
            }
        });

        // Shows the match-order float only on tab 0 while the grabbing list is in combine mode.
        // Leaving tab 0 resets the guide arrow and flag.
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0 && grabbingFragment != null && grabbingFragment.isCombineMode()) {
                    binding.matchOrderFloat.setVisibility(View.VISIBLE);
                } else {
                    binding.matchOrderFloat.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    HomeActivity.this.resetTabGuide();
                }
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Starts the delayed permission reminder; onGoOnlineResult starts it again each time the
        // driver goes online.
        this.scheduleSocketPermissionCheck();

        // The mask sits behind the online/offline dropdown; a tap outside closes the dropdown.
        binding.onlineSwitchMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.onlineSwitch.setVisibility(View.GONE);
                binding.onlineSwitchMask.setVisibility(View.GONE);
            }
        });
        // Pager changes keep currentTabIndex, the grabbing load state and the floating controls in
        // sync.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Set first, because hideTabBadges and updateFloatButtons below read it.
                currentTabIndex = position;
                if (grabbingFragment != null) {
                    grabbingFragment.setLoadState(position);
                }
                // Clears the search fields and batch confirm/cancel buttons and takes both
                // in-progress lists out of search and select modes. A half-finished batch
                // therefore never carries over to another tab.
                HomeActivity.this.hideTabBadges();
                updateFloatButtons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bright text for the selected tab and 50% for the others. Selecting a tab moves the
        // pager, which then calls onPageSelected.
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // 选中时：找到 TextView 设为全亮
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setAlpha(1.0f);
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

                // 取消选中时：找到 TextView 设为半透
                TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
                tv.setAlpha(0.5f);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Opens or closes the online/offline dropdown and flips the arrow to match.
        binding.workStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.onlineSwitch.getVisibility() == View.GONE) {
                    binding.onlineArrow.setImageResource(R.mipmap.ksh_icon_arrow_theme_up);
                    binding.onlineSwitch.setVisibility(View.VISIBLE);
                    binding.onlineSwitchMask.setVisibility(View.VISIBLE);
                } else {
                    binding.onlineArrow.setImageResource(R.mipmap.ksh_icon_arrow_theme_down);
                    binding.onlineSwitch.setVisibility(View.GONE);
                    binding.onlineSwitchMask.setVisibility(View.GONE);

                }
            }
        });
        binding.onlineSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOnline();
            }
        });
        // 观察订单取消提示跳转事件
        viewModel.cancelTipType1.observe(this, orderNo -> showCancelTipType1(orderNo));
        // The SocketReceiver sets these LiveData values for socket opt types 4, 6 and 7. Each
        // opens OrderCancelTipActivity with type 1, 2 or 3 for that order number.
        viewModel.cancelTipType2.observe(this, orderNo -> showCancelTipType2(orderNo));
        viewModel.cancelTipType3.observe(this, orderNo -> showCancelTipType3(orderNo));


        // Unregisters any receiver left from an earlier pass before creating the new one, so the
        // same broadcast is never handled twice.
        try {
            if (socketReceiver != null) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                        .getInstance(getApplicationContext());
                localBroadcastManager.unregisterReceiver(socketReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 注册广播接收者
        socketReceiver = new SocketReceiver();
        // Listens for socket payloads and for the request to finish this screen;
        // SocketReceiver.onReceive switches on these two actions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.cast.sokcet");
        intentFilter.addAction("action.finish_activity");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                .getInstance(getApplicationContext());
        // Registered with the application context's LocalBroadcastManager; onDestroy unregisters
        // it through the same instance.
        localBroadcastManager.registerReceiver(socketReceiver, intentFilter);

        checkNotificationEnabled();
        // 极光推送
        if (needRegisterId) {
            // The push registration id is read and sent only when needRegisterId is still true.
            registrationId = JPushInterface.getRegistrationID(this);
            workerPresenter.registerPushDevice(registrationId);
        }
        workerPresenter.checkInsuranceBuy();
        RoutePlanManager.INSTANCE.loadMapService();
        // The remaining header buttons: mine and order history open native screens, and notices
        // open the notification web page.
        binding.mineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.navigateTo(MineActivity.class);
                HomeActivity.this.overridePendingTransition(R.anim.activity_slide_in, R.anim.activity_hold);
            }
        });
        binding.noticeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationUtils.openDetailPage(HomeActivity.this, "/#/notificationCenter/index");
            }
        });
        binding.orderHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.this.navigateTo(OrderHistoryActivity.class);
            }
        });
    }

    /**
     * Offers a dialog to open app settings when notifications are off, because new-order pushes
     * need them.
     */
    public final void checkNotificationEnabled() {
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        Log.e("notification", "" + isEnabled);
        if (!isEnabled) {
            DialogMessageBean dialogBean = buildDialogMessage("", "需要打开通知才能接收到新订单的推送");
            showPermissionDialog(dialogBean);
        }
    }

    /**
     * Shows the loading indicator, then asks for coarse and fine location. requestEach emits one
     * Permission per name, so onLocationPermissionResult runs twice with the same auto flag. Any
     * exception is caught and printed.
     */
    @SuppressLint("CheckResult")
    public void showLocationDialog(boolean auto) {
        try {
            binding.locationLoading.setVisibility(View.VISIBLE);
            this.permissionHelper = new RxPermissions(this);
            permissionHelper.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(permissionResult -> onLocationPermissionResult(auto, permissionResult));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the queue with the new list and pops the first notice if the activity is still
     * alive. Later notices come out one at a time through onNoticeError. An empty list shows
     * nothing.
     */
    @Override
    public void onNoticesLoaded(List<NoticeBean> data) {
        noticeQueue.clear();
        noticeQueue.addAll(data);
        if (!this.isFinishing() && !this.isDestroyed() && !noticeQueue.isEmpty()) {
            this.popupWindow = PopupHelper.showNoticePopup(this, this, noticeQueue.remove(0));
        }
    }

    /**
     * Refreshes the float buttons and fragment switches from the new worker data, then branches on
     * registration status. Statuses 0 to 2 log out and go to login. Status 5, or deposit flag 2,
     * marks the worker ready. Any other status shows a prompt that leads to the deposit top-up
     * page.
     */
    @Override
    public void onWorkerInfoLoaded(WorkerInfoBean workerInfo) {

        updateFloatButtons();
        refreshFloatVisibility();
        if (grabbingFragment != null) {
            grabbingFragment.refreshSwitches();
        }

        if (waitPickupFragment != null) {
            waitPickupFragment.updateSwitchVisibility();
        }
        if (distributionFragment != null) {
            distributionFragment.updateSwitchVisibility();
        }

        // The status check with argument 10 runs only when the agreement is already signed.
        // Otherwise checkSignAgreement has just opened the agreement page.
        boolean open = this.checkSignAgreement();
        if (open) {
            workerPresenter.checkWorkerStatus(10);
        }
        // The auto-order button and tag show only when the stored worker's automaticOrderFlag is
        // exactly 1. A null worker or a null flag hides them.
        if (UserManager.Companion.getInstance().getWorkerInfo() != null
                && UserManager.Companion.getInstance().getWorkerInfo().getAutomaticOrderFlag() != null
                && UserManager.Companion.getInstance().getWorkerInfo().getAutomaticOrderFlag() == 1) {
            binding.autoOrderConfig.setVisibility(View.VISIBLE);
            binding.autoOrderTag.setVisibility(View.VISIBLE);
        } else {
            binding.autoOrderConfig.setVisibility(View.GONE);
            binding.autoOrderTag.setVisibility(View.GONE);
        }
        // Registration statuses at indices 0 to 2 of RegisterStatusConstants.STATUSES: the worker
        // is logged out and this screen finishes after starting LoginActivity.
        if (workerInfo.getRegisterStatus() == RegisterStatusConstants.STATUSES[0]
                || workerInfo.getRegisterStatus() == RegisterStatusConstants.STATUSES[1]
                || workerInfo.getRegisterStatus() == RegisterStatusConstants.STATUSES[2]) {
            this.navigateTo(LoginActivity.class);

            UserManager.Companion.getInstance().logout();
            this.finish();
        } else if (workerInfo.getRegisterStatus() == RegisterStatusConstants.STATUSES[5] || workerInfo.getIsNeedDeposit() == 2) {
            // In this branch the grabbing bottom bar needs both workStatus 1 and listening. In the
            // else branch below, workStatus 1 alone shows it.
            boolean login = UserManager.Companion.getInstance().getWorkerInfo().getWorkStatus() == 1;
            if (grabbingFragment != null) {
                grabbingFragment.setBottomBarVisible(login && this.isListening);
            }
            updateWorkStatusUi(false);
            // Starts the arrears check; the first call latches workerNotified.
            notifyWorkerReady();
        } else {

            boolean login = UserManager.Companion.getInstance().getWorkerInfo().getWorkStatus() == 1;
            if (grabbingFragment != null) {
                grabbingFragment.setBottomBarVisible(login);
            }
            updateWorkStatusUi(false);
            DialogFactory.getInstance().showPromptDialog(HomeActivity.this, new StartStopCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    NavigationUtils.openDetailPage(HomeActivity.this, "/#/myWallet/earnestMoneyTopUp");
                }
            });

        }
    }

    /**
     * Code 2006 opens the success screen, 2007 the failure screen and 2005 the timeout screen; any
     * other code does nothing. The bean travels as a Serializable extra "param".
     */
    public final void showCheckWorkerResult(CheckWorkerNotifyBean bean, int code) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", bean);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (code == 2006) {
            navigateWithIntent(CheckWorkerDialogSuccessActivity.class, intent);
        } else if (code == 2007) {
            navigateWithIntent(CheckWorkerDialogFailActivity.class, intent);
        } else if (code == 2005) {
            navigateWithIntent(CheckWorkerDialogTimeOutActivity.class, intent);
        }
    }

    /**
     * Runs loadArrears only once. onArrearsChecked then shows the arrears screen or goes on to
     * adverts and notices.
     */
    public final void notifyWorkerReady() {

        if (!this.workerNotified) {
            this.workerPresenter.loadArrears();
            this.workerNotified = true;
        }

    }

    /**
     * Persists the flag through ConfigStore. It always returns true; callers ignore the result.
     */
    public boolean setListening(boolean listening) {
        ConfigStore.getInstance(this).putBoolean("isListening", listening);
        return true;
    }

    /**
     * Sends the whole list as Gson JSON to AdvertDialogTipActivity; an empty list opens nothing.
     */
    @Override
    public void showAdverts(List<AdvertItemBean> data) {
        if (data.size() > 0) {
            Intent intent = new Intent(this, AdvertDialogTipActivity.class);
            intent.putExtra("params", new Gson().toJson(data));
            this.startActivity(intent);
        }
    }

    /**
     * The emergency-contact dialog shows only when the flag is 1 and the activity is still alive.
     */
    @Override
    public void onSysConfigLoaded(SysConfigJoinAppEventBean data) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (data.getEmergencyInfoFlag() == 1) {
                DialogFactory.getInstance().showEmergencyContactDialog(this);
            }
        }
    }

    /**
     * Swaps the bell icon by unread count and passes the same data on under LiveDataBus "notify"
     * for other observers.
     */
    @Override
    public void onNoticeInfo(NoticeInfoBean data) {
        if (data.getMsgNoticeCount() > 0) {
            binding.noticeButton.setImageResource(R.mipmap.ksh_nav_message_tip);
        } else {
            binding.noticeButton.setImageResource(R.mipmap.ksh_nav_message);
        }
        LiveDataBus.getInstance().with("notify", NoticeInfoBean.class).setValue(data);
    }

    /**
     * When arrears exist with an amount, InsuranceArrearsTipActivity opens. The amount must be an
     * integer string: "1250" passes 1250L, while "12.5" makes parseLong throw. With no arrears,
     * adverts and popup notices load instead, so those come only after a clean arrears check.
     */
    @Override
    public void onArrearsChecked(CheckArrearsBean data) {
        if (data.isExist() && !TextUtils.isEmpty(data.getAmount())) {
            Intent intent = new Intent(this, InsuranceArrearsTipActivity.class);
            long payAmount = Long.parseLong(data.getAmount());
            intent.putExtra("payAmount", payAmount);

            this.startActivity(intent);
        } else {
            workerPresenter.loadAdverts();
            workerPresenter.loadPopupNotices();
        }

    }

    /**
     * 1 means the driver just went online: the bar shows, the list reloads and the permission
     * reminder is rescheduled. 2 means offline: the bar hides and the badge is re-evaluated. The
     * header refresh then passes true, which forces listening on.
     */
    @Override
    public void onGoOnlineResult(int workStatus) {
        if (1 == workStatus) {
            grabbingFragment.setBottomBarVisible(true);
            grabbingFragment.scrollToTopAndRefresh();

            scheduleSocketPermissionCheck();
        } else if (2 == workStatus) {
            grabbingFragment.setBottomBarVisible(false);

            // updateTakeOrderBadge hides the badge unless the user is online, so this 1 serves to
            // re-evaluate it.
            LiveDataBus.getInstance().with("getTakeOrderNumber", Integer.class).setValue(1);
        }
        waitPickupFragment.updateCodeInputButton();
        distributionFragment.updateCodeInputButton();
        updateWorkStatusUi(true);
    }

    /**
     * Only code 1403 shows the top-up dialog; its onStop path opens the deposit top-up page.
     */
    @Override
    public void onDepositInsufficient(int workStatus, int code) {
        if (code == 1403) {
            DialogMessageBean dialogBean;
            dialogBean = DialogFactory.getInstance().createMessageWithButtons(this, "保证金不足",
                    "当前账号保证金不足\n无法进行接单，请先充值保证金。", "取消", "去充值");

            DialogFactory.getInstance().showMessageDialog(this, dialogBean, new StartStopCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onStop() {
                    NavigationUtils.openDetailPage(HomeActivity.this, "/#/myWallet/earnestMoneyTopUp");
                }
            });
        }
    }

    /**
     * Reloads sound orders only when type is not 1 and orderStatus is "1". Status "2", any other
     * status or an empty status does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkWorker(EventCheck event) {
        if (event.type != 1 && !TextUtils.isEmpty(event.orderStatus)) {
            if (!"2".equals(event.orderStatus)) {
                if ("1".equals(event.orderStatus)) {
                    workerPresenter.loadSoundOrders();
                }
            }
        }
    }

    @Override
    public void onCheckWorkerDialog(CheckWorkerBean data) {
        Intent intent = new Intent(this, CheckWorkerDialogTipActivity.class);
        intent.putExtra("param", data);
        this.startActivity(intent);
    }

    /**
     * When online, the listening controls are shown. listening true forces and persists listening
     * on; false reloads the stored value and writes it back. When offline, the controls hide. In
     * both cases a running floating voice service gets a "change_worker_status" broadcast.
     */
    public final void updateWorkStatusUi(boolean listening) {
        if (UserManager.Companion.getInstance().isOnline()) {
            binding.listenLayout.setVisibility(View.VISIBLE);
            binding.listenSwitch.setVisibility(View.VISIBLE);
            binding.listenIcon.setVisibility(View.VISIBLE);
            if (listening) {
                this.isListening = true;
                this.setListening(true);
            } else {
                this.isListening = loadIsListening();
                this.setListening(isListening);
            }
            binding.listenIcon.setImageResource(isListening ? R.mipmap.ksh_round_selected : R.mipmap.ksh_round_un_selected);
            binding.workStatusText.setText("听单中");
            binding.onlineSwitch.setText("下线");
            grabbingFragment.setEmptyStateVisible(true);
        } else {

            binding.listenLayout.setVisibility(View.GONE);
            binding.listenSwitch.setVisibility(View.GONE);
            binding.listenIcon.setVisibility(View.GONE);
            binding.workStatusText.setText("休息中");
            binding.onlineSwitch.setText("上线");
            grabbingFragment.setEmptyStateVisible(false);
        }
        if (VoiceFloatingService.Companion.isServiceRunning()) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent("change_worker_status");
            localBroadcastManager.sendBroadcast(intent);
        }
    }

    public final void showGuideOverlay() {
        // Acts as a toggle. The first call sets guideShown, points the tab 0 arrow up and opens
        // the wait-filter popup anchored at view_line. Both popup callbacks reset the guide, and
        // confirm also refreshes the grabbing list. A call while the guide is shown just resets
        // it.
        if (!this.guideShown) {
            this.guideShown = true;
            ((ImageView) binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTabHand)).setImageResource(R.mipmap.ksh_icon_arrow_theme_up);
            // 触发“待筛选单”高亮引导弹窗
            PopupHelper.showWaitFilterPopup(this, findViewById(R.id.view_line), new ConfirmCloseCallback() {
                @Override
                public void onConfirm() {
                    grabbingFragment.refreshList();
                    HomeActivity.this.resetTabGuide();
                }

                @Override
                public void onClose() {

                    HomeActivity.this.resetTabGuide();
                }
            });

        } else {
            this.resetTabGuide();
        }

    }

    /**
     * Reads the online state once, when the dialog is built, and uses that captured value in the
     * callbacks. onStop carries the change: online sends updateWorkStatus(2), offline sends
     * prepareWorkStatus(1). onStart only closes the dropdown. The result comes back through
     * onGoOnlineResult.
     */
    public void toggleOnline() {
        boolean online = UserManager.Companion.getInstance().isOnline(); // 判断当前在线状态
        String title, message, confirmText;
        if (!online) {
            title = "上线接单";
            message = "上线后方可接收订单，\n安全配送，微笑服务。";
            confirmText = "确定开始接单";
        } else {
            title = "停止接单";
            message = "确定要停止接单吗？\n休息后无法获取订单信息\n及接收指派订单。";
            confirmText = "确定停止接单";
        }

        DialogFactory.getInstance().showInfoDialog(this, title, message, confirmText,
                new StartStopCallback() {
                    @Override
                    public void onStart() {
                        binding.onlineArrow.setImageResource(R.mipmap.ksh_icon_arrow_theme_down);
                        binding.onlineSwitch.setVisibility(View.GONE);
                        binding.onlineSwitchMask.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStop() {
                        binding.onlineArrow.setImageResource(R.mipmap.ksh_icon_arrow_theme_up);
                        binding.onlineSwitch.setVisibility(View.GONE);
                        binding.onlineSwitchMask.setVisibility(View.GONE);
                        if (online) {
                            workerPresenter.updateWorkStatus(2);
                        } else {
                            workerPresenter.prepareWorkStatus(1);
                        }
                    }
                });
    }

    public final void startAutoOrderService() {
        startService(new Intent(this, AutoOrderService.class));
    }

    public final void resetTabGuide() {
        // Clears the guide flag and points the tab 0 arrow down.
        this.guideShown = false;
        ((ImageView) binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTabHand)).setImageResource(R.mipmap.ksh_icon_arrow_theme_down);
    }

    /**
     * Static entry for restarting the home screen from any context. It stops the worker check and
     * disconnects the socket, catching any error, then starts a fresh instance with NEW_TASK and
     * CLEAR_TASK. The new initViews reconnects.
     */
    public static void restartHome(Context context) {
        try {
            CheckWorkerManager.getInstance().stop();
            SocketClient.getInstance().disconnect(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns false and opens the agreement page only when worker info exists and its agreement
     * URL is empty. A null worker counts as signed and returns true.
     */
    public final boolean checkSignAgreement() {
        if (UserManager.Companion.getInstance().getWorkerInfo() != null &&
                TextUtils.isEmpty(UserManager.Companion.getInstance().getWorkerInfo().getSignAgreementUrl())) {
            NavigationUtils.openDetailPage(this, "/#/signAgreement/read");
            return false;
        }
        return true;
    }

    /**
     * The dialog's onStop opens this app's system settings with request code 999. onActivityResult
     * then checks location again.
     */
    public final void showPermissionDialog(DialogMessageBean dialogBean) {
        this.dialog = DialogFactory.getInstance().showMessageDialog(this, dialogBean, new StartStopCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", HomeActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    HomeActivity.this.startActivityForResult(intent, 999);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
    }

    /**
     * Builds a two-button dialog model: a grey "later" button on the left and a black "go to
     * settings" button on the right, with the given title and message.
     */
    public final DialogMessageBean buildDialogMessage(String title, String message) {
        DialogMessageBean dialogBean = new DialogMessageBean();
        dialogBean.setLeftText("稍后");
        dialogBean.setRightText("去设置");
        dialogBean.setTitle(title);
        dialogBean.setLeftColor(getResources().getColor(R.color.color666666));
        dialogBean.setRightColor(getResources().getColor(R.color.black));
        dialogBean.setMessage(message);
        return dialogBean;
    }

    /**
     * Handles only the IME search action. Empty or blank input shows a toast but still consumes
     * the event. Otherwise the awaiting-pickup list is filtered by the entered phone suffix and
     * the keyboard closes. Other actions return false so the default handling runs.
     */
    private boolean onSearchOrderAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String input = v.getText().toString().trim();
            if (input.isEmpty()) {
                this.showToast("请输入内容后操作");
                return true;
            }
            if (this.waitPickupFragment != null) {
                this.waitPickupFragment.filterByPhoneSuffix(input);
            }
            MoneyFormatter.hideKeyboard(v);
            return true;
        }
        return false;
    }

    private boolean onDistributionSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String input = v.getText().toString().trim();
            if (input.isEmpty()) {
                this.showToast("请输入内容后操作");
                return true;
            }
            if (this.distributionFragment != null) {
                this.distributionFragment.filterByPhoneSuffix(input);
            }
            MoneyFormatter.hideKeyboard(v);
            return true;
        }
        return false;
    }

    /**
     * A non-null bundle means the activity is being restored from saved state. Rather than rebuild
     * it, the app restarts from LoadingActivity in a cleared task and this instance finishes.
     */
    @Override
    public void onPreCreate(@Nullable Bundle bundle) {
        super.onPreCreate(bundle);
        if (bundle != null) {
            Intent intent = new Intent(HomeActivity.this, LoadingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            HomeActivity.this.startActivity(intent);
            finish();
        }
    }

    private void showCancelTipType1(String orderNo) {
        Intent intent = new Intent(HomeActivity.this, OrderCancelTipActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void showCancelTipType2(String orderNo) {
        Intent intent = new Intent(HomeActivity.this, OrderCancelTipActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void showCancelTipType3(String orderNo) {
        Intent intent = new Intent(HomeActivity.this, OrderCancelTipActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    /**
     * Hides the match-order float and takes the grabbing list out of combine mode.
     */
    public final void hideFloatButton() {
        binding.matchOrderFloat.setVisibility(View.GONE);
        if (grabbingFragment != null) {
            grabbingFragment.clearCombineMode();
        }
    }

    /**
     * Rebuilds every floating control from 24 Hawk switches, all defaulting to false. The panel
     * and its expand toggle appear only when the current tab has at least one enabled switch in
     * its group. Each button then shows only on its own tab. Example: on tab 1 with only
     * switchSearchWait on, SwitchB is true, the panel shows unless expandedTab1 is set, and only
     * searchWaitButton is visible.
     */
    public final void updateFloatButtons() {
        boolean switchCodeInputNewOrder = Hawk.get("switchCodeInputNewOrder", false);
        boolean switchSearchWait = Hawk.get("switchSearchWait", false);
        boolean switchSearchDistribution = Hawk.get("switchSearchDistribution", false);
        boolean switchCodeInputDistribution = Hawk.get("switchCodeInputDistribution", false);
        boolean arriveMultiWait = Hawk.get("switchArriveMultiWait", false);
        boolean arriveOneKeyWait = Hawk.get("switchArriveOneKeyWait", false);
        boolean takeMultiWait = Hawk.get("switchTakeMultiWait", false);
        boolean takeOneKeyWait = Hawk.get("switchTakeOneKeyWait", false);
        boolean signMultiWait = Hawk.get("switchSignMultiWait", false);
        boolean signOneKeyWait = Hawk.get("switchSignOneKeyWait", false);
        boolean codeMultiDistribution = Hawk.get("switchCodeMultiDistribution", false);
        boolean codeOneKeyDistribution = Hawk.get("switchCodeOneKeyDistribution", false);
        boolean soundMultiDistribution = Hawk.get("switchSoundMultiDistribution", false);
        boolean soundOneKeyDistribution = Hawk.get("switchSoundOneKeyDistribution", false);
        boolean transformMultiDoing = Hawk.get("switchTransformMultiDoing", false);
        boolean transformOneKeyDoing = Hawk.get("switchTransformOneKeyDoing", false);
        boolean rebackMultiDoing = Hawk.get("switchRebackMultiDoing", false);
        boolean rebackOneKeyDoing = Hawk.get("switchRebackOneKeyDoing", false);
        boolean codeInputTrans = Hawk.get("switchCodeInputTrans", false);
        boolean photoSignMultiDoing = Hawk.get("switchPhotoSignMultiDoing", false);
        boolean photoSignOneKeyDoing = Hawk.get("switchPhotoSignOneKeyDoing", false);
        boolean photoTakeMultiWait = Hawk.get("switchPhotoTakeMultiWait", false);
        boolean photoTakeOneKeyWait = Hawk.get("switchPhotoTakeOneKeyWait", false);
        boolean orderTransAccept = Hawk.get("switchOrderTransAccept", false);
        // Group flags per tab: A for tab 0, B for tab 1, C for tab 2. The transform, reback,
        // trans-code and trans-accept switches count for more than one tab.
        boolean SwitchA = switchCodeInputNewOrder || orderTransAccept;
        boolean SwitchB = switchSearchWait || arriveMultiWait || arriveOneKeyWait
                || takeMultiWait || takeOneKeyWait
                || transformMultiDoing || transformOneKeyDoing
                || rebackMultiDoing || rebackOneKeyDoing
                || codeInputTrans || photoTakeMultiWait
                || photoTakeOneKeyWait || orderTransAccept;
        boolean SwitchC = switchSearchDistribution || switchCodeInputDistribution
                || signMultiWait || signOneKeyWait
                || codeMultiDistribution || codeOneKeyDistribution
                || soundMultiDistribution || soundOneKeyDistribution
                || transformMultiDoing || transformOneKeyDoing
                || rebackMultiDoing || rebackOneKeyDoing
                || codeInputTrans || photoSignMultiDoing
                || photoSignOneKeyDoing || orderTransAccept;
        int i = currentTabIndex;
        // 展开和收起
        if (i == 0 && SwitchA) {
            if (expandedTab0) {
                binding.floatPanel.setVisibility(View.GONE); // 收起
                binding.expandText.setText("展开");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_left);

            } else {
                binding.floatPanel.setVisibility(View.VISIBLE); // 展开
                binding.expandText.setText("收起");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_right);

            }
            binding.expandToggle.setVisibility(View.VISIBLE);
        } else if (i == 1 && SwitchB) {
            if (expandedTab1) {
                binding.floatPanel.setVisibility(View.GONE); // 收起
                binding.expandText.setText("展开");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_left);

            } else {
                binding.floatPanel.setVisibility(View.VISIBLE); // 展开
                binding.expandText.setText("收起");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_right);

            }
            binding.expandToggle.setVisibility(View.VISIBLE);
        } else if (i == 2 && SwitchC) {
            if (expandedTab2) {
                binding.floatPanel.setVisibility(View.GONE); // 收起
                binding.expandText.setText("展开");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_left);

            } else {
                binding.floatPanel.setVisibility(View.VISIBLE); // 展开
                binding.expandText.setText("收起");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_right);

            }
            binding.expandToggle.setVisibility(View.VISIBLE);
        } else {
            binding.floatPanel.setVisibility(View.GONE);
            binding.expandToggle.setVisibility(View.GONE);
        }

        if (currentTabIndex == 0 && switchCodeInputNewOrder) {
            binding.codeInputNewOrder.setVisibility(View.VISIBLE);
        } else {
            binding.codeInputNewOrder.setVisibility(View.GONE);
        }
        if (currentTabIndex == 1 && switchSearchWait) {
            binding.searchWaitButton.setVisibility(View.VISIBLE);
        } else {
            binding.searchWaitButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && switchSearchDistribution) {
            binding.searchDistributionButton.setVisibility(View.VISIBLE);
        } else {
            binding.searchDistributionButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && switchCodeInputDistribution) {
            binding.codeInputDistribution.setVisibility(View.VISIBLE);
        } else {
            binding.codeInputDistribution.setVisibility(View.GONE);
        }
        if (currentTabIndex == 1 && arriveMultiWait) {
            binding.arriveMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.arriveMultiButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 1 && arriveOneKeyWait) {
            binding.arriveOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.arriveOneKeyButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 1 && takeMultiWait) {
            binding.takeMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.takeMultiButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 1 && takeOneKeyWait) {
            binding.takeOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.takeOneKeyButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && signMultiWait) {
            binding.signMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.signMultiButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && signOneKeyWait) {
            binding.signOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.signOneKeyButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && codeMultiDistribution) {
            binding.codeMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.codeMultiButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && codeOneKeyDistribution) {
            binding.codeOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.codeOneKeyButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && soundMultiDistribution) {
            binding.soundMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.soundMultiButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && soundOneKeyDistribution) {
            binding.soundOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.soundOneKeyButton.setVisibility(View.GONE);
        }
        // Transfer, return and transfer-code buttons act on whichever in-progress list is current,
        // so they show on both tab 1 and tab 2.
        if ((currentTabIndex == 1 || currentTabIndex == 2) && transformMultiDoing) {
            binding.transformMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.transformMultiButton.setVisibility(View.GONE);
        }
        if ((currentTabIndex == 1 || currentTabIndex == 2) && transformOneKeyDoing) {
            binding.transformOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.transformOneKeyButton.setVisibility(View.GONE);
        }
        if ((currentTabIndex == 1 || currentTabIndex == 2) && rebackMultiDoing) {
            binding.rebackMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.rebackMultiButton.setVisibility(View.GONE);
        }
        if ((currentTabIndex == 1 || currentTabIndex == 2) && rebackOneKeyDoing) {
            binding.rebackOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.rebackOneKeyButton.setVisibility(View.GONE);
        }
        if ((currentTabIndex == 1 || currentTabIndex == 2) && codeInputTrans) {
            binding.codeInputTrans.setVisibility(View.VISIBLE);
        } else {
            binding.codeInputTrans.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && photoSignMultiDoing) {
            binding.photoSignMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.photoSignMultiButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 2 && photoSignOneKeyDoing) {
            binding.photoSignOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.photoSignOneKeyButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 1 && photoTakeMultiWait) {
            binding.photoTakeMultiButton.setVisibility(View.VISIBLE);
        } else {
            binding.photoTakeMultiButton.setVisibility(View.GONE);
        }
        if (currentTabIndex == 1 && photoTakeOneKeyWait) {
            binding.photoTakeOneKeyButton.setVisibility(View.VISIBLE);
        } else {
            binding.photoTakeOneKeyButton.setVisibility(View.GONE);
        }
        // The transfer-accept button ignores the current tab and depends only on its switch.
        if (orderTransAccept) {
            binding.orderTransAccept.setVisibility(View.VISIBLE);
        } else {
            binding.orderTransAccept.setVisibility(View.GONE);
        }


    }


    /**
     * A single-button dialog; its onStop opens MyPhotoInfoActivity with the current worker info
     * under "personData".
     */
    public final void showUploadCertDialog() {
        DialogMessageBean dialogBean = DialogFactory.getInstance().createMessageWithButtons(this, "请完成证件上传", "", "", "去上传");
        DialogFactory.getInstance().showMessageDialog(this, dialogBean, new StartStopCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                Intent intent = new Intent(HomeActivity.this, MyPhotoInfoActivity.class);
                intent.putExtra("personData", UserManager.Companion.getInstance().getWorkerInfo());
                HomeActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Applies one switch change at once without re-reading Hawk, using the same tab rules as
     * updateFloatButtons. It does not touch the expand panel or toggle. A null type or an unknown
     * type changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void floatingButtonSetting(FloatButtonSetting setting) {
        String type = setting.getType();
        boolean openStatus = setting.isOpenStatus();
        if (type == null) {
            return;
        }
        boolean waitOrDistribution = currentTabIndex == 1 || currentTabIndex == 2;
        if (type.equals("SWITCH_CODE_INPUT_NEW_ORDER")) {
            binding.codeInputNewOrder.setVisibility(currentTabIndex == 0 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_SEARCH_WAIT")) {
            binding.searchWaitButton.setVisibility(currentTabIndex == 1 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_SEARCH_DISTRIBUTION")) {
            binding.searchDistributionButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_CODE_INPUT_DISTRIBUTION")) {
            binding.codeInputDistribution.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_ARRIVE_MULTI_WAIT")) {
            binding.arriveMultiButton.setVisibility(currentTabIndex == 1 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_ARRIVE_ONE_KEY_WAIT")) {
            binding.arriveOneKeyButton.setVisibility(currentTabIndex == 1 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_TAKE_MULTI_WAIT")) {
            binding.takeMultiButton.setVisibility(currentTabIndex == 1 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_TAKE_ONE_KEY_WAIT")) {
            binding.takeOneKeyButton.setVisibility(currentTabIndex == 1 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_SIGN_MULTI_WAIT")) {
            binding.signMultiButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_SIGN_ONE_KEY_WAIT")) {
            binding.signOneKeyButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_CODE_MULTI_DISTRIBUTION")) {
            binding.codeMultiButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_CODE_ONE_KEY_DISTRIBUTION")) {
            binding.codeOneKeyButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_SOUND_MULTI_DISTRIBUTION")) {
            binding.soundMultiButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_SOUND_ONE_KEY_DISTRIBUTION")) {
            binding.soundOneKeyButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_TRANSFORM_MULTI_DOING")) {
            binding.transformMultiButton.setVisibility(waitOrDistribution && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_TRANSFORM_ONE_KEY_DOING")) {
            binding.transformOneKeyButton.setVisibility(waitOrDistribution && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_REBACK_MULTI_DOING")) {
            binding.rebackMultiButton.setVisibility(waitOrDistribution && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_REBACK_ONE_KEY_DOING")) {
            binding.rebackOneKeyButton.setVisibility(waitOrDistribution && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_CODE_INPUT_TRANS")) {
            binding.codeInputTrans.setVisibility(waitOrDistribution && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_PHOTO_SIGN_MULTI_DOING")) {
            binding.photoSignMultiButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_PHOTO_SIGN_ONE_KEY_DOING")) {
            binding.photoSignOneKeyButton.setVisibility(currentTabIndex == 2 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_PHOTO_TAKE_MULTI_WAIT")) {
            binding.photoTakeMultiButton.setVisibility(currentTabIndex == 1 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_PHOTO_TAKE_ONE_KEY_WAIT")) {
            binding.photoTakeOneKeyButton.setVisibility(currentTabIndex == 1 && openStatus ? View.VISIBLE : View.GONE);
        } else if (type.equals("SWITCH_ORDER_TRANS_ACCEPT")) {
            binding.orderTransAccept.setVisibility(openStatus ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only type 1 acts: it hides both search fields, clears their text and hides the listed batch
     * confirm/cancel pairs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeOperate(HomeOperate operate) {
        if (operate.getType() == 1) {
            binding.searchDistributionInput.setVisibility(View.GONE);
            binding.searchDistributionCancel.setVisibility(View.GONE);
            binding.searchWaitInput.setVisibility(View.GONE);
            binding.searchWaitCancel.setVisibility(View.GONE);
            binding.searchWaitInput.setText("");
            binding.searchDistributionInput.setText("");
            binding.arriveMultiConfirm.setVisibility(View.GONE);
            binding.arriveMultiCancel.setVisibility(View.GONE);
            binding.takeMultiConfirm.setVisibility(View.GONE);
            binding.takeMultiCancel.setVisibility(View.GONE);
            binding.signMultiConfirm.setVisibility(View.GONE);
            binding.signMultiCancel.setVisibility(View.GONE);
            binding.codeMultiConfirm.setVisibility(View.GONE);
            binding.codeMultiCancel.setVisibility(View.GONE);
            binding.soundMultiConfirm.setVisibility(View.GONE);
            binding.soundMultiCancel.setVisibility(View.GONE);
            binding.transformMultiConfirm.setVisibility(View.GONE);
            binding.transformMultiCancel.setVisibility(View.GONE);
            binding.rebackMultiConfirm.setVisibility(View.GONE);
            binding.rebackMultiCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the request code used by showPermissionDialog. Location is started again with
        // focus, in case the user granted it in settings.
        if (requestCode == 999) {
            this.requestLocationPermission(true);
        }

    }

    /**
     * setEventBusRegistered(false) comes from the base class. After that the receiver is
     * unregistered and nulled, the sound pool released, and any dialog or popup still showing
     * dismissed. Errors during EventBus and popup cleanup are caught.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        setEventBusRegistered(false);
        if (socketReceiver != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                    .getInstance(getApplicationContext());
            localBroadcastManager.unregisterReceiver(socketReceiver);
            socketReceiver = null;
        }
        SoundUtils.releaseSounds();
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes this screen. handleBackPress handles it, and false is returned so the
        // event is not marked as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBackPress() {
        // Two presses within 2000 ms send the task to the background, which keeps the activity
        // alive; a slower press shows the hint again. Example: presses at 10000 and 11500 ms move
        // the task back, while 10000 and 12500 ms shows the hint twice.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            // 第一次点击返回键，显示提示
            this.showToast("再按一次回到桌面");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 2秒内再次点击返回键，最小化应用
            moveTaskToBack(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 marks a missing "currentItem". The default 1 in the second read never applies because
        // the extra is known to exist by then.
        if (intent != null && intent.getIntExtra("currentItem", -1) != -1) {

            if (binding == null) {
                return;
            }
            int currentItem = intent.getIntExtra("currentItem", 1);


            binding.viewPager.setCurrentItem(currentItem);
        }


    }

    /**
     * Every resume re-reads the vibration setting, re-checks the agreement, reloads notices and
     * the app event, and refreshes phone permission and the floating controls.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.vibrateEnabled = Hawk.get("openVibrator", true);
        this.checkSignAgreement();
        this.refreshWorkerInfo();

        this.workerPresenter.loadAppEvent();

        if (this.firstResume) {
            this.firstResume = false;
        } else {
            // After the first resume, the arrears flow is tried only when authChecked is false, no
            // notice popup is showing and locationDialogShown is false. notifyWorkerReady still
            // runs loadArrears at most once.
            boolean hasPopup = this.popupWindow != null && this.popupWindow.isShowing();
            if ((!this.authChecked && !hasPopup) && !this.locationDialogShown) {
                this.notifyWorkerReady();
            }
        }

        this.hasPhonePermission = PackageManager.PERMISSION_GRANTED == this.getPackageManager()
                .checkPermission(Manifest.permission.READ_PHONE_STATE, this.getPackageName());

        // Re-reads the Hawk switches, so settings changed on another screen apply when the user
        // returns.
        bindClickListeners();
    }

    /**
     * Sets every float click listener again on each call, replacing the previous ones, then
     * re-applies visibility. Touch listeners make the round floats draggable: matchOrderFloat in
     * any direction and the three entry buttons vertically.
     */
    public void bindClickListeners() {
        refreshFloatVisibility();

        // 拖动模块
        binding.matchOrderFloat.setOnTouchListener(new DraggableTouchListener(this));
        binding.floatPick.setOnTouchListener(new DraggableVerTouchListener(this));
        binding.floatDistribution.setOnTouchListener(new DraggableVerTouchListener(this));
        binding.floatTakeUser.setOnTouchListener(new DraggableVerTouchListener(this));

        // 新任务Tab绑定点击跳转输入单号
        bindAcceptOrderNewTaskFloat();

        // 转单接收按钮
        bindAcceptOrderWaitingFloat();

        // 待取单与配送中搜索
        bindAcceptOrderDistributionFloat();

        // 配送中输入单号、待取单到店与取货的批量和一键操作
        bindStandardMultiSelectArea();

        // 签收批量和一键操作
        bindCashMultiSelectArea();

        // 取件码批量和一键操作
        bindTransferMultiSelectArea();

        // 语音批量和一键操作
        bindVoiceMultiSelectArea();

        // 转单与退回批量和一键操作
        bindRefundMultiSelectArea();

        // 输入转单号、拍照签收与拍照取货
        bindReturnMultiSelectArea();

        // “展开”或“收起”逻辑
        bindTabExpandOrCollapse();

        // 更新悬浮按钮显示/隐藏
        updateFloatButtons();
    }

    /**
     * Each of the three entry floats follows its own Hawk flag. The container shows when at least
     * one of them is on, so an all-false state hides the whole column.
     */
    public final void refreshFloatVisibility() {
        boolean showFloatPick = Hawk.get("showFloatPick", false);
        boolean showFloatDistribution = Hawk.get("showFloatDistribution", false);
        boolean useTakeCodeMulti = Hawk.get("switchTakeUser", false);
        if (showFloatPick) {
            binding.floatPick.setVisibility(View.VISIBLE);
        } else {
            binding.floatPick.setVisibility(View.GONE);
        }

        if (showFloatDistribution) {
            binding.floatDistribution.setVisibility(View.VISIBLE);
        } else {
            binding.floatDistribution.setVisibility(View.GONE);
        }
        if (useTakeCodeMulti) {
            binding.floatTakeUser.setVisibility(View.VISIBLE);
        } else {
            binding.floatTakeUser.setVisibility(View.GONE);
        }
        if (showFloatPick || showFloatDistribution || useTakeCodeMulti) {
            binding.floatEntryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.floatEntryLayout.setVisibility(View.GONE);
        }
    }

    private void bindAcceptOrderNewTaskFloat() {
        // Opens code entry for a new order with type 1 and businessType 0. The guard only checks
        // that the grabbing fragment exists.
        binding.codeInputNewOrder.setOnClickListener(v -> {
            if (grabbingFragment != null) {
                Intent intent = new Intent(HomeActivity.this, CodeInputNewOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("businessType", 0);
                navigateWithIntent(CodeInputNewOrderActivity.class, intent);
            } else {
                showToast("暂无订单");
            }
        });
    }

    private void bindAcceptOrderWaitingFloat() {
        // Same code-entry screen as the new-order float, but with businessType 2.
        binding.orderTransAccept.setOnClickListener(v -> {
            if (grabbingFragment != null) {
                Intent intent = new Intent(HomeActivity.this, CodeInputNewOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("businessType", 2);
                navigateWithIntent(CodeInputNewOrderActivity.class, intent);
            } else {
                showToast("暂无订单");
            }
        });
    }

    private void bindAcceptOrderDistributionFloat() {
        // 待取单搜索按钮
        binding.searchWaitButton.setOnClickListener(v -> {
            // The search button only reveals the input and cancel. Filtering starts from the IME
            // search action in onSearchOrderAction.
            binding.searchWaitCancel.setVisibility(View.VISIBLE);
            binding.searchWaitInput.setVisibility(View.VISIBLE);
        });
        // 待取单搜索取消
        binding.searchWaitCancel.setOnClickListener(v -> {
            // Cancel hides and empties the input and takes the awaiting-pickup list out of search
            // mode.
            binding.searchWaitCancel.setVisibility(View.GONE);
            binding.searchWaitInput.setVisibility(View.GONE);
            binding.searchWaitInput.setText("");
            if (waitPickupFragment != null) {
                waitPickupFragment.exitSearchMode();
            }
        });
        // 待取单搜索输入
        binding.searchWaitInput.setOnEditorActionListener((v, actionId, event) -> onSearchOrderAction(v, actionId, event));

        // 配送中搜索按钮
        binding.searchDistributionButton.setOnClickListener(v -> {
            // Same reveal-and-cancel pair for the in-delivery list; filtering goes through
            // onDistributionSearchAction.
            binding.searchDistributionCancel.setVisibility(View.VISIBLE);
            binding.searchDistributionInput.setVisibility(View.VISIBLE);
        });
        // 配送中搜索取消
        binding.searchDistributionCancel.setOnClickListener(v -> {
            binding.searchDistributionCancel.setVisibility(View.GONE);
            binding.searchDistributionInput.setVisibility(View.GONE);
            binding.searchDistributionInput.setText("");
            if (distributionFragment != null) {
                distributionFragment.exitSearchMode();
            }
        });
        // 配送中搜索输入
        binding.searchDistributionInput.setOnEditorActionListener((v, actionId, event) -> onDistributionSearchAction(v, actionId, event));
    }

    /**
     * Awaiting-pickup batch actions share one pattern. The batch button refuses if the list is
     * already in select mode or empty; otherwise it shows confirm and cancel and enters select
     * mode. Cancel clears the selection, confirm applies the action to the selection, and one-key
     * applies it to the whole list.
     */
    private void bindStandardMultiSelectArea() {
        // Opens in-delivery code entry with type 1; a missing fragment shows a no-orders toast.
        binding.codeInputDistribution.setOnClickListener(v -> {
            if (distributionFragment == null) {
                showToast("暂无订单");
                return;
            }
            Intent intent = new Intent(HomeActivity.this, CodeInputDistributionActivity.class);
            intent.putExtra("type", 1);
            navigateWithIntent(CodeInputDistributionActivity.class, intent);
        });
        binding.arriveMultiButton.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            // Only one batch mode at a time per list: this check refuses a second batch action
            // while another is in progress.
            if (waitPickupFragment.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = waitPickupFragment.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.arriveMultiCancel.setVisibility(View.VISIBLE);
            binding.arriveMultiConfirm.setVisibility(View.VISIBLE);
            waitPickupFragment.enterMultiSelectMode();
        });
        binding.arriveMultiCancel.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            binding.arriveMultiCancel.setVisibility(View.GONE);
            binding.arriveMultiConfirm.setVisibility(View.GONE);
            waitPickupFragment.clearSelection();
        });
        // Confirm hides the pair before calling the fragment, so a second tap cannot send the
        // selection twice.
        binding.arriveMultiConfirm.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            binding.arriveMultiCancel.setVisibility(View.GONE);
            binding.arriveMultiConfirm.setVisibility(View.GONE);
            waitPickupFragment.arriveSelectedOrders();
        });
        binding.arriveOneKeyButton.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            waitPickupFragment.confirmArriveAll();
        });
        binding.takeMultiButton.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            if (waitPickupFragment.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = waitPickupFragment.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.takeMultiConfirm.setVisibility(View.VISIBLE);
            binding.takeMultiCancel.setVisibility(View.VISIBLE);
            waitPickupFragment.enterMultiSelectMode();
        });
        binding.takeMultiCancel.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            binding.takeMultiConfirm.setVisibility(View.GONE);
            binding.takeMultiCancel.setVisibility(View.GONE);
            waitPickupFragment.clearSelection();
        });
        binding.takeMultiConfirm.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            binding.takeMultiConfirm.setVisibility(View.GONE);
            binding.takeMultiCancel.setVisibility(View.GONE);
            waitPickupFragment.pickupSelectedOrders();
        });
        binding.takeOneKeyButton.setOnClickListener(v -> {
            if (waitPickupFragment == null) return;
            waitPickupFragment.confirmPickupAll();
        });
    }

    /**
     * Batch and one-key sign-for on the in-delivery list, with the same refuse, enter, confirm and
     * cancel pattern as the arrival buttons.
     */
    private void bindCashMultiSelectArea() {
        binding.signMultiButton.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            if (distributionFragment.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = distributionFragment.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.signMultiConfirm.setVisibility(View.VISIBLE);
            binding.signMultiCancel.setVisibility(View.VISIBLE);
            distributionFragment.enterMultiSelectMode();
        });
        binding.signMultiCancel.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            binding.signMultiConfirm.setVisibility(View.GONE);
            binding.signMultiCancel.setVisibility(View.GONE);
            distributionFragment.clearSelection();
        });
        binding.signMultiConfirm.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            binding.signMultiConfirm.setVisibility(View.GONE);
            binding.signMultiCancel.setVisibility(View.GONE);
            distributionFragment.signForSelectedOrders();
        });
        binding.signOneKeyButton.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            distributionFragment.confirmSignReceiptAll();
        });
    }

    /**
     * Batch and one-key voice actions on the in-delivery list. Confirm sends voice for the
     * selected orders; cancel only clears the selection.
     */
    private void bindVoiceMultiSelectArea() {
        binding.soundMultiButton.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            if (distributionFragment.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = distributionFragment.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.soundMultiConfirm.setVisibility(View.VISIBLE);
            binding.soundMultiCancel.setVisibility(View.VISIBLE);
            distributionFragment.enterMultiSelectMode();
        });
        binding.soundMultiConfirm.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            binding.soundMultiConfirm.setVisibility(View.GONE);
            binding.soundMultiCancel.setVisibility(View.GONE);
            distributionFragment.sendVoiceForSelected();
        });
        binding.soundMultiCancel.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            binding.soundMultiConfirm.setVisibility(View.GONE);
            binding.soundMultiCancel.setVisibility(View.GONE);
            distributionFragment.clearSelection();
        });
        binding.soundOneKeyButton.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            distributionFragment.confirmVoiceAll();
        });
    }

    /**
     * Batch and one-key SMS actions on the in-delivery list, in the same pattern.
     */
    private void bindTransferMultiSelectArea() {
        binding.codeMultiButton.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            if (distributionFragment.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = distributionFragment.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.codeMultiConfirm.setVisibility(View.VISIBLE);
            binding.codeMultiCancel.setVisibility(View.VISIBLE);
            distributionFragment.enterMultiSelectMode();
        });
        binding.codeMultiConfirm.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            binding.codeMultiConfirm.setVisibility(View.GONE);
            binding.codeMultiCancel.setVisibility(View.GONE);
            distributionFragment.sendSmsForSelected();
        });
        binding.codeMultiCancel.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            binding.codeMultiConfirm.setVisibility(View.GONE);
            binding.codeMultiCancel.setVisibility(View.GONE);
            distributionFragment.clearSelection();
        });
        binding.codeOneKeyButton.setOnClickListener(v -> {
            if (distributionFragment == null) return;
            distributionFragment.confirmSmsAll();
        });
    }

    /**
     * Transfer and return buttons choose their list from currentTabIndex at click time: tab 1
     * awaiting pickup, tab 2 in delivery. On tab 0 they do nothing, because the chosen fragment is
     * null.
     */
    private void bindRefundMultiSelectArea() {
        binding.transformMultiButton.setOnClickListener(v -> {
            // A batch started on one tab cannot continue on another, because onPageSelected calls
            // hideTabBadges, which clears both lists' select modes.
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            if (frag.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = frag.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.transformMultiConfirm.setVisibility(View.VISIBLE);
            binding.transformMultiCancel.setVisibility(View.VISIBLE);
            frag.enterMultiSelectMode();
        });
        binding.transformMultiConfirm.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            binding.transformMultiConfirm.setVisibility(View.GONE);
            binding.transformMultiCancel.setVisibility(View.GONE);
            frag.transferSelectedOrders();
        });
        binding.transformMultiCancel.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            binding.transformMultiConfirm.setVisibility(View.GONE);
            binding.transformMultiCancel.setVisibility(View.GONE);
            frag.clearSelection();
        });
        binding.transformOneKeyButton.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            frag.confirmTransferAll();
        });
        binding.rebackMultiButton.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            if (frag.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = frag.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.rebackMultiConfirm.setVisibility(View.VISIBLE);
            binding.rebackMultiCancel.setVisibility(View.VISIBLE);
            frag.enterMultiSelectMode();
        });
        binding.rebackMultiConfirm.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            binding.rebackMultiConfirm.setVisibility(View.GONE);
            binding.rebackMultiCancel.setVisibility(View.GONE);
            frag.returnSelectedHome();
        });
        binding.rebackMultiCancel.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            binding.rebackMultiConfirm.setVisibility(View.GONE);
            binding.rebackMultiCancel.setVisibility(View.GONE);
            frag.clearSelection();
        });
        binding.rebackOneKeyButton.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = currentTabIndex == 1 ? waitPickupFragment : (currentTabIndex == 2 ? distributionFragment : null);
            if (frag == null) return;
            frag.confirmReturnHomeAll();
        });
    }

    /**
     * Transfer-code entry opens the code screen with businessType 1. The photo sign buttons always
     * act on the in-delivery list and the photo take buttons on the awaiting-pickup list, whatever
     * the current tab.
     */
    private void bindReturnMultiSelectArea() {
        binding.codeInputTrans.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, CodeInputNewOrderActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("businessType", 1);
            navigateWithIntent(CodeInputNewOrderActivity.class, intent);
        });
        binding.photoSignMultiButton.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = distributionFragment;
            if (frag == null) return;
            if (frag.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = frag.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.photoSignMultiConfirm.setVisibility(View.VISIBLE);
            binding.photoSignMultiCancel.setVisibility(View.VISIBLE);
            frag.enterMultiSelectMode();
        });
        binding.photoSignMultiConfirm.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = distributionFragment;
            if (frag == null) return;
            binding.photoSignMultiConfirm.setVisibility(View.GONE);
            binding.photoSignMultiCancel.setVisibility(View.GONE);
            frag.signSelectedOrders();
        });
        binding.photoSignMultiCancel.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = distributionFragment;
            if (frag == null) return;
            binding.photoSignMultiConfirm.setVisibility(View.GONE);
            binding.photoSignMultiCancel.setVisibility(View.GONE);
            frag.clearSelection();
        });
        binding.photoSignOneKeyButton.setOnClickListener(v -> {
            OrdersInProgressTabFragment frag = distributionFragment;
            if (frag == null) return;
            frag.confirmSignAll();
        });
        binding.photoTakeMultiButton.setOnClickListener(v -> {
            OrdersInProgressTabFragment fragment = waitPickupFragment;
            if (fragment == null) return;
            if (fragment.isSelectMode()) {
                showToast("已经是批量模式，请先结束其他操作");
                return;
            }
            List<OrderListBean> data = fragment.getAdapterData();
            if (data == null || data.isEmpty()) {
                showToast("暂无订单");
                return;
            }
            showToast("已进入批量模式，请点击订单进行选择与取消");
            binding.photoTakeMultiConfirm.setVisibility(View.VISIBLE);
            binding.photoTakeMultiCancel.setVisibility(View.VISIBLE);
            fragment.enterMultiSelectMode();
        });
        binding.photoTakeMultiConfirm.setOnClickListener(v -> {
            OrdersInProgressTabFragment fragment = waitPickupFragment;
            if (fragment == null) return;
            binding.photoTakeMultiConfirm.setVisibility(View.GONE);
            binding.photoTakeMultiCancel.setVisibility(View.GONE);
            fragment.takeSelectedOrders();
        });
        binding.photoTakeMultiCancel.setOnClickListener(v -> {
            OrdersInProgressTabFragment fragment = waitPickupFragment;
            if (fragment == null) return;
            binding.photoTakeMultiConfirm.setVisibility(View.GONE);
            binding.photoTakeMultiCancel.setVisibility(View.GONE);
            fragment.clearSelection();
        });
        binding.photoTakeOneKeyButton.setOnClickListener(v -> {
            OrdersInProgressTabFragment fragment = waitPickupFragment;
            if (fragment == null) return;
            fragment.confirmTakeAll();
        });
    }

    /**
     * Flips the expanded flag of the current tab and inverts the panel's visibility. A panel that
     * is INVISIBLE matches neither branch and stays as it is.
     */
    private void bindTabExpandOrCollapse() {
        binding.expandToggle.setOnClickListener(v -> {

            int i = currentTabIndex;
            if (i == 0) {
                boolean tab0 = expandedTab0;
                expandedTab0 = !tab0;
            } else if (i == 1) {
                boolean tab1 = expandedTab1;
                expandedTab1 = !tab1;
            } else if (i == 2) {
                boolean tab2 = expandedTab2;
                expandedTab2 = !tab2;
            }

            int visibility = binding.floatPanel.getVisibility();
            if (visibility == View.GONE) {
                binding.floatPanel.setVisibility(View.VISIBLE); // 展开
                binding.expandText.setText("收起");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_right);
            } else if (visibility == View.VISIBLE) {
                binding.floatPanel.setVisibility(View.GONE); // 收起
                binding.expandText.setText("展开");
                binding.expandIcon.setImageResource(R.mipmap.ksh_icon_menu_arrow_left);
            }
        });
    }

    /**
     * Handles the local broadcasts. For socket payloads, codes 2005, 2006, 2007, 2010, 2012, 2014
     * and 2015 are processed even while offline. The remaining codes need the user to be online.
     * Parse errors are caught, so a bad payload is logged and dropped.
     */
    public class SocketReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case "action.cast.sokcet":

                    String response = intent.getStringExtra("param");
                    // A missing or empty "param" is ignored before any parsing.
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    DebugLog.debugTagged("ACTION_SOCKET", response);
                    try {
                        JSONObject json = com.alibaba.fastjson.JSON.parseObject(response);
                        int code = json.getIntValue("code");
                        // Worker-check results: the data string becomes a CheckWorkerNotifyBean
                        // and showCheckWorkerResult picks the dialog screen. Empty data shows
                        // nothing, but the message is still consumed.
                        if (code == 2006 || code == 2007 || code == 2005) {
                            String checkData = json.getString("data");
                            if (!TextUtils.isEmpty(checkData)) {
                                showCheckWorkerResult(new Gson().fromJson(checkData, CheckWorkerNotifyBean.class), code);
                            }
                            return;
                        }
                        if (code == 2015) {
                            RoutePlanManager.INSTANCE.loadMapService();
                            return;
                        }
                        // The "data" object becomes a CheckWorkerResponse and goes to the
                        // presenter.
                        if (code == 2012) {
                            CheckWorkerResponse data = json.getObject("data", CheckWorkerResponse.class);

                            workerPresenter.handleWorkerCheck(data);
                            return;
                        }
                        if (code == 2014) {

                            workerPresenter.loadDebtArrears();
                            return;
                        }
                        if (code == 2010) {

                            LiveDataBus.getInstance().with("reportAccident", Boolean.class).setValue(true);
                            return;
                        }
                        // Every code below this point needs the user to be online; offline, the
                        // message is dropped.
                        if (!UserManager.Companion.getInstance().isOnline()) {
                            return;
                        }
                        String data1 = json.getString("data");
                        // For 2001, the data values WAIT_TAKE, CANCELED and WAIT_PICKUP stop here.
                        // Other values reach the code checks below, none of which matches 2001.
                        if (code == 2001) {
                            if ("WAIT_TAKE".equals(data1)) {
                                return;
                            }
                            if ("CANCELED".equals(data1)) {
                                return;
                            }
                            if ("WAIT_PICKUP".equals(data1)) {
                                return;
                            }
                        }
                        if (code == 2002) {

                            try {
                                // The data string is read as a SocketBeanSound whose optType picks
                                // the reaction below.
                                SocketBeanSound socketBeanSound = com.alibaba.fastjson.JSON.parseObject(data1, SocketBeanSound.class);
                                // With vibration on, optType 1 (new order) vibrates for 500 ms
                                // only while listening. Every other optType vibrates regardless of
                                // listening.
                                if (vibrateEnabled) {
                                    if (socketBeanSound.getOptType() == 1) {
                                        // 震动
                                        if (isListening) {
                                            vibrator.vibrate(500L);
                                        }
                                    } else {
                                        vibrator.vibrate(500L);
                                    }
                                }
                                switch (socketBeanSound.getOptType()) {
                                    case 1:

                                        // New order: the grabbing list may load it. A running
                                        // floating voice service is told while listening. The
                                        // sound plays only with sound on, listening on and no call
                                        // in progress. A NewOrderEvent with the order number is
                                        // then posted.
                                        if (grabbingFragment != null) {
                                            grabbingFragment.checkAutoLoad(socketBeanSound.getOrderNo());
                                        }
                                        if (VoiceFloatingService.Companion.isServiceRunning() && isListening) {
                                            Log.e("sendS", "bbsts");
                                            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(HomeActivity.this);
                                            Intent intent1 = new Intent("action_new_order");
                                            localBroadcastManager.sendBroadcast(intent1);

                                        }
                                        // The in-call check runs only with READ_PHONE_STATE
                                        // granted and the call-silencing option on; otherwise the
                                        // call state counts as not in a call.
                                        boolean inCall = hasPhonePermission && phoneSoundEnabled
                                                ? PhoneInfo.isInCall(HomeActivity.this) : false;
                                        if (soundEnabled && !inCall && isListening) {
                                            SoundUtils.playSound(1);

                                        }
                                        NewOrderEvent event = new NewOrderEvent();

                                        event.setOrderNo(socketBeanSound.getOrderNo());
                                        EventBus.getDefault().post(event);
                                        break;
                                    // optTypes 2 to 7 refresh route statuses and post refresh
                                    // signals to the affected lists. Most also play a sound and
                                    // post EventCheck("1") and an OrderEvent with a per-type code.
                                    // Types 4, 6 and 7 also set the matching cancel-tip LiveData,
                                    // which opens the cancel tip screen. Any other optType does
                                    // nothing.
                                    case 2:
                                        RoutePlanManager.INSTANCE.fetchOrderStatuses();
                                        LiveDataBus.getInstance().with("RefreshOrder", String.class).setValue("WAIT_PICKUP");
                                        SoundUtils.playSound(2);
                                        EventBus.getDefault().post(new EventCheck("1"));
                                        EventBus.getDefault().post(new OrderEvent(socketBeanSound.getOrderNo(), 8));
                                        break;
                                    case 3:
                                        RoutePlanManager.INSTANCE.fetchOrderStatuses();
                                        LiveDataBus.getInstance().with("RefreshOrder", String.class).setValue("WAIT_PICKUP");
                                        LiveDataBus.getInstance().with("RefreshOrder", String.class).setValue("DISTRIBUTION");
                                        SoundUtils.playSound(4);
                                        EventBus.getDefault().post(new EventCheck("1"));
                                        EventBus.getDefault().post(new OrderEvent(socketBeanSound.getOrderNo(), 7));
                                        break;
                                    case 4:
                                        RoutePlanManager.INSTANCE.fetchOrderStatuses();
                                        LiveDataBus.getInstance().with("WAIT_PICKUP", Boolean.class).setValue(true);
                                        LiveDataBus.getInstance().with("DISTRIBUTION", Boolean.class).setValue(true);
                                        LiveDataBus.getInstance().with("CANCELED", Boolean.class).setValue(true);
                                        SoundUtils.playSound(3);
                                        viewModel.cancelTipType1.setValue(socketBeanSound.getOrderNo());
                                        EventBus.getDefault().post(new EventCheck("1"));

                                        EventBus.getDefault().post(new OrderEvent(socketBeanSound.getOrderNo(), 6));
                                        break;
                                    case 5:
                                        RoutePlanManager.INSTANCE.fetchOrderStatuses();
                                        LiveDataBus.getInstance().with("WAIT_PICKUP", Boolean.class).setValue(true);
                                        EventBus.getDefault().post(new OrderEvent(socketBeanSound.getOrderNo(), 9));
                                        break;

                                    case 6:
                                        RoutePlanManager.INSTANCE.fetchOrderStatuses();
                                        LiveDataBus.getInstance().with("WAIT_PICKUP", Boolean.class).setValue(true);
                                        LiveDataBus.getInstance().with("DISTRIBUTION", Boolean.class).setValue(true);
                                        SoundUtils.playSound(12);
                                        viewModel.cancelTipType2.setValue(socketBeanSound.getOrderNo());
                                        EventBus.getDefault().post(new EventCheck("1"));

                                        break;
                                    case 7:
                                        RoutePlanManager.INSTANCE.fetchOrderStatuses();
                                        LiveDataBus.getInstance().with("DISTRIBUTION", Boolean.class).setValue(true);
                                        LiveDataBus.getInstance().with("CANCELED", Boolean.class).setValue(true);
                                        SoundUtils.playSound(13);
                                        viewModel.cancelTipType3.setValue(socketBeanSound.getOrderNo());
                                        EventBus.getDefault().post(new EventCheck("1"));
                                        EventBus.getDefault().post(new OrderEvent(socketBeanSound.getOrderNo(), 6));
                                        break;
                                    default:
                                        break;
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        if (code == 2003) {

                            try {
                                // Plays sound 1 when sound is on, whatever the listening state.
                                if (soundEnabled) {
                                    SoundUtils.playSound(1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        if (code == 2004) {

                            // Stores the server clock offset: a server time of 1000500 against a
                            // local 1000000 gives +500 ms.
                            long timeStamp = json.getLongValue("timeStamp");
                            long offset = timeStamp - System.currentTimeMillis();
                            UserManager.Companion.getInstance().setTimeOffset(offset);
                            if (!TextUtils.isEmpty(data1)) {

                                JsonObject tipJson = new JsonParser().parse(data1).getAsJsonObject();
                                if (tipJson == null) {
                                    return;
                                }
                                WorkerInfoBean worker = UserManager.Companion.getInstance().getWorkerInfo();
                                // A worker with intelligentDispatchFlag 2 receives dispatch
                                // prompts only when the local "switchOrderDispatch" switch is on.
                                if (worker != null && worker.getIntelligentDispatchFlag() != null && worker.getIntelligentDispatchFlag() == 2) {
                                    if (!Hawk.get("switchOrderDispatch", false)) {
                                        return;
                                    }
                                }
                                // compelFlag defaults to 2 when the payload does not carry it.
                                int compelFlag = 2;
                                if (tipJson.has("compelFlag")) {
                                    compelFlag = tipJson.get("compelFlag").getAsInt();
                                }
                                // The dispatch screen opens only while the app is in the
                                // foreground and the payload has an orderNo. Otherwise the message
                                // is dropped after the clock offset update.
                                if (((App) HomeActivity.this.getApplication()).isForeground()) {
                                    if (tipJson.has("orderNo")) {
                                        SoundUtils.playSound(4);

                                        Intent intentT = new Intent(context, OrderAutoDispatchActivity.class);
                                        intentT.putExtra("orderNo", tipJson.get("orderNo").getAsString());
                                        intentT.putExtra("compelFlag", compelFlag);
                                        HomeActivity.this.startActivity(intentT);
                                    }
                                }
                            }
                            return;


                        }

                        if (code == 2008) {
                            // postValue is used here, unlike the setValue calls elsewhere in this
                            // receiver.
                            LiveDataBus.getInstance().with("REFRESH_TRANSFER_CODE", Boolean.class).postValue(true);
                            return;

                        }
                        if (code == 2009) {
                            // Refreshes route statuses and both in-progress lists and plays sound
                            // 8; this message does not return early but nothing follows it.
                            RoutePlanManager.INSTANCE.fetchOrderStatuses();
                            LiveDataBus.getInstance().with("RefreshOrder", String.class).setValue("WAIT_PICKUP");
                            LiveDataBus.getInstance().with("RefreshOrder", String.class).setValue("DISTRIBUTION");
                            SoundUtils.playSound(8);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case "action.finish_activity":

                    // Lets other components close this screen with the "action.finish_activity"
                    // broadcast.
                    HomeActivity.this.finish();

                    break;
            }

        }
    }

    /**
     * Switches to tab 0, shows the match float and hands the matched order to the grabbing list as
     * its route order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderMatchEvent(OrderMatchEvent event) {
        binding.tabLayout.getTabAt(0).select();
        binding.matchOrderFloat.setVisibility(View.VISIBLE);
        if (grabbingFragment != null) {
            grabbingFragment.setRouteOrder(event.getOrderListBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderNewSetting(OrderNewSetting event) {

        if (grabbingFragment != null) {
            grabbingFragment.scrollToTopAndRefresh();
        }
    }

    /**
     * Runs once per requested permission. Granted starts location with focus. Denied with
     * rationale still available only records the refusal. Permanently denied also records it and,
     * when auto is false, offers the app-settings dialog. Every branch hides the loading
     * indicator.
     */
    private void onLocationPermissionResult(boolean auto, Permission permissionResult) throws Exception {
        if (permissionResult.granted) {
            binding.locationLoading.setVisibility(View.GONE);
            this.requestLocationPermission(true);
        } else if (permissionResult.shouldShowRequestPermissionRationale) {
            Hawk.put("refuseLocation", true);
            binding.locationLoading.setVisibility(View.GONE);
        } else {
            Hawk.put("refuseLocation", true);

            if (!auto) {
                DialogMessageBean dialogBean = buildDialogMessage("", "是否开启定位，开启定位（含高精准定位）才能刷新订单");
                showPermissionDialog(dialogBean);
            }


            binding.locationLoading.setVisibility(View.GONE);
        }

    }

    public final void requestLocationPermission(boolean focus) {
        // Only coarse location is checked. When granted, the base class EventBus flag is set,
        // location starts, and with focus the grabbing list starts locating.
        if (hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            setEventBusRegistered(true);
            MapStyleUtils.getInstance().startLocation(this);
            if (focus && grabbingFragment != null) {
                grabbingFragment.startLocating();
            }
        }
    }

    /**
     * Resets the search and batch UI when the page changes: inputs hidden and emptied, every
     * confirm/cancel pair hidden, and both in-progress lists out of search and select modes.
     */
    public final void hideTabBadges() {
        binding.searchWaitInput.setVisibility(View.GONE);
        binding.searchWaitCancel.setVisibility(View.GONE);
        binding.searchDistributionInput.setVisibility(View.GONE);
        binding.searchDistributionCancel.setVisibility(View.GONE);
        binding.searchWaitInput.setText("");
        binding.searchDistributionInput.setText("");

        // 默认收起
        binding.arriveMultiConfirm.setVisibility(View.GONE);
        binding.arriveMultiCancel.setVisibility(View.GONE);
        binding.takeMultiConfirm.setVisibility(View.GONE);
        binding.takeMultiCancel.setVisibility(View.GONE);
        binding.signMultiConfirm.setVisibility(View.GONE);
        binding.signMultiCancel.setVisibility(View.GONE);
        binding.transformMultiConfirm.setVisibility(View.GONE);
        binding.transformMultiCancel.setVisibility(View.GONE);
        binding.rebackMultiConfirm.setVisibility(View.GONE);
        binding.rebackMultiCancel.setVisibility(View.GONE);
        binding.codeMultiConfirm.setVisibility(View.GONE);
        binding.codeMultiCancel.setVisibility(View.GONE);
        binding.soundMultiConfirm.setVisibility(View.GONE);
        binding.soundMultiCancel.setVisibility(View.GONE);
        binding.photoSignMultiConfirm.setVisibility(View.GONE);
        binding.photoSignMultiCancel.setVisibility(View.GONE);
        binding.photoTakeMultiConfirm.setVisibility(View.GONE);
        binding.photoTakeMultiCancel.setVisibility(View.GONE);

        if (waitPickupFragment != null) {
            waitPickupFragment.exitSearchAndSelectModes();
        }
        if (distributionFragment != null) {
            distributionFragment.exitSearchAndSelectModes();
        }
    }

    /**
     * Reads the persisted listening flag; a missing value means listening is on.
     */
    public boolean loadIsListening() {
        // 默认开启抢单提示
        return ConfigStore.getInstance(this).getBoolean("isListening", true);
    }

    /**
     * Loads notices only when the presenter exists and a login token is present. Before initViews,
     * or after logout, it does nothing.
     */
    public final void refreshWorkerInfo() {
        if (workerPresenter != null && !TextUtils.isEmpty(UserManager.Companion.getInstance().getToken())) {
            workerPresenter.loadNotice();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoConfig(AutoConfigEditBean data) {
        // Any AutoConfigEditBean event refetches the auto-order config; the result arrives as
        // refreshAutoConfigSuccess.
        AutoOrderConfigManager.getInstance().fetchConfig();

    }

    /**
     * Hides the tab 0 hand icon when auto order is disabled, otherwise shows it only for
     * automaticOrderFlag 1. Every branch reloads the grabbing list from the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAutoConfigSuccess(AutoOrderConfigBean data) {
        if (AutoOrderConfigManager.getInstance().isAutoOrderDisabled()) {
            binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTabHand).setVisibility(View.GONE);
            if (grabbingFragment != null) {
                grabbingFragment.scrollToTopAndRefresh();
            }

            return;
        }
        if (UserManager.Companion.getInstance().getWorkerInfo() != null
                && UserManager.Companion.getInstance().getWorkerInfo().getAutomaticOrderFlag() != null
                && UserManager.Companion.getInstance().getWorkerInfo().getAutomaticOrderFlag() == 1) {
            binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTabHand).setVisibility(View.VISIBLE);
            if (grabbingFragment != null) {
                grabbingFragment.scrollToTopAndRefresh();
            }
        } else {
            binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTabHand).setVisibility(View.GONE);
            if (grabbingFragment != null) {
                grabbingFragment.scrollToTopAndRefresh();
            }
        }
    }

    /**
     * Nine seconds after the call, if the screen is alive, the user is online, some permission is
     * missing and the agreement is signed, a toast shows and PermissionCheckActivity opens with
     * "isFromCheck". Each call schedules its own independent check.
     */
    public final void scheduleSocketPermissionCheck() {
        // 延迟检查权限，在线且未开启相关权限时提示用户
        binding.noticeButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (HomeActivity.this.isFinishing() || HomeActivity.this.isDestroyed()) {
                    return;
                }
                // 仅在线时检查
                if (!UserManager.Companion.getInstance().isOnline()) {
                    return;
                }
                if (PermissionUtils.INSTANCE.isAllGranted()) {
                    return;
                }
                if (UserManager.Companion.getInstance().getWorkerInfo() != null
                        && !TextUtils.isEmpty(UserManager.Companion.getInstance().getWorkerInfo().getSignAgreementUrl())) {
                    HomeActivity.this.showToast("为了方便您服务您，让您更为方便快捷的接单，请开启相关权限");
                    Intent intent = new Intent(HomeActivity.this, PermissionCheckActivity.class);
                    intent.putExtra("isFromCheck", true);
                    HomeActivity.this.startActivity(intent);
                }
            }
        }, 9000L);
    }
}
