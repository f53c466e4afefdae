package com.dalrotor.driver.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.AdvertItemBean;
import com.dalrotor.driver.databinding.DialogAdvertBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.util.MoneyFormatter;
import app.util.NavigationUtils;

/**
 * Dialog-style screen for the home adverts (the advert list comes as JSON in the "params" extra): shows them one
 * after the other; close shows the next or ends; tapping the picture follows the advert's link as Mine's banner does.
 */
public class AdvertDialogTipActivity extends ProductBaseActivity<DialogAdvertBinding> {

    /**
     * Parsed from the "params" JSON. index is the advert on screen and starts at 0.
     */
    public List<AdvertItemBean> adverts;
    public int index;

    @Override
    public int getBarColorOverride() {
        return R.layout.dialog_advert;
    }

    @Override
    public boolean isPortraitLocked() {
        // Portrait is locked on every version except API 26 (Android 8.0), which throws when a
        // translucent activity fixes its orientation.
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        adverts = new Gson().fromJson(getIntent().getStringExtra("params"), new TypeToken<List<AdvertItemBean>>() {}.getType());
        showAdvert();
    }

    public void showAdvert() {
        Glide.with(this).load(adverts.get(index).getAdvertPath()).into((ImageView) findViewById(R.id.iv_advert));
    }

    public void onAdvertClick(View view) {
        AdvertItemBean advertItemBean = adverts.get(index);
        // Station 1 opens the link in an in-app page, any other value in the browser; an empty URL does nothing.
        if (!TextUtils.isEmpty(advertItemBean.getStationUrl())) {
            // Comparing against Integer.valueOf(1) lets a null station fall through to the
            // browser.
            if (Integer.valueOf(1).equals(advertItemBean.getStation())) {
                NavigationUtils.openFullPageWithTitle(this, advertItemBean.getStationUrl(), false);
            } else {
                MoneyFormatter.openInBrowser(this, advertItemBean.getStationUrl());
            }
        }
    }

    public void onCloseClick(View view) {
        // Pre-increment: with 3 adverts, the first two closes show the next advert and the third
        // close finishes.
        if (++index < adverts.size()) {
            showAdvert();
        } else {
            finish();
        }
    }
}
