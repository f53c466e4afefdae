/*
 * Shows an order-cancel screen with a list of six blank OrderCancelBean rows whose cancel icons
 * toggle when tapped. It keeps its scroll container above the soft keyboard by changing the
 * container's bottom margin whenever KeyboardWatcher reports the keyboard shown or hidden.
 */
package com.dalrotor.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.OrderCancelAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.OrderCancelBean;
import com.dalrotor.driver.databinding.ActivityOrderCancelBinding;

import java.util.ArrayList;

import app.util.ScreenMetrics;
import app.util.KeyboardWatcher;
import app.util.SexHelper;

public class OrderCancelActivity extends ProductBaseActivity<ActivityOrderCancelBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    public OrderCancelAdapter cancelAdapter;
    public ArrayList<OrderCancelBean> cancelList;
    /**
     * Layout params of the scroll container, read again from the view on every keyboard change
     * before the margin is set.
     */
    public LinearLayout.LayoutParams lp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_cancel;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        this.binding.toolbarLayout.titleText.setText(getString(R.string.order_cancel_title));
        this.cancelList = new ArrayList<>();
        // Six default-constructed rows fill the list; no row data is set here.
        for (int i = 0; i < 6; i++) {
            this.cancelList.add(new OrderCancelBean());
        }
        this.cancelAdapter = new OrderCancelAdapter();
        this.cancelAdapter.addData(this.cancelList);
        this.binding.orderList.setLayoutManager(new LinearLayoutManager(SexHelper.getContext()));
        this.binding.orderList.setAdapter(this.cancelAdapter);
        this.cancelAdapter.setOnItemChildClickListener(this);
        // Lift the content above the soft keyboard while it is shown
        KeyboardWatcher.attach(this, new KeyboardWatcher.KeyboardHeightListener() {
            @Override
            public void onKeyboardHidden(int height) {
                OrderCancelActivity orderCancelActivity = OrderCancelActivity.this;
                orderCancelActivity.lp = (LinearLayout.LayoutParams) orderCancelActivity.binding.scrollContainer.getLayoutParams();
                OrderCancelActivity.this.lp.setMargins(0, 0, 0, 0);
                OrderCancelActivity.this.binding.scrollContainer.setLayoutParams(OrderCancelActivity.this.lp);
            }

            @Override
            public void onKeyboardShown(int height) {
                OrderCancelActivity orderCancelActivity = OrderCancelActivity.this;
                orderCancelActivity.lp = (LinearLayout.LayoutParams) orderCancelActivity.binding.scrollContainer.getLayoutParams();
                OrderCancelActivity.this.lp.setMargins(0, 0, 0, (int) (ScreenMetrics.getScale() * 266.0f));
                OrderCancelActivity.this.binding.scrollContainer.setLayoutParams(OrderCancelActivity.this.lp);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is kept only in the icon's selected state, and cancelList is not updated.
        // findViewById on the clicked view returns that view itself, since its id matches.
        if (view.getId() == R.id.img_cancel) {
            ImageView cancelIv = (ImageView) view.findViewById(R.id.img_cancel);
            cancelIv.setSelected(!cancelIv.isSelected());
        }
    }
}
