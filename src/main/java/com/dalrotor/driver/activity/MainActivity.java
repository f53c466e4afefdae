/*
 * Booking screen where the user picks a pickup and a drop-off address, each with a floor, and then
 * chooses a price package from a row of tabs. Address results arrive in onActivityResult, which
 * passes them to every package fragment and then calls calculateOrderPrice. That method sends a
 * request only once both locations, both floors and the package list are all known. Changing tabs
 * reruns the calculation with the new package. OrderPricePresenter reports back through
 * onPricePackageLoaded and onOrderPriceCalculated. With no saved token the screen opens
 * LoginActivity, and a successful login return reloads the packages.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.androidkun.xtablayout.XTabLayout;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.fragment.SetMealFragment;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.AllPricePackageRequestBean;
import com.dalrotor.driver.bean.CalculateOrderPriceBean;
import com.dalrotor.driver.bean.CalculateOrderPriceRequestBean;
import com.dalrotor.driver.databinding.ActivityMainBinding;
import com.dalrotor.driver.view.MyFragmentPagerAdapter;
import com.dalrotor.driver.view.dialog.DialogForPriceBreakdown;
import com.dalrotor.driver.view.dialog.DialogForTimeOfAppointment;
import com.orhanobut.hawk.Hawk;

import app.driver.view.MainView;

import app.presenter.OrderPricePresenter;

import java.util.ArrayList;
import java.util.List;

import app.util.MoneyFormatter;
import app.util.StringMaskUtils;

public class MainActivity extends ProductBaseActivity<ActivityMainBinding> implements MainView {
    public String token;
    public String startAddress;
    public String startLatLon;
    public String endAddress;
    public String endLatLon;
    public DialogForTimeOfAppointment appointmentDialog;
    public DialogForPriceBreakdown priceBreakdownDialog;
    public List<SetMealFragment> setMealFragments = new ArrayList<>();
    public List<String> packageNames;
    public OrderPricePresenter presenter;
    /**
     * -1 means no floor chosen yet, and calculateOrderPrice waits until both floors leave this
     * value. An address result without a floor extra stores 0, which counts as chosen.
     */
    public int fromFloor = -1;
    public int toFloor = -1;
    /**
     * Index of the selected package tab, used to index the loaded package list. It starts at 0,
     * the first tab, and only the tab listener sets it.
     */
    public int selectedTabIndex;
    /**
     * Holds the last package list from the presenter. It is null until the first load, and
     * calculateOrderPrice does nothing while it is null.
     */
    public AllPricePackageRequestBean pricePackageBean;

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(String errMsg) {

    }
    /**
     * Returns silently until every input is known, so it can be called after each partial change.
     * For example, picking the pickup first sets startLatLon and fromFloor, but endLatLon is still
     * empty, so nothing is sent until the drop-off result arrives.
     */
    public final void calculateOrderPrice(){
        if(TextUtils.isEmpty(startLatLon)){
            return;
        }
        if(fromFloor == -1){
            return;
        }
        if(TextUtils.isEmpty(endLatLon)){
            return;
        }
        if(toFloor == -1){
            return;
        }
        if(pricePackageBean == null){
            return;
        }
        CalculateOrderPriceBean calculateOrderPriceBean = new CalculateOrderPriceBean();
        calculateOrderPriceBean.setFromFloorNum(fromFloor);
        calculateOrderPriceBean.setFromLocation(startLatLon);
        calculateOrderPriceBean.setToFloorNum(toFloor);
        calculateOrderPriceBean.setToLocation(endLatLon);
        // Packages have loaded at this point; selectedTabIndex must index into the package list.
        calculateOrderPriceBean.setPricePackageId(pricePackageBean.getAllPricePackage().get(selectedTabIndex).getId());
        // The answer comes back asynchronously through onOrderPriceCalculated.
        presenter.calculateOrderPrice(calculateOrderPriceBean);
    }
    public final void openLogin(){
        Intent intent = new Intent(this, LoginActivity.class);
        // Request code 12 lets onActivityResult reload the packages once login returns RESULT_OK.
        startActivityForResult(intent, 12);
    }

    public final void initPresenter() {
        presenter = new OrderPricePresenter(this);
        presenter.setView(this);
    }

    @Override
    public boolean isStatusBarFitsSystemWindows() {
        return true;
    }

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        initPresenter();
        // Reads the saved login token; when there is none, the login screen opens with request
        // code 12.
        token = Hawk.get("token", "");
        if(StringMaskUtils.isEmptyOrNull(token)){
            openLogin();
        }
    }

    @Override
    public boolean isRefreshOnStart() {

        // Registers the phone-call and phone-state permissions with the base class before
        // answering true.
        setPermissions(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE});
        return true;
    }

    // 9: out address, 10: in address, 12: login
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without an Intent are ignored, so the previous address,
        // floor and price stay in place.
        if (null == data || resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == 9){
            startAddress = data.getStringExtra("address");
            startLatLon = data.getStringExtra("latLonPoint");
            fromFloor = data.getIntExtra("floor",0);
            // Both address text and coordinates must be present before fragments and price are
            // refreshed; otherwise only the fields change.
            if(!TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(startLatLon)){
                // Every package tab gets the start address, so switching tabs shows the same
                // route. setMealFragments is empty until packages have loaded, so this loop then
                // does nothing.
                for(int i = 0;i<setMealFragments.size();i++){
                    setMealFragments.get(i).setExtraPriceText(startAddress,startLatLon,fromFloor);
                }
                calculateOrderPrice();
            }
        }
        if(requestCode == 10){
            endAddress = data.getStringExtra("address");
            endLatLon = data.getStringExtra("latLonPoint");
            toFloor = data.getIntExtra("floor",0);
            if(!TextUtils.isEmpty(endAddress) && !TextUtils.isEmpty(endLatLon)){
                // Same as the pickup branch, but for the drop-off address, through
                // setBasePriceText.
                for(int i = 0;i<setMealFragments.size();i++){
                    setMealFragments.get(i).setBasePriceText(endAddress,endLatLon,toFloor);
                }
                calculateOrderPrice();
            }
        }
        // The presenter null check skips the reload if initPresenter has not run yet.
        if(requestCode == 12 && presenter!=null){
            presenter.fetchAllPricePackages();
        }
    }

    /**
     * Drop-off picker; its result arrives as request code 10.
     */
    public void onAddressInClick(View view) {
        Intent intent = new Intent(this, AddressSelectActivity.class);
        startActivityForResult(intent, 10);
    }

    /**
     * Pickup picker; its result arrives as request code 9.
     */
    public void onAddressOutClick(View view) {
        Intent intent = new Intent(this, AddressSelectActivity.class);
        startActivityForResult(intent, 9);
    }

    // 客服
    public void onCustomerServiceClick(View view) {
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    //我的订单
    public void onMyOrderClick(View view) {
        navigateTo(HistoricalOrdersActivity.class);
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    //我的信息
    public void onMinePersonalDataClick(View view) {
        navigateTo(PersonalDataActivity.class);
        binding.drawerLayout.closeDrawer(Gravity.START);
    }

    //侧边栏按钮
    public void onMineClick(View view) {
        // Reads the token again on each tap, so a login that finished after startup opens the
        // drawer instead of the login screen.
        token = Hawk.get("token", "");
        if(StringMaskUtils.isEmptyOrNull(token)){
            openLogin();
        }else {
            binding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    //预约时间
    public void onTimeOfAppointmentClick(View view) {
        // Builds a new appointment dialog on every tap, while the price breakdown dialog below is
        // created once and reused.
        appointmentDialog = new DialogForTimeOfAppointment(this, this);
        appointmentDialog.show(getSupportFragmentManager(),"tag");
    }

    //费用明细
    public void onPriceBreakdownClick(View view) {
        if(null==priceBreakdownDialog) {
            priceBreakdownDialog = new DialogForPriceBreakdown(this, this);
        }
        priceBreakdownDialog.show();
    }

    @Override
    public void onPricePackageLoaded(AllPricePackageRequestBean allPricePackageRequestBean) {
        if(setMealFragments == null){
            setMealFragments = new ArrayList<>();
        }
        if(packageNames == null){
            packageNames = new ArrayList<>();
        }
        // Both lists are cleared and refilled, so a second load, such as the one after login,
        // rebuilds the tabs from scratch.
        setMealFragments.clear();
        packageNames.clear();
        pricePackageBean = allPricePackageRequestBean;
        // Until a total is calculated, the price shows the first package, which matches tab 0.
        binding.tvPrice.setText(MoneyFormatter.formatPrice(allPricePackageRequestBean.getAllPricePackage().get(0).getPrice()));
        int size = allPricePackageRequestBean.getAllPricePackage().size();
        for (int i = 0;i<size;i++){
            packageNames.add(allPricePackageRequestBean.getAllPricePackage().get(i).getPackageName());
        }
        for (int i = 0;i<size;i++){
            setMealFragments.add(new SetMealFragment(allPricePackageRequestBean.getAllPricePackage().get(i)));
        }
        binding.tabLayout.setxTabDisplayNum(3);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),setMealFragments,packageNames);
        // Sets the offscreen limit to the package count, so every package page is kept rather than
        // destroyed when it scrolls out of range.
        binding.viewPager.setOffscreenPageLimit(setMealFragments.size());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Records the tab before the null check, so calculateOrderPrice always uses the
                // tab on screen.
                selectedTabIndex = tab.getPosition();
                binding.viewPager.setCurrentItem(selectedTabIndex);
                if(pricePackageBean == null){
                    return;
                }
                // Shows the package's base price at once. If all route inputs are set,
                // calculateOrderPrice then requests a total that replaces it.
                String price = pricePackageBean.getAllPricePackage().get(selectedTabIndex).getPrice();
                binding.tvPrice.setText(MoneyFormatter.formatPrice(price));
                calculateOrderPrice();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onOrderPriceCalculated(CalculateOrderPriceRequestBean calculateOrderPriceBean) {
        // Replaces the package price with the server's total for the current route and package.
        binding.tvPrice.setText(MoneyFormatter.formatPrice(calculateOrderPriceBean.getOrderTotalPrice()));
    }

}
