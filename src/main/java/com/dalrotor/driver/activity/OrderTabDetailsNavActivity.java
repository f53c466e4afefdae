/*
 * Shows an order's pickup and drop-off on an AMap MapView. The order comes whole from the "order"
 * extra, or is fetched by its "orderNo" from the worker order-detail call; either way renderOrder
 * fills both navigation rows and sets a marker at each point. The MapView gets every lifecycle
 * step forwarded from the activity, beginning with onCreate, which it needs before its map is
 * used.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.ExpressOrderAppDetailBean;
import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;
import com.dalrotor.driver.databinding.ActivityPickMapNavBinding;

import app.account.AppConfig;
import app.account.WorkerApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Map navigation view of an order in progress (started with the order as "order", or with "orderNo" and "isFromList" from
 * the order list): the pickup and drop-off points on the map, and an address row each whose button offers the installed
 * map apps (DialogForMap) to navigate there.
 */
public class OrderTabDetailsNavActivity extends ProductBaseActivity<ActivityPickMapNavBinding> {

    public ExpressOrderAppDetailRequestBean order;

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_pick_map_nav;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // Forwards the saved state to the map view so it can create its map before any marker is
        // added.
        binding.mapView1.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // A passed order wins: it is drawn at once and no request is made.
        order = (ExpressOrderAppDetailRequestBean) getIntent().getSerializableExtra("order");
        if (order != null) {
            renderOrder(order);
            return;
        }
        String orderNo = getIntent().getStringExtra("orderNo");
        // Without an order or an order number the screen stays empty.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        ExpressOrderAppDetailBean request = new ExpressOrderAppDetailBean();
        request.setOrderNo(orderNo);
        AppConfig.getInstance().getRetrofit().create(WorkerApi.class).postWorkerOrderDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only code 0 with data counts as success; any other answer shows its message,
                    // and a failed request shows the exception's message.
                    if (result.code == 0 && result.data != null) {
                        order = result.data;
                        renderOrder(order);
                    } else {
                        showToast(result.msg);
                    }
                }, throwable -> showToast(throwable.getMessage()));
    }

    public void renderOrder(ExpressOrderAppDetailRequestBean order) {
        // A missing address falls back to a fixed title for that leg; the row is bound either way,
        // with "-" passed for its first two values.
        binding.viewNavLayout5.setTitle(order.getFromAddress() != null ? order.getFromAddress() : "当前位置到取单点");
        binding.viewNavLayout5.bindNavigation("-", "-", order.getFromLocation(), order.getFromAddress());
        binding.viewNavLayout6.setTitle(order.getToAddress() != null ? order.getToAddress() : "当前位置到收单点");
        binding.viewNavLayout6.bindNavigation("-", "-", order.getToLocation(), order.getToAddress());
        addMarker(order.getFromLocation());
        addMarker(order.getToLocation());
    }

    /** A marker at a "longitude,latitude" point; none for an empty or partial one. */
    private void addMarker(String location) {
        // Needs at least a longitude and a latitude; anything shorter draws no marker.
        if (TextUtils.isEmpty(location) || location.split(",").length < 2) {
            return;
        }
        String[] parts = location.split(",");
        // The string is "longitude,latitude" but LatLng takes latitude first, so "120.1,30.2"
        // becomes LatLng(30.2, 120.1).
        LatLng point = new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
        binding.mapView1.getMap().addMarker(new MarkerOptions().position(point).visible(true));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each of these three forwards the activity's step to the map view after the base class
        // has run it.
        binding.mapView1.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView1.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView1.onDestroy();
    }
}
