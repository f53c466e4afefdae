/*
 * Screen with a transparent status bar and light status icons that shows a DialogDriverType dialog
 * when the view with id qhdz is tapped.
 */
package com.dalrotor.driver.activity;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityMiddlePageBinding;
import com.dalrotor.driver.view.dialog.DialogDriverType;

public class MiddlePageActivity extends ProductBaseActivity<ActivityMiddlePageBinding> implements View.OnClickListener {
    @Override
    public int getBarColorOverride() {
        return R.layout.activity_middle_page;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // statusBarDarkFont(false) keeps the status-bar text light over the transparent bar.
        ImmersionBar.with(this).statusBarColor(R.color.colorTransparent).statusBarDarkFont(false).keyboardEnable(false).init();
        binding.qhdz.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qhdz) {
            // A new dialog is created on every tap.
            DialogDriverType dialogDriverType = new DialogDriverType(this, this);
            dialogDriverType.show(getSupportFragmentManager(), "");
        }
    }

}
