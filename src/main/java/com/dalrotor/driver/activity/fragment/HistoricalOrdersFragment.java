/*
 * Lists historical orders. onInitViews fills the list with five default-constructed
 * HistoricalOrdersBean objects, hands them to HistoricalOrdersAdapter in a vertical RecyclerView,
 * and registers this fragment for item and child clicks. Tapping any row opens
 * OrderDetailsActivity.
 */
package com.dalrotor.driver.activity.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.OrderDetailsActivity;
import com.dalrotor.driver.adapter.HistoricalOrdersAdapter;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.HistoricalOrdersBean;
import com.dalrotor.driver.databinding.FragmentHistoricalOrdersBinding;

import java.util.ArrayList;

public class HistoricalOrdersFragment extends BaseFragment<FragmentHistoricalOrdersBinding> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public HistoricalOrdersAdapter historicalOrdersAdapter;
    public ArrayList<HistoricalOrdersBean> historicalOrdersBeanArrayList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_historical_orders;
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        historicalOrdersBeanArrayList = new ArrayList<>();
        // The list always starts with five beans built with their default field values.
        for (int i = 0 ; i<5;i++){
            HistoricalOrdersBean bean = new HistoricalOrdersBean();
            historicalOrdersBeanArrayList.add(bean);
        }
        historicalOrdersAdapter = new HistoricalOrdersAdapter();
        historicalOrdersAdapter.addData(historicalOrdersBeanArrayList);
        binding.rvHisOrdersList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvHisOrdersList.setAdapter(historicalOrdersAdapter);
        historicalOrdersAdapter.setOnItemChildClickListener(this);
        historicalOrdersAdapter.setOnItemClickListener(this);
    }


    //前往订单详情界面
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is not passed on, so every row opens the same details screen without saying
        // which order was tapped.
        navigateTo(OrderDetailsActivity.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
    }


}
