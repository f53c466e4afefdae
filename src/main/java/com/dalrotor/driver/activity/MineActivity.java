/*
 * Personal centre screen for a delivery worker, showing weather, an advert banner, work statistics
 * and three grids of menu entries built from string and image array resources. On each resume it
 * asks HomePresenter2 for worker info and statistics. The worker info arrives in
 * onWorkerInfoLoaded, which rebuilds the menus so that entries gated by the worker's flags appear
 * or disappear. Menu taps are dispatched by item title, mostly to web pages opened through
 * NavigationUtils with a hash route. Notice badges on the last grid follow the "notify"
 * LiveDataBus channel, and a true value on "customReturnMine" closes the screen.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.MineMenuMoreAdapter;
import com.dalrotor.driver.adapter.MineMenuMyServiceAdapter;
import com.dalrotor.driver.adapter.MineMenuMyServiceSmallAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.AdvertItemBean;
import com.dalrotor.driver.bean.MineItem;
import com.dalrotor.driver.bean.NoticeInfoBean;
import com.dalrotor.driver.bean.WeatherBean;
import com.dalrotor.driver.bean.WorkStatisticsBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityMineBinding;
import app.image.GlideImageLoader;

import app.driver.view.HomeView;

import app.account.UserManager;

import app.presenter.HomePresenter2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.DateUtils;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;
import app.util.NavigationUtils;

import com.youth.banner.listener.OnBannerListener;

public class MineActivity extends ProductBaseActivity<ActivityMineBinding> implements View.OnClickListener, HomeView {
    /**
     * Backing lists for the three menu grids, which refreshMenus clears and refills in place.
     */
    public List<MineItem> serviceItems = new ArrayList<>();
    public List<MineItem> serviceSmallItems = new ArrayList<>();
    public List<MineItem> moreItems = new ArrayList<>();
    /**
     * Adverts in banner order; the position of a banner click indexes this list.
     */
    public List<AdvertItemBean> advertItems = new ArrayList<>();
    public MineMenuMyServiceAdapter serviceAdapter;
    public MineMenuMyServiceSmallAdapter serviceSmallAdapter;
    public MineMenuMoreAdapter moreAdapter;
    public HomePresenter2 presenter;

    /**
     * Null until onWorkerInfoLoaded runs, and while it is null every flag-gated entry of the last
     * grid is left out.
     */
    public WorkerInfoBean workerInfo;

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_mine;
    }

    @Override
    public void showWeather(WeatherBean weatherBean) {
        binding.tvCity.setText(weatherBean.getCity());
        binding.tvTemperature.setText(weatherBean.getTemperature());
        binding.tvWeather.setText(weatherBean.getWeather());
        // Placeholder visibility here follows the advert list, the same rule onAdvertsLoaded
        // applies.
        if (advertItems.size() > 0) {
            binding.advertPlaceholder.setVisibility(View.GONE);
        } else {
            binding.advertPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void onWorkerInfoLoaded(WorkerInfoBean workerInfo) {
        // Stored before refreshMenus because the menu filter reads this field.
        this.workerInfo = workerInfo;
        refreshMenus();
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public void onAdvertsLoaded(List<AdvertItemBean> adverts) {
        // Replaces the contents of advertItems rather than the list object, so the banner click
        // handler reads the newest entries.
        advertItems.clear();
        advertItems.addAll(adverts);
        if (advertItems.size() > 0) {
            binding.advertPlaceholder.setVisibility(View.GONE);
            binding.banner.setVisibility(View.VISIBLE);
            startAdvertBanner();
        } else {
            binding.banner.setVisibility(View.GONE);
            binding.advertPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    public void startAdvertBanner() {
        // Builds the images in the same order as advertItems, so the position passed to
        // OnBannerClick maps straight back to its advert.
        List<String> advertImages = new ArrayList<>(advertItems.size());
        for (AdvertItemBean advertItemBean : advertItems) {
            advertImages.add(advertItemBean.getAdvertPath());
        }
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(advertImages);
        // Each slide shows for 3000 ms before the banner moves on.
        binding.banner.setDelayTime(3000);
        binding.banner.setIndicatorGravity(6);
        binding.banner.start();
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AdvertItemBean advertItemBean = advertItems.get(position);
                // Adverts with no URL do nothing. Station 1 opens the URL in the app's full-page
                // view, and any other station value opens it through MoneyFormatter.openInBrowser.
                if (!TextUtils.isEmpty(advertItemBean.getStationUrl())) {
                    if (1 == advertItemBean.getStation()) {
                        NavigationUtils.openFullPageWithTitle(MineActivity.this, advertItemBean.getStationUrl(), false);
                    } else {
                        MoneyFormatter.openInBrowser(MineActivity.this, advertItemBean.getStationUrl());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds all three menus from resources on each call, then sets the click handlers and the
     * notice observer again. It returns early once the activity is finishing, since worker info
     * can arrive after the user has left.
     */
    public final void refreshMenus() {
        if (isFinishing()) return;
        String[] serviceTitles = getResources().getStringArray(R.array.mine_service);
        TypedArray serviceImgs = getResources().obtainTypedArray(R.array.mine_service_img);
        // All three grids take their subtitles from the same mine_content array, indexed by each
        // title's position. That array must be at least as long as the longest title array, or the
        // loops throw ArrayIndexOutOfBoundsException.
        String[] serviceContents = getResources().getStringArray(R.array.mine_content);

        String[] serviceSmallTitles = getResources().getStringArray(R.array.mine_service_small_name);
        TypedArray serviceSmallImgs = getResources().obtainTypedArray(R.array.mine_service_small_img);
        String[] serviceSmallContents = getResources().getStringArray(R.array.mine_content);

        String[] moreTitles = getResources().getStringArray(R.array.mine_more);
        TypedArray moreImgs = getResources().obtainTypedArray(R.array.mine_more_img);
        String[] moreContents = getResources().getStringArray(R.array.mine_content);

        serviceItems.clear();
        serviceSmallItems.clear();
        moreItems.clear();

        for (int k = 0; k < serviceTitles.length; k++) {
            // getResourceId falls back to icon_person_center when the image array holds no
            // resource at position k.
            serviceItems.add(new MineItem(serviceImgs.getResourceId(k, R.mipmap.icon_person_center), serviceTitles[k], serviceContents[k]));
        }

        for (int k = 0; k < serviceSmallTitles.length; k++) {
            if ("13800000000".equals(UserManager.Companion.getInstance().getUserInfo().getPhone()) && "保险方案".equals(moreTitles[k])){

            }else {
                serviceSmallItems.add(new MineItem(serviceSmallImgs.getResourceId(k, R.mipmap.icon_person_center), serviceSmallTitles[k], serviceSmallContents[k]));
            }
        }

        // Each entry tied to a worker permission is skipped unless workerInfo grants it. For
        // example, when getIsShowLeaderboard() returns 0, "站点排名" is left out, and while workerInfo
        // is still null all five gated entries are left out.
        for (int k = 0; k < moreTitles.length; k++) {

            if ("乐送小组".equals(moreTitles[k]) && (null == workerInfo || !workerInfo.getIsTeamCaptain())) {
                continue;
            }

            if ("站点排名".equals(moreTitles[k]) && (null == workerInfo || 1 != workerInfo.getIsShowLeaderboard())) {
                continue;
            }

            if ("投诉举报".equals(moreTitles[k]) && (null == workerInfo || 1 != workerInfo.getIsProsecution())) {
                continue;
            }

            if ("站长结算".equals(moreTitles[k]) && (null == workerInfo || 1 != workerInfo.getIsSelfCityCaptain())) {
                continue;
            }

            // The shift permission is a boxed value, so it is checked for null before the
            // comparison with 1 unboxes it.
            if ("任务中心".equals(moreTitles[k]) && (null == workerInfo || null == workerInfo.getIsWorkerShiftPermission() || 1 != workerInfo.getIsWorkerShiftPermission())) {
                continue;
            }
            moreItems.add(new MineItem(moreImgs.getResourceId(k, R.mipmap.icon_person_center), moreTitles[k], moreContents[k]));
        }
        // The lists were refilled in place, so each adapter only needs to redraw.
        moreAdapter.notifyDataSetChanged();
        serviceAdapter.notifyDataSetChanged();
        serviceSmallAdapter.notifyDataSetChanged();

        // Handlers switch on the displayed title string, so an entry renamed in the arrays without
        // a matching case does nothing when tapped.
        moreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // requireNonNull makes a missing item fail here with NullPointerException.
                switch (Objects.requireNonNull(moreAdapter.getItem(i)).getTitle()) {
                    case "通知与规则": // 通知与规则
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/notificationCenter/index");
                        break;
                    case "联系客服": // 联系客服
                        NavigationUtils.openHelpCenter(MineActivity.this);
                        break;
                    case "设置中心": // 设置中心
                        navigateTo(SettingActivity.class);
                        break;
                    case "站点排名": {// 站点排名
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/siteRanking/index");
                        break;
                    }
                    case "站点中心": { // 站点中心
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/contactMaster");
                        break;
                    }
                    case "投诉举报": { // 投诉举报
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/complaintsReport/index");
                        break;
                    }
                    case "乐送小组": { // 乐送小组
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/lessenData");
                        break;
                    }
                    case "站长结算": { // 站长结算
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/stationWallet");
                        break;
                    }
                    case "订单热力": { // 订单热力
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/heatmap");
                        break;
                    }
                    case "中间号实名": { // 中间号实名
                        NavigationUtils.openIdentityVerify(MineActivity.this);
                        break;
                    }
                    case "任务中心": { // 任务中心
                        openAutoMissionConfig();
                        break;
                    }
                    case "故障检测": { // 故障检测
                        navigateTo(PermissionCheckActivity.class);
                        break;
                    }
                }
            }
        });

        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (serviceAdapter.getItem(i).getTitle()) {
                    case "我的信息": // 我的信息
                        navigateTo(PersonalInfoActivity.class);
                        break;
                    case "送单统计": { // 送单统计
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/deliveryStatistics/index");
                        break;
                    }
                    case "账户钱包": { // 账户钱包
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/myWallet");
                        break;
                    }
                    case "推荐码": { // 推荐码
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/recommendationCode/index");
                        break;
                    }
                }
            }
        });

        serviceSmallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (serviceSmallAdapter.getItem(i).getTitle()) {
                    case "申诉中心": {// 申诉中心
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/myWallet/punishmentAppeal");
                        break;
                    }
                    case "事故报案": { // 事故报案
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/accidentReport");
                        break;
                    }
                    case "保障中心": { // 保障中心
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/supportCenter/index");
                        break;
                    }
                    case "奖励活动": { // 奖励活动
                        NavigationUtils.openDetailPage(MineActivity.this, "/#/rewardActivities/index");
                        break;
                    }
                }
            }
        });

        // Applies the last posted notice counts before observing, so the badges are right before
        // the next post. The observer then follows later posts while this activity's lifecycle is
        // active.
        this.updateNoticeBadges(LiveDataBus.get().with("notify", NoticeInfoBean.class).getValue());
        LiveDataBus.get().with("notify", NoticeInfoBean.class).observe(this, new Observer<NoticeInfoBean>() {
            @Override
            public void onChanged(NoticeInfoBean noticeInfoBean) {
                updateNoticeBadges(noticeInfoBean);
            }
        });
    }

    /**
     * A null notice bean clears both badges. Otherwise the first flag is a rule-notice count above
     * 0 and the second a message count above 0; for example, counts 0 and 3 turn on only the
     * second.
     */
    public final void updateNoticeBadges(NoticeInfoBean noticeInfoBean) {
        moreAdapter.changeNotify(noticeInfoBean != null && noticeInfoBean.getRuleNoticeCount() > 0, noticeInfoBean != null && noticeInfoBean.getMsgNoticeCount() > 0);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        LiveDataBus.get().with("customReturnMine", Boolean.class).observe(this, restData -> {
            // Only a true value closes the screen; false is ignored.
            if (restData) {
                finish();
            }
        });
        // 沉浸状态栏
        ViewGroup.LayoutParams layoutParams = binding.statusBarView.getLayoutParams();
        // The spacer view takes the exact status bar height, so content starts below the
        // transparent status bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        binding.statusBarView.setLayoutParams(layoutParams);

        // All three grids lay out four items per row.
        binding.rvMyService.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvMyServiceSmall.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvMore.setLayoutManager(new GridLayoutManager(this, 4));

        presenter = new HomePresenter2(this);
        presenter.setView(this);

        // Each adapter is built on its menu list, still empty at this point, and refreshMenus
        // fills the lists later. refreshMenus calls these adapters, so it must not run before they
        // exist.
        serviceAdapter = new MineMenuMyServiceAdapter(serviceItems);
        serviceSmallAdapter = new MineMenuMyServiceSmallAdapter(serviceSmallItems);
        moreAdapter = new MineMenuMoreAdapter(moreItems);

        binding.rvMyService.setAdapter(serviceAdapter);
        binding.rvMyServiceSmall.setAdapter(serviceSmallAdapter);
        binding.rvMore.setAdapter(moreAdapter);

        binding.financeAmount.setOnClickListener(this);
        binding.orderCount.setOnClickListener(this);
        binding.onlineTime.setOnClickListener(this);

        // Adverts are requested once here, and the reply lands in onAdvertsLoaded.
        presenter.loadAdverts(2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finance_amount: {
                NavigationUtils.openDetailPage(this, "/#/myWallet");
                break;
            }
            case R.id.order_count: {
                NavigationUtils.openDetailPage(this, "/#/deliveryStatistics/index");
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both are fetched on every return to the screen, so gated menus and statistics pick up
        // changes made elsewhere, and the worker info reply rebuilds the menus.
        presenter.fetchWorkerInfo();
        presenter.fetchWorkStatistics();
    }

    @Override
    public void showWorkStatistics(WorkStatisticsBean workStatisticsBean) {
        // Appending "" turns the count into text, because an int passed to setText would be read
        // as a string resource id.
        binding.tvOrderCount.setText(workStatisticsBean.getOrderCount() + "");
        binding.tvIncome.setText(MoneyFormatter.formatPrice(workStatisticsBean.getIncome()));
        binding.tvOnlineTime.setText(DateUtils.formatMinutes(workStatisticsBean.getOnlineTime()));
    }

    public final void openAutoMissionConfig() {
        Intent intent = new Intent(this, X5WebViewActivity.class);
        intent.putExtra("title", "自动抢单配置");
        intent.putExtra("hideTitle", true);
        // The URL is the configured server base plus a hash route, with this app's package name
        // passed as a query parameter.
        intent.putExtra("url", UserManager.Companion.getInstance().getServerConfig().getBaseUrl() +"/#/missionCenter?packageName=com.dalrotor.driver");
        startActivity(intent);
    }

}
