/*
 * Lets the user pay an amount from their balance, through AlipayHelper or through WxPayHelper,
 * then submits the payment result to the back end. Intent extras set the amount and an integer
 * payType, which picks the view-model request that prepares the payment and the one that confirms
 * it. Tapping pay sends the pre-pay request. The payResultMap observer stores the returned trade
 * number, then either confirms a balance payment at once or launches the external payment app and
 * sets pendingResult, so onResume confirms on return. A confirmed result reaches showPaySuccess,
 * which opens PaySuccessActivity, notifies other screens according to payType and finishes.
 */
package com.dalrotor.driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.account.UserManager;
import util.AlipayHelper;
import app.util.LiveDataBus;
import app.util.MoneyFormatter;
import app.util.RoutePlanManager;
import app.util.SoundUtils;
import util.WxPayHelper;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductViewModelBaseActivity;
import com.dalrotor.driver.bean.CloseWeb;
import com.dalrotor.driver.bean.EventCheck;
import com.dalrotor.driver.bean.PayMethod;
import com.dalrotor.driver.bean.WorkerWalletInfoRequestBean;
import com.dalrotor.driver.databinding.ActivityPayInsuranceBinding;
import com.dalrotor.driver.view.CusPayItemView;
import com.dalrotor.driver.viewModel.PayInsuranceViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.OrderEvent;

public class PayActivity extends ProductViewModelBaseActivity<PayInsuranceViewModel, ActivityPayInsuranceBinding>  {
    /**
     * Drives every branch in this class: the pre-pay call in onPayClick, the confirm call in
     * submitPayment, and the notifications in showPaySuccess and onDestroy; a value outside 1 to
     * 10 sends no request.
     */
    private int payType;
    //是否等待待拉起的支付结果
    private boolean pendingResult;
    /**
     * Taken from each pre-pay response and sent back by submitPayment to identify the payment
     * being confirmed.
     */
    private String tradeNo;
    /**
     * Raw amount that is compared with balance and formatted by MoneyFormatter.
     */
    private long payAmount;
    /**
     * Wallet balance parsed from walletInfo; it is reset to 0 when the balance string fails to
     * parse.
     */
    private long balance;
    private String orderNo;
    private String toWorkerId;
    private String jumpUrl;
    private String prePaidResult;
    private String faceCode;
    private String activityNo;
    private String planType;
    private String insurancePlanId;

    @Override
    public int getBarColorOverride() {
        super.getBarColorOverride();
        // layout resource id
        return R.layout.activity_pay_insurance;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // A missing extra gives 1, not 0, so the zero-amount, balance-only path is not taken by
        // default.
        payAmount =  getIntent().getLongExtra("payAmount",1L);
        payType =  getIntent().getIntExtra("type",1);
        // For type 10 the balance row is hidden, and the wallet observer does not preselect it
        // unless the amount is 0.
        if (payType==10){
            binding.balanceItem.setVisibility(View.GONE);
        }
        toWorkerId =  getIntent().getStringExtra("toWorkerId");
        orderNo =  getIntent().getStringExtra("orderNo");
        jumpUrl =  getIntent().getStringExtra("jumpUrl");
        faceCode = getIntent().getStringExtra("faceCode");
        activityNo = getIntent().getStringExtra("activityNo");
        planType = getIntent().getStringExtra("planType");
        insurancePlanId = getIntent().getStringExtra("insurancePlanId");
        binding.includeToolbar.toolbarTitle.setText("支付方式");
        if (UserManager.Companion.getINSTANCE().getUserInfo() == null) {
            viewModel.loadWorkerWallet();
        }
        viewModel.loadWorkerWallet();
        // Each row's listener selects that row and clears the other two, so after a tap only the
        // tapped row is selected; onPayClick and the payResultMap observer read that selection.
        binding.balanceItem.setClickPayItem(new CusPayItemView.OnClickPayItemListener() {
            @Override
            public void onClick() {
                selectBalanceMethod();
            }
        });
        binding.balanceItem.setClickPayItem(new CusPayItemView.OnClickPayItemListener() {
            @Override
            public void onClick() {
                selectBalanceMethod();
            }
        });

        binding.alipayItem.setClickPayItem(new CusPayItemView.OnClickPayItemListener() {
            @Override
            public void onClick() {
                selectAlipayMethod();
            }
        });
        binding.wxPayItem.setClickPayItem(new CusPayItemView.OnClickPayItemListener() {
            @Override
            public void onClick() {
                selectWxMethod();
            }
        });
    }

