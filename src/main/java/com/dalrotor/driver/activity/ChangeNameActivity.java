package com.dalrotor.driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityChangeNameBinding;

/**
 * Change of the rider's name, started for a result from the personal-data screen; it shows its layout, activity_change_name,
 * and answers the typed "name" the caller reads.
 */
public class ChangeNameActivity extends ProductBaseActivity<ActivityChangeNameBinding> {

    @Override
    public int getBarColorOverride() {
        // The layout resource this screen shows.
        return R.layout.activity_change_name;
    }

    public void onSaveClick(View view) {
        Intent data = new Intent();
        // The name is sent as typed: it is not trimmed, and it may be empty.
        data.putExtra("name", ((TextView) findViewById(R.id.et_name)).getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
