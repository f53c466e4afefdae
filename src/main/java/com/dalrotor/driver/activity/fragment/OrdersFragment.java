/*
 * Shows the driver's order screen: a four-tab pager of order lists by status, with a location bar
 * that appears only on the two in-progress tabs. onInitViews builds the tabs and their custom
 * views, and getLayoutId registers LiveDataBus observers that switch pages and update the number
 * badges on the first two tabs. The refresh button runs startLocation, which checks permissions,
 * spins the icon and asks LocationManager2 for a fix. The answer reaches onLocationReceived only
 * while the fragment is resumed, because onResume and onPause register and clear it as the
 * manager's second listener.
 */
package com.dalrotor.driver.activity.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.databinding.FragmentOrdersBinding;
import com.dalrotor.driver.view.MyLazyFragmentPagerAdapter;

import app.map.style.LocationHandler;
import app.map.style.LocationManager2;

import java.util.ArrayList;
import java.util.List;

import app.util.LiveDataBus;

public class OrdersFragment extends BaseFragment<FragmentOrdersBinding> implements LocationHandler {

    /**
     * Set by startLocation and cleared on the first fix that follows, so a toast appears only for
     * fixes the refresh button asked for.
     */
    private boolean waitingForLocation = false;
    /**
     * Built on the first refresh tap and reused after that.
     */
    private RotateAnimation rotateAnimation;
    /**
     * Index i in this list pairs with index i in titles, and the pager adapter relies on that
     * pairing.
     */
    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    public void onBindingCreated(FragmentOrdersBinding binding) {
        super.onBindingCreated(binding);
        ViewGroup.LayoutParams bottomLineParams = binding.statusBarView.getLayoutParams();
        // Sizes the spacer view to the height returned by ImmersionBar.getStatusBarHeight, so content starts below it.
        bottomLineParams.height = ImmersionBar.getStatusBarHeight(this);
        binding.statusBarView.setLayoutParams(bottomLineParams);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        binding.locationBar.setVisibility(View.VISIBLE);
        binding.locationRefreshButton.setOnClickListener(v -> startLocation());
        // The lists are kept when the view is rebuilt, and they are filled only while both are
        // empty, so going back to this screen does not add duplicate tabs.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (titles == null) {
            titles = new ArrayList<>();
        }
        if (titles.isEmpty() && fragments.isEmpty()) {
            titles.add(getString(R.string.orders_wait_pickup));
            titles.add(getString(R.string.orders_distribution));
            titles.add(getString(R.string.orders_received));
            titles.add(getString(R.string.orders_canceled));
            // Both in-progress tabs use OrdersInProgressTabFragment and both finished tabs use
            // OrdersTabFragment, and each gets its status key.
            fragments.add(OrdersInProgressTabFragment.newInstance("WAIT_PICKUP"));
            fragments.add(OrdersInProgressTabFragment.newInstance("DISTRIBUTION"));
            fragments.add(OrdersTabFragment.newInstance("RECEIVED"));
            fragments.add(OrdersTabFragment.newInstance("CANCELED"));
        }
        binding.tabLayout.setxTabDisplayNum(4);
        binding.viewPager.setAdapter(new MyLazyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // setupWithViewPager creates one tab per adapter title, so indexes 0 to 3 exist here.
        // Every tab gets item_order_tab, and the badge and bold-title code looks up text1 and
        // message_unread inside that layout.
        binding.tabLayout.getTabAt(0).setCustomView(R.layout.item_order_tab);
        binding.tabLayout.getTabAt(1).setCustomView(R.layout.item_order_tab);
        binding.tabLayout.getTabAt(2).setCustomView(R.layout.item_order_tab);
        binding.tabLayout.getTabAt(3).setCustomView(R.layout.item_order_tab);
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                // The value posted on "bottomLine" is the opposite of the location bar's
                // visibility. Selecting tab 2 posts true and hides the bar, and selecting tab 0
                // posts false and shows it.
                LiveDataBus.get().with("bottomLine").setValue(!(tab.getPosition() == 0 || tab.getPosition() == 1));
                binding.locationBar.setVisibility(tab.getPosition() == 0 || tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        ((TextView) binding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public int getLayoutId() {
        // The observers are tied to this fragment's lifecycle. Each one first checks binding, so
        // an event that arrives before the views exist is dropped.
        LiveDataBus.get().with("changeItem", Integer.class).observe(this, integer -> {
            if (binding == null) {
                return;
            }
            binding.viewPager.setCurrentItem(integer);
        });

        LiveDataBus.get().with("tabOrderNum", int[].class).observe(this, numbers -> {
            if (binding == null) return;
            if (numbers == null) return;
            // Only tab 0's custom view is checked, and the code then reads tabs 0 and 1 on the
            // assumption that both were set up in onInitViews.
            if (binding.tabLayout.getTabAt(0) == null || binding.tabLayout.getTabAt(0).getCustomView() == null) return;

            // 获取前两个标签的数量视图
            TextView tab1Badge = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.message_unread);
            TextView tab2Badge = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.message_unread);

            // 设置前两个标签的数字和可见性
            tab1Badge.setText(String.valueOf(numbers[0]));
            tab2Badge.setText(String.valueOf(numbers[1]));
            tab1Badge.setVisibility(numbers[0] > 0 ? View.VISIBLE : View.GONE);
            tab2Badge.setVisibility(numbers[1] > 0 ? View.VISIBLE : View.GONE);
        });

        LiveDataBus.get().with("changeTabNum", Integer.class).observe(this, integer -> {
            if (binding == null) return;
            if (integer == null) return;
            if (binding.tabLayout.getTabAt(0) == null || binding.tabLayout.getTabAt(0).getCustomView() == null) return;

            // The counts are adjusted from the numbers the badges show now. For example, badges 3
            // and 2 with value 1 become 2 and 3, and with any other value tab 1 goes from 2 to 1.
            TextView tab2Badge = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.message_unread);
            try {
                // 值为 1 时第一个标签数量减一、第二个加一，否则第二个减一
                if (integer == 1) {
                    TextView tab1Badge = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.message_unread);
                    // If a badge's text is not an integer, parseInt throws, the catch below prints
                    // the error, and any badge not yet changed keeps its text.
                    int i = Integer.parseInt(tab1Badge.getText().toString());
                    i = i - 1;
                    tab1Badge.setText(String.valueOf(i));
                    tab1Badge.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
                    int p = Integer.parseInt(tab2Badge.getText().toString());
                    p = p + 1;
                    tab2Badge.setText(String.valueOf(p));
                    tab2Badge.setVisibility(p > 0 ? View.VISIBLE : View.GONE);
                } else {
                    int p = Integer.parseInt(tab2Badge.getText().toString());
                    p = p - 1;
                    tab2Badge.setText(String.valueOf(p));
                    tab2Badge.setVisibility(p > 0 ? View.VISIBLE : View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return R.layout.fragment_orders;
    }

    public void startLocation() {
        if (binding == null) {
            return;
        }
        // 检查权限
        if (getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || getActivity().checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // If either location permission is missing, false is posted on "requestLocation" and
            // the method returns, with no animation and no request.
            LiveDataBus.get().with("requestLocation", Boolean.class).postValue(false);
            return;
        }
        if (rotateAnimation == null) {
            // 创建旋转动画对象
            // 参数：开始角度，结束角度，X 中心点类型与坐标，Y 中心点类型与坐标（绕自身中心点旋转）
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // 设置动画持续时间（毫秒）
            rotateAnimation.setDuration(800);
        }
        // The flag is set before the request starts, so the reply is accepted in
        // onLocationReceived.
        waitingForLocation = true;
        binding.locationRefreshIcon.startAnimation(rotateAnimation);
        LocationManager2.getInstance().startLocation(getContext());
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        try {
            if (!waitingForLocation) return;
            waitingForLocation = false;
            // A null fix, or one at exactly 0,0 latitude and longitude, counts as a failure.
            if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
                showToast("位置获取失败，多走动试试");
            } else {
                showToast("刷新定位成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once paused, this fragment stops receiving fixes. A request still running keeps
        // waitingForLocation true until a later fix arrives after onResume.
        LocationManager2.getInstance().clearSecondListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            LocationManager2.getInstance().setSecondListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