    @Override
    public PayInsuranceViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PayInsuranceViewModel.class);
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Runs each time wallet data arrives and resets the default payment row, so a tap made
        // before the data arrives can be overridden.
        viewModel.walletInfo.observe(this,new Observer<WorkerWalletInfoRequestBean>(){
            @Override
            public void onChanged(WorkerWalletInfoRequestBean workerWalletInfoRequestBean) {
                binding.tvPayAmount.setText(MoneyFormatter.formatAmount(payAmount));
                try {
                    // The balance arrives as a string; a non-numeric or missing value throws here,
                    // which skips the tip and all selection changes below and leaves balance at 0.
                    balance = Long.parseLong(workerWalletInfoRequestBean.getBalanceAmount());
                    binding.balanceItem.setTipContent("余额总计：¥"+MoneyFormatter.formatAmount(balance));
                    // A zero amount can only be paid from the balance: both external rows are made
                    // unclickable and the balance row is selected.
                    if(payAmount==0){
                        binding.balanceItem.setCanClick(true);
                        binding.wxPayItem.setCanClick(false);
                        binding.alipayItem.setCanClick(false);
                        binding.balanceItem.setClickable(true);
                        binding.balanceItem.setToSelect(true);
                        binding.wxPayItem.setToSelect(false);
                        binding.alipayItem.setToSelect(false);
                    }else {
                        // Example: balance 10000, payAmount 2500 and payType 1 preselect the
                        // balance row; with balance 2000 and the same amount, the balance row is
                        // disabled and the Alipay row is preselected.
                        if (balance>=payAmount && payType!=10){
                            binding.balanceItem.setCanClick(true);
                            binding.balanceItem.setClickable(true);
                            binding.balanceItem.setToSelect(true);
                            binding.wxPayItem.setToSelect(false);
                            binding.alipayItem.setToSelect(false);
                        }else {
                            binding.balanceItem.setCanClick(false);
                            binding.balanceItem.setClickable(false);
                            binding.balanceItem.setToSelect(false);
                            binding.wxPayItem.setToSelect(false);
                            binding.alipayItem.setToSelect(true);
                        }
                    }
                }catch (Exception e){
                    balance = 0;
                    e.printStackTrace();
                }
            }
        });
        // Receives the pre-pay response requested by onPayClick; its tradeNo and toWorkerId
        // overwrite the current values before submitPayment uses them.
        viewModel.payResultMap.observe(this,new Observer<Map<String, String>>(){
            @Override
            public void onChanged(Map<String, String> stringStringMap) {
                tradeNo = stringStringMap.get("tradeNo");
                toWorkerId = stringStringMap.get("toWorkerId");
                // Only type 4 takes orderNo from the response, and only type 4 sends it in
                // submitPayment.
                if (payType==4){
                    orderNo = stringStringMap.get("orderNo");
                }
                // The branch follows whichever row is selected when the response arrives; the last
                // branch covers the WeChat row and also the case where no row is selected.
                if (binding.balanceItem.getIsSelect()) {
                    submitPayment();
                    // A balance payment needs no external app, so no confirmation is left for
                    // onResume.
                    pendingResult = false;
                } else if (binding.alipayItem.getIsSelect()){
                    prePaidResult = stringStringMap.get("prePaidResult");
                    AlipayHelper.INSTANCE.pay(PayActivity.this,prePaidResult);
                    // Set after launching the external app, so the next onResume, when the user
                    // comes back, calls submitPayment to confirm.
                    pendingResult = true;
                }else {
                    prePaidResult = stringStringMap.get("prePaidResult");
                    WxPayHelper.INSTANCE.pay(PayActivity.this, prePaidResult);
                    pendingResult = true;
                    pendingResult = true;
                }
            }
        });

        // Fires when a confirm call from submitPayment succeeds; the value is the order number
        // handed on to PaySuccessActivity.
        viewModel.submitSuccess.observe(this,new Observer<String>(){
            @Override
            public void onChanged(String orderNo) {
                showPaySuccess(orderNo);
            }
        });
        // Any value counts as success here: finishOrder is posted asynchronously, the list-refresh
        // channels are set synchronously, and then the screen closes.
        viewModel.payStatusText.observe(this,new Observer<String>(){
            @Override
            public void onChanged(String s) {
                LiveDataBus.getInstance().getChannel("finishOrder", Boolean.class).postValue(true);
                showToast("转单已成功");
                LiveDataBus.getInstance().getChannel("DISTRIBUTION", Boolean.class).setValue(true);
                LiveDataBus.getInstance().getChannel("WAIT_PICKUP", Boolean.class).setValue(true);
                finish();
            }
        });
        // Closes the screen without paying whenever this flag is emitted, whatever its value.
        viewModel.bindRequired.observe(this,new Observer<Boolean>(){
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
    }

    /**
     * Clears pendingResult first so later onResume calls do not confirm again. The success screen
     * is started before finish, so it takes this screen's place; payType then decides which
     * channels are told to refresh.
     */
    public void showPaySuccess(String ordrtrio){
        pendingResult = false;
        // CloseWeb is posted only when a jumpUrl was passed in; the same url is handed on to
        // PaySuccessActivity.
        if (!TextUtils.isEmpty(jumpUrl)){
            EventBus.getDefault().post(new CloseWeb());
        }
        Intent intent = new Intent(this,PaySuccessActivity.class);
        intent.putExtra("orderNo", ordrtrio);
        intent.putExtra("jumpUrl", jumpUrl);
        startActivity(intent);
        if (payType ==3){
            RoutePlanManager.INSTANCE.fetchOrderStatuses();
            LiveDataBus.getInstance().getChannel("DISTRIBUTION", Boolean.class).setValue(true);
            LiveDataBus.getInstance().getChannel("WAIT_PICKUP", Boolean.class).setValue(true);
            LiveDataBus.getInstance().getChannel("RECEIVED", Boolean.class).setValue(true);
            LiveDataBus.getInstance().getChannel("forceReceipt", Boolean.class).setValue(true);
            EventBus.getDefault().post(new OrderEvent(ordrtrio,4));
            finish();
        }else if(payType==2||payType==4){
            RoutePlanManager.INSTANCE.fetchOrderStatuses();
            LiveDataBus.getInstance().getChannel("DISTRIBUTION", Boolean.class).setValue(true);
            LiveDataBus.getInstance().getChannel("WAIT_PICKUP", Boolean.class).setValue(true);
            LiveDataBus.getInstance().getChannel("finishOrder", Boolean.class).postValue(true);
            SoundUtils.playSound(5);
            finish();
        }else if (payType ==8){
            LiveDataBus.getInstance().getChannel("refresh_appeal", String.class).setValue("1");
            finish();
        }else if (payType ==6){
            LiveDataBus.getInstance().getChannel("payActivityCallBack", Boolean.class).setValue(true);
            finish();
        }else {
            finish();
        }
    }


    public void selectAlipayMethod(){
        binding.wxPayItem.setToSelect(false);
        binding.alipayItem.setToSelect(true);
        binding.balanceItem.setToSelect(false);
    }

    public void selectBalanceMethod(){
        binding.balanceItem.setToSelect(true);
        binding.alipayItem.setToSelect(false);
        binding.wxPayItem.setToSelect(false);
    }
    public void selectWxMethod(){
        binding.wxPayItem.setToSelect(true);
        binding.balanceItem.setToSelect(false);
        binding.alipayItem.setToSelect(false);
    }

    /**
     * Sends the confirm request that matches payType, using tradeNo and toWorkerId from the last
     * pre-pay response; success comes back through submitSuccess. It is called directly for
     * balance payments and from onResume after an external payment app.
     */
    private void submitPayment() {
        Map<String, String> map = new HashMap<>();
        map.put("tradeNo", tradeNo);
        map.put("toWorkerId", toWorkerId);
        switch (payType) {
            case 1:
                viewModel.submitPayResult(map);
                return;
            case 2:
                viewModel.submitPayCheck(map);
                return;
            case 3:
                viewModel.submitPayConfirm(map);
                return;
            case 4:
                // Only type 4 needs orderNo, which may have been replaced by the pre-pay response.
                map.put("orderNo", orderNo);
                viewModel.submitPayModify(map);
                return;
            case 5:
                viewModel.submitCancelRequest(map);
                return;
            case 6:
                viewModel.submitInsuranceOrder(map);
                return;
            case 7:
                viewModel.submitPayUpdate(map);
                return;
            case 8:
                viewModel.submitPayment(map);
                return;
            case 9:
                viewModel.submitPayBind(map);
                return;
            case 10:
                viewModel.submitPayRequest(map);
                return;
            // Unknown types send nothing, so pendingResult stays set and each resume runs this
            // again to no effect.
            default:
                return;
        }
    }

    /**
     * Runs on every exit, including the finish in showPaySuccess and leaving without paying; types
     * 1, 6 and 10 also signal PAY_CALL_BACK, and type 1 posts an EventCheck as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payType==2 || payType == 3 || payType ==4){
            EventBus.getDefault().post(new EventCheck("1"));
        }else if (payType ==1 || payType ==5){
            EventBus.getDefault().post(new EventCheck("2"));
        }
        if (payType == 6 || payType==1 || payType==10){
            LiveDataBus.getInstance().getChannel("PAY_CALL_BACK", Boolean.class).setValue(true);
        }
    }

    /**
     * With no cached user info this only requests a sync and returns, so the user has to tap
     * again; otherwise it builds the pre-pay request from the selected row and payType.
     */
    public void onPayClick(View view) {
        if (UserManager.Companion.getINSTANCE().getUserInfo() == null) {
            viewModel.syncWorkerInfo();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("platformType", "ANDROID");
        map.put("clientType", "WORKER_APP");
        if (binding.balanceItem.getIsSelect()) {
            map.put("channelTypeEnum", PayMethod.BalancePay.getMethodText());
        }else if (binding.alipayItem.getIsSelect()) {
            map.put("channelTypeEnum", PayMethod.Alipay.getMethodText());
        } else {
            // When the user's paymentMethod is 1, the WeChat path sends the channel text wxpay2
            // instead of PayMethod.WxPay's; this path also applies when no row is selected.
            if (UserManager.Companion.getINSTANCE().getUserInfo().getPaymentMethod()==1){
                map.put("channelTypeEnum","wxpay2");
            }else {
                map.put("channelTypeEnum", PayMethod.WxPay.getMethodText());
            }
        }
        if (payType==1){
            // Empty plan fields are stored as null map values rather than empty strings.
            map.put("planType", TextUtils.isEmpty(planType)?null:planType);
            map.put("insurancePlanId",TextUtils.isEmpty(insurancePlanId)?null:insurancePlanId);
            // Amounts are sent as the decimal string of the raw long, so 2500 becomes "2500".
            map.put("insuranceAmount",payAmount +"");
            viewModel.loadPayDetailChecked(map);
        } else if (payType == 2) {
            map.put("orderNo", orderNo);
            viewModel.loadPayDetail(map);
        } else if (payType == 3) {
            map.put("orderNo", orderNo);
            map.put("amount", payAmount +"");
            viewModel.loadPayInfo(map);
        } else if (payType == 4) {
            map.put("orderNo", orderNo);
            map.put("faceToFaceCode", faceCode);
            map.put("amount", payAmount +"");
            viewModel.loadPayData(map);
        } else if (payType == 5) {
            viewModel.loadPayHistory(map);
        } else if (payType ==6){
            map.put("activityNo", activityNo);
            viewModel.loadPayRecord(map);
        }else  if (payType ==7){
            viewModel.loadPayList(map);
        }else  if (payType ==8){
            // Type 8 sends the order number under the key businessNo.
            map.put("businessNo", orderNo);
            viewModel.loadPayOverview(map);
        }else  if (payType ==9){
            viewModel.loadPayAccount(map);
        }else  if (payType ==10){
            viewModel.loadPayDetailStrict(map);
        }
    }

    /**
     * Confirms an external payment when the user returns. pendingResult stays true until
     * showPaySuccess, so each resume before then sends another confirm request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingResult) {
            submitPayment();
        }
    }
}
