/*
 * Bottom-sheet dialog that shows an order's phone contacts: sender, customer and recipient. Either
 * bindExpressOrder or bindOrder fills it from the matching order bean, and each row is made
 * visible only when its number is non-empty. The sender and recipient rows get this dialog as
 * their VoidCallback, whose onTrigger dismisses it. The customer row dials straight from its own
 * call button.
 */
package com.dalrotor.driver.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.bean.OrderListBean;
import com.dalrotor.driver.bean.PhoneItemBean;
import com.dalrotor.driver.databinding.CustomPhoneListDialogBinding;
import com.dalrotor.driver.listener.VoidCallback;

import java.util.Objects;

import util.AppUtils;
import app.util.NavigationUtils;
import app.util.ScreenMetrics;

public class DialogForPhoneList extends BottomSheetDialog implements VoidCallback {
    public CustomPhoneListDialogBinding binding;
    public Activity activity;

    public DialogForPhoneList(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
        initData();
    }

    public final void initData() {

    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_phone_list_dialog, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        // Opens the help center without closing the dialog.
        binding.helpItem.setOnClickListener(v -> NavigationUtils.openHelpCenter(this.getContext()));
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // view.getParent() is the sheet container created by setContentView. The peek height is
        // ScreenMetrics' scale times 320.
        int dp_500 = (int) (ScreenMetrics.getScale() * 320);
        bottomSheetBehavior.setPeekHeight(dp_500);
        View parent = (View) view.getParent();
        parent.setBackgroundColor(activity.getResources().getColor(R.color.transparent));

    }

    /**
     * Visibility is set only for non-empty numbers, so rows whose field is empty keep the
     * visibility the layout gives them.
     */
    public void bindExpressOrder(ExpressOrderAppDetailRequestBean bean) {
        if (!TextUtils.isEmpty(bean.getFromPhone())) {
            binding.fromPhoneItem.setVisibility(View.VISIBLE);
            // The first PhoneItemBean argument is 1 for the from number and 3 for the to number,
            // the same in both bind methods.
            binding.fromPhoneItem.bindItem(new PhoneItemBean(1, bean.getFromPhone()), this);
        }
        if (!TextUtils.isEmpty(bean.getCustomerPhone())) {
            binding.customerPhoneLayout.setVisibility(View.VISIBLE);
            binding.customerPhoneCall.setOnClickListener(v -> {
                AppUtils.callPhone(bean.getCustomerPhone(), activity);
            });
        }
        if (!TextUtils.isEmpty(bean.getToPhone())) {
            binding.toPhoneItem.setVisibility(View.VISIBLE);
            // The recipient row is marked done only when the express status equals "RECEIVED";
            // Objects.equals keeps a null status from throwing.
            binding.toPhoneItem.setDone(Objects.equals(bean.getExpressStatus(), "RECEIVED"));
            binding.toPhoneItem.bindItem(new PhoneItemBean(3, bean.getToPhone()), this);
            // Gives the recipient row the order number and a recipient name for its SMS context.
            // This path uses getToNameForSms, while bindOrder uses getToName.
            binding.toPhoneItem.bindSendContext(activity, bean.getOrderNo(), bean.getToNameForSms());
        }
    }

    /**
     * Same steps as bindExpressOrder for a plain order bean, except that setDone is not called on
     * the recipient row.
     */
    public void bindOrder(OrderListBean order) {
        if (!TextUtils.isEmpty(order.getFromPhone())) {
            binding.fromPhoneItem.setVisibility(View.VISIBLE);
            binding.fromPhoneItem.bindItem(new PhoneItemBean(1, order.getFromPhone()), this);
        }
        if (!TextUtils.isEmpty(order.getCustomerPhone())) {
            binding.customerPhoneLayout.setVisibility(View.VISIBLE);
            binding.customerPhoneCall.setOnClickListener(v -> {
                AppUtils.callPhone(order.getCustomerPhone(), activity);
            });
        }
        if (!TextUtils.isEmpty(order.getToPhone())) {
            binding.toPhoneItem.setVisibility(View.VISIBLE);
            binding.toPhoneItem.bindItem(new PhoneItemBean(3, order.getToPhone()), this);
            binding.toPhoneItem.bindSendContext(activity, order.getOrderNo(),order.getToName());
        }
    }

    @Override
    public void onTrigger() {
        dismiss();
    }
}
