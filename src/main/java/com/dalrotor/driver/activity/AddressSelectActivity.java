package com.dalrotor.driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityAddressSelectBinding;

import app.account.UserManager;

/**
 * Address picker, started for a result (9 start address, 10 destination) from the price screen; it shows its layout,
 * activity_address_select. It answers what the caller reads: the typed "address", the "floor" and the phone's current
 * position as "latLonPoint" ("longitude,latitude").
 */
public class AddressSelectActivity extends ProductBaseActivity<ActivityAddressSelectBinding> {

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_address_select;
    }

    /**
     * Builds the result from the floor and address fields plus the current position, then closes
     * the screen.
     */
    public void onConfirmClick(View view) {
        String floor = ((TextView) findViewById(R.id.et_floor)).getText().toString();
        int floorNumber;
        try {
            // An empty floor gives 0. Letters, or a value past int range, throw, and the return
            // leaves the screen open without setting a result here.
            floorNumber = TextUtils.isEmpty(floor) ? 0 : Integer.parseInt(floor);
        } catch (NumberFormatException e) {
            return;
        }
        LatLng point = UserManager.getInstance().getCurrentLatLng();
        Intent data = new Intent();
        data.putExtra("address", ((TextView) findViewById(R.id.et_address)).getText().toString());
        // A null position still puts the key, with a null value. Longitude comes first, so 120.5
        // and 30.25 give "120.5,30.25".
        data.putExtra("latLonPoint", point == null ? null : point.longitude + "," + point.latitude);
        data.putExtra("floor", floorNumber);
        setResult(RESULT_OK, data);
        finish();
    }
}
