/*
 * Shows order history in three tabs over a view pager. onInitComplete sets the toolbar title, adds
 * three tab titles and one HistoricalOrdersFragment per title, and binds both lists through
 * MyFragmentPagerAdapter so the tab layout follows the pager.
 */
package com.dalrotor.driver.activity;

import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.HistoricalOrdersFragment;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityHistoricalOrdersBinding;
import com.dalrotor.driver.view.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HistoricalOrdersActivity extends ProductBaseActivity<ActivityHistoricalOrdersBinding> {

    public List<Fragment> fragments;
    public List<String> titles;

    /**
     * Returns the layout resource used for the binding.
     */
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_historical_orders;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        binding.toolbarLayout.titleText.setText(getString(R.string.order_history_title));
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        if (titles == null) {
            titles = new ArrayList<>();
        }


        titles.add(getString(R.string.order_history_tab_all));
        titles.add(getString(R.string.order_history_tab_completed));
        titles.add(getString(R.string.order_history_tab_cancelled));
        // Adds one fragment per title, so the three titles give three fragment instances in tab
        // order.
        for (int i = 0, size = titles.size(); i < size; i++) {
            fragments.add(new HistoricalOrdersFragment());
        }

        // Shows all three tabs at once, matching the number of titles.
        binding.tabLayout.setxTabDisplayNum(3);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Selecting a tab moves the pager to the same index; unselect and reselect do nothing.
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

    }
}
