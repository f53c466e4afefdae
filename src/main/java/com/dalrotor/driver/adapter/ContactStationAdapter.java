/*
 * Lists station phone numbers, one string per row. Taps on each row's contact view go to the
 * adapter's child-click listener, which can read the number from the data list.
 */
package com.dalrotor.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

import java.util.List;

public class ContactStationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ContactStationAdapter(@Nullable List<String> data) {
        super(R.layout.item_contact_station, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.phone, item).addOnClickListener(R.id.contact);
    }
}
