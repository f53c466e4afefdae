/*
 * Settings screen with three on/off switches for how addresses are shown, each stored as a boolean
 * in Hawk that defaults to false. A click reads the stored value, flips it, updates the switch
 * view and writes it back. If anything changed, one OrderNewSetting event is posted on EventBus
 * when the screen is destroyed.
 */
package com.dalrotor.driver.activity;

import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.OrderNewSetting;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivitySettingNewOrderBinding;
import com.orhanobut.hawk.Hawk;

import app.driver.view.SettingView;

import org.greenrobot.eventbus.EventBus;

/**
 * 新订单设置
 */
public class OrderNewSettingActivity extends ProductBaseActivity<ActivitySettingNewOrderBinding> implements SettingView, View.OnClickListener {


    /**
     * Set by any switch click and never reset, so a switch toggled twice still counts as a change.
     */
    public boolean settingChanged = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_new_order;
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        bindSwitchListeners();
        loadSwitchStates();
    }

    @Override
    public void onLoadEnd() {

    }

    public final void loadSwitchStates() {
        // Switch views and keys do not pair in number order: item two holds
        // switchAddressTakeDetail and item one holds switchAddressAcceptDetail.
        boolean switchAddressDetail = Hawk.get("switchAddressTakeDetail", false);
        binding.switchItemTwo.updateOpenState(switchAddressDetail);
        boolean switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
        binding.switchItemOne.updateOpenState(switchAddressAcceptDetail);
        boolean switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
        binding.switchItemThree.updateOpenState(switchAddressTitleOnly);
    }

    public final void bindSwitchListeners() {
        binding.switchItemTwo.setOnClickListener(this);
        binding.switchItemOne.setOnClickListener(this);
        binding.switchItemThree.setOnClickListener(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onClick(View v) {
        // 监听设置点击
        switch (v.getId()){
            case R.id.switch_item_two: {
                // The new state comes from storage rather than from the view, so the view matches
                // storage only because loadSwitchStates ran first in onInitComplete.
                boolean switchAddressDetail = Hawk.get("switchAddressTakeDetail", false);
                binding.switchItemTwo.updateOpenState(!switchAddressDetail);
                Hawk.put("switchAddressTakeDetail", !switchAddressDetail);
                settingChanged = true; // 设置改变
                showToast("\u8bbe\u7f6e\u5df2\u6210\u529f");
                break;
            }
            case R.id.switch_item_one: {
                boolean switchAddressAcceptDetail = Hawk.get("switchAddressAcceptDetail", false);
                binding.switchItemOne.updateOpenState(!switchAddressAcceptDetail);
                Hawk.put("switchAddressAcceptDetail", !switchAddressAcceptDetail);
                settingChanged = true; // 设置改变
                showToast("\u8bbe\u7f6e\u5df2\u6210\u529f");
                break;
            }
            case R.id.switch_item_three: {
                boolean switchAddressTitleOnly = Hawk.get("switchAddressTitleOnly", false);
                binding.switchItemThree.updateOpenState(!switchAddressTitleOnly);
                Hawk.put("switchAddressTitleOnly", !switchAddressTitleOnly);
                settingChanged = true; // 设置改变
                showToast("\u8bbe\u7f6e\u5df2\u6210\u529f");
                break;
            }

        }
    }

    @Override
    public void onWorkerSelected(WorkerInfoBean info, int operateType) {
    }

    @Override
    public void onDestroy() {
        // The event carries the same fixed arguments whichever switch changed, and it is posted
        // before super.onDestroy.
        if(settingChanged){
            // 开关有变化时发送通知
            EventBus.getDefault().post(new OrderNewSetting("SWITCH_ADDRESS_TAKE_DETAIL", false));
        }
        super.onDestroy();
    }
}
