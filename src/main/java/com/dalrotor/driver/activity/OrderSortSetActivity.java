/*
 * Lets the driver pick how orders are sorted and stores each choice in Hawk under three keys:
 * "sortType" (1, 2 or 3, exactly one of three boxes checked), "pickSortType" and "disSortType" (1
 * or 2 checks one box of a pair, anything else clears both). onInitComplete wires all seven boxes
 * to onClick and then calls refreshAllViews, which redraws every group from Hawk. Each click
 * writes its key to Hawk first, then redraws that group from the stored value, then posts on
 * LiveDataBus under the same key name so other screens can react. Because redraws read only from
 * Hawk, the stored value, not the click itself, decides what ends up checked.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityOrderSortBinding;
import com.orhanobut.hawk.Hawk;

import app.util.LiveDataBus;

/**
 * @ClassName: OrderSortSetActivity.java
 * @Description:  订单重新排序方式：1；离我最近；2离我最远
 */
public class OrderSortSetActivity extends ProductBaseActivity<ActivityOrderSortBinding> implements View.OnClickListener {
    /**
     * @MethodName: initData
     * @Description: 初始值设定
     */
    public final void initData() {
    }

    /**
     * @MethodName: refreshAllViews
     * @Description: 刷新
     */
    public final void refreshAllViews() {
        // The three groups use separate keys and separate boxes, so the order of these calls does
        // not matter.
        refreshSortTypeViews();
        refreshPickSortViews();
        refreshDisSortViews();
    }

    /**
     * @MethodName: refreshSortTypeViews
     * @Description: 刷新 sortType 选项
     */
    public final void refreshSortTypeViews() {
        // With nothing stored, the default 1 checks the nearest box; any stored value other than 1
        // or 2 checks the manual box, so this group never shows zero or two boxes checked.
        int sortType = Hawk.get("sortType", 1).intValue();
        if (sortType == 1) {
            binding.cbSortNearest.setChecked(true);
            binding.cbSortFurtest.setChecked(false);
            binding.cbSortManual.setChecked(false);
        } else if (sortType == 2) {
            binding.cbSortNearest.setChecked(false);
            binding.cbSortFurtest.setChecked(true);
            binding.cbSortManual.setChecked(false);
        } else {
            binding.cbSortNearest.setChecked(false);
            binding.cbSortFurtest.setChecked(false);
            binding.cbSortManual.setChecked(true);
        }
    }

    /**
     * Supplies the layout resource activity_order_sort through this override; the returned value
     * is a layout id.
     */
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_order_sort;
    }

    /**
     * Listeners are attached before refreshAllViews; setChecked does not fire an OnClickListener,
     * so the initial redraw does not re-enter onClick or write to Hawk.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initData();
        binding.cbSortFurtest.setOnClickListener(this);
        binding.cbSortNearest.setOnClickListener(this);
        binding.cbSortManual.setOnClickListener(this);
        binding.cbSortPickupNearest.setOnClickListener(this);
        binding.cbSortPickupFurtest.setOnClickListener(this);
        binding.cbSortDisNearest.setOnClickListener(this);
        binding.cbSortDisFurtest.setOnClickListener(this);
        refreshAllViews();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Ids not listed below do nothing.
        switch (v.getId()) {
            case R.id.cb_sort_furtest:
                // The Hawk write must come before refreshSortTypeViews, since that method reads
                // the value back from Hawk; the value posted on the bus matches the one stored,
                // e.g. 2 here.
                Hawk.put("sortType", 2);
                refreshSortTypeViews();
                LiveDataBus.get().with("sortType", Integer.class)
                        .setValue(2);
                break;
            case R.id.cb_sort_nearest:
                Hawk.put("sortType", 1);
                refreshSortTypeViews();
                LiveDataBus.get().with("sortType", Integer.class)
                        .setValue(1);
                break;
            case R.id.cb_sort_manual:
                Hawk.put("sortType", 3);
                refreshSortTypeViews();
                LiveDataBus.get().with("sortType", Integer.class)
                        .setValue(3);
                break;
            // If the box reports checked at the time of the click, 3 is stored, which
            // refreshPickSortViews draws as both pickup boxes cleared; otherwise 1 is stored and
            // only the nearest box ends up checked.
            case R.id.cb_sort_pickup_nearest: {
                if (binding.cbSortPickupNearest.isChecked()) {
                    Hawk.put("pickSortType", 3);
                } else {
                    Hawk.put("pickSortType", 1);
                }
                refreshPickSortViews();
                LiveDataBus.get().with("pickSortType", Integer.class)
                        .setValue(1);
                break;
            }
            // Same pattern as the pickup nearest case, with 2 instead of 1: not checked stores 2,
            // checked stores 3.
            case R.id.cb_sort_pickup_furtest: {
                if (binding.cbSortPickupFurtest.isChecked()) {
                    Hawk.put("pickSortType", 3);
                } else {
                    Hawk.put("pickSortType", 2);
                }
                refreshPickSortViews();
                LiveDataBus.get().with("pickSortType", Integer.class)
                        .setValue(2);
                break;
            }
            // Works like the pickup pair but on "disSortType": checked stores 3, which clears both
            // boxes on redraw, otherwise 1 is stored.
            case R.id.cb_sort_dis_nearest: {
                if (binding.cbSortDisNearest.isChecked()) {
                    Hawk.put("disSortType", 3);
                } else {
                    Hawk.put("disSortType", 1);
                }
                refreshDisSortViews();
                LiveDataBus.get().with("disSortType", Integer.class)
                        .setValue(1);
                break;
            }
            case R.id.cb_sort_dis_furtest: {
                if (binding.cbSortDisFurtest.isChecked()) {
                    Hawk.put("disSortType", 3);
                } else {
                    Hawk.put("disSortType", 2);
                }
                refreshDisSortViews();
                LiveDataBus.get().with("disSortType", Integer.class)
                        .setValue(2);
                break;
            }
        }
    }

    /**
     * @MethodName: refreshDisSortViews
     * @Description: 刷新 disSortType 选项
     */
    public void refreshDisSortViews() {
        // The default here is 3, unlike the 1 used for "sortType", so with nothing stored both
        // boxes start cleared.
        int sortType = Hawk.get("disSortType", 3).intValue();
        if (sortType == 1) {
            binding.cbSortDisNearest.setChecked(true);
            binding.cbSortDisFurtest.setChecked(false);
        } else if (sortType == 2) {
            binding.cbSortDisNearest.setChecked(false);
            binding.cbSortDisFurtest.setChecked(true);
        } else {
            binding.cbSortDisNearest.setChecked(false);
            binding.cbSortDisFurtest.setChecked(false);
        }
    }

    /**
     * @MethodName: refreshPickSortViews
     * @Description: 刷新 pickSortType 选项
     */
    public void refreshPickSortViews() {
        // Any value other than 1 or 2, including the default 3, clears both pickup boxes.
        int sortType = Hawk.get("pickSortType", 3).intValue();
        if (sortType == 1) {
            binding.cbSortPickupNearest.setChecked(true);
            binding.cbSortPickupFurtest.setChecked(false);
        } else if (sortType == 2) {
            binding.cbSortPickupNearest.setChecked(false);
            binding.cbSortPickupFurtest.setChecked(true);
        } else {
            binding.cbSortPickupNearest.setChecked(false);
            binding.cbSortPickupFurtest.setChecked(false);
        }
    }
}
