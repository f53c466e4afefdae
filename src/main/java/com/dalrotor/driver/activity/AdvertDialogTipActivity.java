package com.dalrotor.driver.activity;

import android.os.Build;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.DialogAdvertBinding;

/**
 * Dialog-style screen for the home adverts (the advert list comes as JSON in the "params" extra); it shows its layout, dialog_advert.
 */
public class AdvertDialogTipActivity extends ProductBaseActivity<DialogAdvertBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.dialog_advert;
    }

    @Override
    public boolean isPortraitLocked() {
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }
}
