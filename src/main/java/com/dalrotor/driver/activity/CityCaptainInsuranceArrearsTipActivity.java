/*
 * Shows a city captain's insurance arrears, taken from the CityCaptainInsureArrearsBean in the
 * "bean" extra, as a list with the total owed. The back key is swallowed, so the dialog is left
 * only through close() or by paying. goPay opens PayActivity with the total and payment type 7.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.CityCaptainInsureItemAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CityCaptainInsureArrearsBean;
import com.dalrotor.driver.databinding.DialogCityCaptainInsureArrearsLayoutBinding;

import app.driver.view.InsuranceArrearsCallback;

import app.presenter.ProfilePresenter;

import app.util.MoneyFormatter;

public class CityCaptainInsuranceArrearsTipActivity extends ProductBaseActivity<DialogCityCaptainInsureArrearsLayoutBinding> implements InsuranceArrearsCallback {

    public ProfilePresenter presenter;
    public CityCaptainInsureArrearsBean arrearsBean;
    public CityCaptainInsureItemAdapter itemAdapter;
    /**
     * Set to false on the first onResume and not read anywhere in this class.
     */
    public boolean firstResume = true;

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getBarColorOverride() {
        // Supplies the layout resource for this screen.
        return R.layout.dialog_city_captain_insure_arrears_layout;
    }

    @Override
    public boolean isPortraitLocked() {
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    public void close(View view) {
        finish();
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The "bean" extra is required, because its record list and total are used below without
        // null checks.
        arrearsBean = (CityCaptainInsureArrearsBean) getIntent().getSerializableExtra("bean");
        presenter = new ProfilePresenter(this);
        // The presenter is created with this activity and also registered as its view, which is
        // this class's InsuranceArrearsCallback.
        presenter.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new CityCaptainInsureItemAdapter(R.layout.item_city_captain_insure, arrearsBean.getCityCaptainInsureArrearsRecordResps());
        binding.recyclerView.setAdapter(itemAdapter);
        // The total is converted with longValue() before MoneyFormatter formats it.
        binding.tvTotalAmount.setText(MoneyFormatter.format(arrearsBean.getInsureDeductionAmountTotal().longValue()));
    }

    public void goPay(View view) {
        Intent intent = new Intent(this, PayActivity.class);
        // The unformatted total is passed as "payAmount", and type 7 selects the payment flow in
        // PayActivity.
        intent.putExtra("payAmount", arrearsBean.getInsureDeductionAmountTotal());
        intent.putExtra("type", 7);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 拦截返回键，默认不做任何操作
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
    }
}
