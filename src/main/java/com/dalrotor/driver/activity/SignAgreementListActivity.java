/*
 * Lists the agreement documents. clickAgreement maps each clicked row id to a document path and
 * title and opens it through NavigationUtils.openOssPage.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivitySignAgreementBinding;

import app.util.NavigationUtils;

// 协议列表页
public class SignAgreementListActivity extends ProductBaseActivity<ActivitySignAgreementBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_agreement;
    }

    /**
     * Ids other than the three listed fall to the default case and do nothing.
     */
    public void clickAgreement(View view) {
        switch (view.getId()) {
            case R.id.specific_order_confirmation_item:
                NavigationUtils.openOssPage(this, "/agreement/worker/WorkerSpecificOrderDoc.html", "特定订单确认函");

                break;
            case R.id.ownership_confirmation_of_driver_agreement:
                NavigationUtils.openOssPage(this, "/agreement/worker/WorkerThirdDoc.html", "骑手归属第三方配送服务运营确认函");

                break;
            case R.id.cooperate_agreement_item:
                NavigationUtils.openOssPage(this, "/agreement/worker/WorkerCooperateAgreement.html", "骑手合作协议");

                break;
            default:

                break;

        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onInitComplete() {
        super.onInitComplete();


    }


}
