/*
 * Shows order service toggle switches whose states live as LiveData in
 * OrderServiceSettingViewModel and are mostly persisted through Hawk. initData attaches an
 * observer that copies each LiveData value into its switch view. onInitComplete seeds those values
 * from Hawk, RoutePlanManager and the worker info, and wires the clicks. LiveData hands an
 * observer its latest value, so the switches show the seeded values whichever of the two methods
 * runs first. Some switches call view-model toggle methods, while the pickup and combine switches
 * flip their Hawk keys directly here; the scan and combine values are also published on
 * LiveDataBus.
 */
package com.dalrotor.driver.activity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import app.account.UserManager
import app.util.RoutePlanManager
import app.util.LiveDataBus
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ViewModelBaseActivity
import com.dalrotor.driver.databinding.ActivitySettingOrderServiceBinding
import com.dalrotor.driver.viewModel.OrderServiceSettingViewModel
import com.orhanobut.hawk.Hawk

class OrderServiceSettingActivity : ViewModelBaseActivity<OrderServiceSettingViewModel, ActivitySettingOrderServiceBinding>() {
    override fun createViewModel(): OrderServiceSettingViewModel {
        return ViewModelProvider(this).get(OrderServiceSettingViewModel::class.java)
    }

    override fun getBarColorOverride(): Int {
        return R.layout.activity_setting_order_service
    }

    override fun initView() {
    }

    override fun initData() {

        viewModel.routePlanState.observe(this) {
            binding.routePlanSwitch.updateOpenState(it)
        }

        viewModel.wayfindDegree.observe(this) {
            binding.wayfindSwitch.updateOpenState(it)
        }

        viewModel.smartSound.observe(this) {
            binding.smartSoundSwitch.updateOpenState(it)
        }

        viewModel.smartSms.observe(this) {
            binding.smartSmsSwitch.updateOpenState(it)
        }

        // Besides updating the switch, every scanOrder change is set on the showScan bus channel.
        // setValue works here because observer callbacks run on the main thread.
        viewModel.scanOrder.observe(this) {
            binding.scanOrderSwitch.updateOpenState(it)
            LiveDataBus.getInstance().with("showScan", Boolean::class.java).value = it
        }

        viewModel.autoDw.observe(this) {
            binding.autoDwSwitch.updateOpenState(it)
        }
        viewModel.smartPickup.observe(this) {
            binding.smartPickupSwitch.updateOpenState(it)
        }

        viewModel.smartRob.observe(this) {
            binding.smartRobSwitch.updateOpenState(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitComplete() {
        super.onInitComplete()
        val data = UserManager.getInstance().getWorkerInfo()
        // When the worker's isWorkerCombinationOpen is 2, combining is forced on: the Hawk key is
        // written as true and the switch is disabled and dimmed to half alpha. In every other
        // case, including missing worker info, the switch stays enabled and shows the stored
        // value, which defaults to false.
        if (data != null) {
            if (data.isWorkerCombinationOpen == 2) {
                viewModel.smartRob.value = true
                Hawk.put("switchOrderCombine", true)
                binding.smartRobSwitch.isEnabled = false
                binding.smartRobSwitch.setSwitchAlpha(0.5F)
            } else {
                binding.smartRobSwitch.isEnabled = true
                binding.smartRobSwitch.setSwitchAlpha(1F)
                viewModel.smartRob.value = Hawk.get("switchOrderCombine", false)
            }
        } else {
            binding.smartRobSwitch.isEnabled = true
            binding.smartRobSwitch.setSwitchAlpha(1F)
            viewModel.smartRob.value = Hawk.get("switchOrderCombine", false)
        }

        // Load initial settings
        viewModel.loadSettings()

        // Each value is seeded from RoutePlanManager or from its Hawk key. smartPickup defaults to
        // true when its key is absent; the Hawk-backed ones default to false.
        viewModel.routePlanState.value = RoutePlanManager.showRoutePlan
        viewModel.wayfindDegree.value = RoutePlanManager.wayfindEnabled
        viewModel.smartSms.value = Hawk.get("smartSms", false)
        viewModel.smartSound.value = Hawk.get("smartSound", false)
        viewModel.scanOrder.value = Hawk.get("scanOrder", false)
        viewModel.autoDw.value = Hawk.get("autoDw", false)
        viewModel.smartPickup.value = Hawk.get("switchOrderTimeOut", true)

        // Set listeners
        binding.smartSmsSwitch.setOnClickListener { viewModel.toggleSmartSms() }
        binding.smartSoundSwitch.setOnClickListener { viewModel.toggleSmartSound() }
        binding.scanOrderSwitch.setOnClickListener { viewModel.toggleScanOrder() }
        binding.autoDwSwitch.setOnClickListener { viewModel.toggleAutoDw() }

        binding.routePlanSwitch.setOnClickListener {
            // The !! throws if routePlanState is still null. updateOpenState receives 2 here and 1
            // for wayfinding, each with the inverse of the current state.
            viewModel.updateOpenState(2, !viewModel.routePlanState.value!!)
        }

        binding.wayfindSwitch.setOnClickListener {
            viewModel.updateOpenState(1, !viewModel.wayfindDegree.value!!)
        }

        // Both items reuse this activity's own intent, putting smartType 1 or 2 on it before
        // handing it to navigateWithIntent for SmartSmsListActivity. The extra stays on this
        // activity's intent afterwards.
        binding.smartTypeOneItem.setOnClickListener {
            intent.putExtra("smartType", 1)
            navigateWithIntent(SmartSmsListActivity::class.java, intent)
        }

        binding.smartTypeTwoItem.setOnClickListener {
            intent.putExtra("smartType", 2)
            navigateWithIntent(SmartSmsListActivity::class.java, intent)
        }

        // This reads the stored flag rather than the LiveData, writes its inverse back and mirrors
        // that to the switch. An absent key counts as true, so the first tap stores false.
        binding.smartPickupSwitch.setOnClickListener {
            val timeOut = Hawk.get("switchOrderTimeOut", true)
            Hawk.put("switchOrderTimeOut", !timeOut)
            viewModel.smartPickup.value = !timeOut
        }

        // This follows the same toggle pattern for the combine key, which defaults to false. The
        // new value is also posted on the SWITCH_ORDER_COMBINE bus channel, so it is delivered
        // asynchronously to that channel's observers.
        binding.smartRobSwitch.setOnClickListener {
            val timeOut = Hawk.get("switchOrderCombine", false)
            Hawk.put("switchOrderCombine", !timeOut)
            LiveDataBus.getInstance().with("SWITCH_ORDER_COMBINE", Boolean::class.java).postValue(!timeOut)
            viewModel.smartRob.value = !timeOut
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
