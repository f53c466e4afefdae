/*
 * Shows a bottom sheet with three wallet-type options and a close button, and sends every tap to
 * this dialog's own onClick. The constructor runs initView before bindListeners because the
 * binding stays null until initView binds the inflated layout.
 */
package com.dalrotor.driver.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.CustomCityWalletTypeBinding;

import app.util.ScreenMetrics;

public class DialogForCityWalletType extends BottomSheetDialog implements View.OnClickListener {
    public Context context;
    public CustomCityWalletTypeBinding binding;

    public DialogForCityWalletType(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
        bindListeners();
    }

    /**
     * Registers this dialog as the only listener for all four views, so onClick sorts each tap by
     * view id.
     */
    public final void bindListeners() {
        binding.walletTypeFirst.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.walletTypeThird.setOnClickListener(this);
        binding.walletTypeSecond.setOnClickListener(this);
    }


    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_city_wallet_type, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // This works only after setContentView, which places the view inside the sheet container
        // that carries the bottom sheet behavior.
        BottomSheetBehavior<View> Behavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is 590 times ScreenMetrics.getScale(), truncated to an int, so a scale
        // of 2.5 gives 1475 pixels.
        Behavior.setPeekHeight((int) (ScreenMetrics.getScale() * 590));
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
    }

    /**
     * Lint flags switches on R.id values because those ids need not be compile-time constants; the
     * close button and any unmatched id both dismiss.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wallet_type_first:
                throw null;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.wallet_type_second:
                throw null;
            case R.id.wallet_type_third:
                throw null;
            default:
                dismiss();
                break;
        }
    }
}
