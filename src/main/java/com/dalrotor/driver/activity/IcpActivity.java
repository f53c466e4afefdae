/*
 * Shows the ICP filing screen with a back button, and has layout-bound click handlers that copy
 * the shown filing text and open the filing site.
 */
package com.dalrotor.driver.activity;

import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityIcpBinding;

import app.util.MoneyFormatter;

public class IcpActivity extends ProductBaseActivity<ActivityIcpBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_icp;
    }


    @Override
    public void onInitComplete() {
        super.onInitComplete();
        binding.toolbarLayout.titleText.setText("ICP备案");
        binding.toolbarLayout.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Takes a View so it can be bound from a layout click. It passes textView2's current text to
     * MoneyFormatter.copyText, then shows a toast.
     */
    public void copy(View view){
        MoneyFormatter.copyText(this,binding.textView2.getText().toString());
        showToast("复制成功");
    }

    public void seeIcp(View view){
        MoneyFormatter.openUrl(this,"https://beian.miit.gov.cn");
    }



}
