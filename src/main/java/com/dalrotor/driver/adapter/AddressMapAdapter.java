/*
 * Shows map search results as a list, one row per PoiItem, with the item's title above its snippet
 * in the item_map_address layout; each row gets a ViewHolder that convert fills.
 */
package com.dalrotor.driver.adapter;

import android.view.View;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrotor.driver.R;

public class AddressMapAdapter extends BaseQuickAdapter<PoiItem, AddressMapAdapter.ViewHolder> {
    public AddressMapAdapter() {
        super(R.layout.item_map_address);
    }


    /**
     * Looks up both text views once per inflated row, so convert does not search the view tree on
     * every bind.
     */
    public static class ViewHolder extends BaseViewHolder{


        private final TextView title;
        private final TextView text;

        public ViewHolder(View view) {
            super(view);

            title = view.findViewById(R.id.addressTitle);
            text = view.findViewById(R.id.addressText);



        }

    }

    @Override
    public void convert(ViewHolder holder, PoiItem item) {
        holder.title.setText(item.getTitle());
        holder.text.setText(item.getSnippet());
    }
}
