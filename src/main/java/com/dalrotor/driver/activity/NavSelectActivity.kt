/*
 * Settings screen where the driver picks one of three navigation types, toggles whether navigation
 * needs confirming, and sees whether fine location permission is granted. Both choices are kept in
 * Hawk under navType and needConfirmNav. They are read on start with defaults 1 and false, and
 * written on every change. The location switch only opens system settings, and its state is
 * refreshed from the real permission each time the screen resumes.
 */
package com.dalrotor.driver.activity

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dalrotor.driver.R
import com.dalrotor.driver.base.ProductBaseActivity
import com.dalrotor.driver.databinding.ActivityNavSelectBinding
import com.dalrotor.driver.view.App
import com.orhanobut.hawk.Hawk
import util.PermissionUtil

class NavSelectActivity : ProductBaseActivity<ActivityNavSelectBinding>() {
    /**
     * Mirrors the stored navType and stays 1 until onInitComplete reads the stored value.
     */
    private var navType = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_nav_select
    }

    override fun onInitComplete() {
        super.onInitComplete()
        // Hawk has to be built before get or put, so it is built here if that has not happened
        // yet.
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build()
        }
        navType = Hawk.get("navType", 1)
        val needNav = Hawk.get("needConfirmNav", false)
        binding.confirmNavSwitch.updateOpenState(needNav)
        refreshNavTypeSelection()
        binding.navTypeOneLayout.setOnClickListener { setNavType(1) }
        binding.navTypeTwoLayout.setOnClickListener { setNavType(2) }
        binding.navTypeThreeLayout.setOnClickListener { setNavType(3) }
        binding.confirmNavSwitch.setOnClickListener {
            // Toggles by inverting the switch's current view state and saving that same value, so
            // the view and storage stay equal.
            val open = binding.confirmNavSwitch.isOpen()
            binding.confirmNavSwitch.updateOpenState(!open)
            Hawk.put("needConfirmNav", !open)
            showToast("\u8bbe\u7f6e\u5df2\u6210\u529f")
        }
        binding.locationPermissionSwitch.setOnClickListener {
            // The switch does not change its own state; it opens settings and relies on onResume
            // to show the result.
            PermissionUtil.openSettings(this, 5)
            App.getInstance().markSettingsOpened()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen, including coming back from settings, rechecks the permission
        // 500 ms later through the switch's view queue.
        binding.locationPermissionSwitch.postDelayed({ updateLocationPermissionState(this) }, 500)
    }

    private fun updateLocationPermissionState(activity: NavSelectActivity) {
        // Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone shows the
        // switch off.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            binding.locationPermissionSwitch.updateOpenState(false)
        } else {
            binding.locationPermissionSwitch.updateOpenState(true)
        }
    }

    private fun refreshNavTypeSelection() {
        // Exactly one check is selected; any navType other than 1 or 2 selects the third.
        if (navType == 1) {
            binding.navTypeOneCheck.setSelected(true)
            binding.navTypeTwoCheck.setSelected(false)
            binding.navTypeThreeCheck.setSelected(false)
        } else if (navType == 2) {
            binding.navTypeOneCheck.setSelected(false)
            binding.navTypeTwoCheck.setSelected(true)
            binding.navTypeThreeCheck.setSelected(false)
        } else {
            binding.navTypeOneCheck.setSelected(false)
            binding.navTypeTwoCheck.setSelected(false)
            binding.navTypeThreeCheck.setSelected(true)
        }
    }

    private fun setNavType(type: Int) {
        // The field, storage and check marks are updated together so they cannot disagree.
        navType = type
        Hawk.put("navType", type)
        refreshNavTypeSelection()
    }

}
