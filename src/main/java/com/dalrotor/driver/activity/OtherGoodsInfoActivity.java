/*
 * Lists an order's goods: onInitComplete reads the "params" extra, creates a
 * GoodsProductPresenter, attaches this activity as its view and asks it to load, and the presenter
 * answers through showGoodsList. That callback shows exactly one of two views: a RecyclerView of
 * parsed items when the bean reports a successful JSON parse, or a text view with the goods string
 * otherwise.
 */
package com.dalrotor.driver.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalrotor.driver.R;
import com.dalrotor.driver.adapter.GoodsProductAdapter;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.GoodsProductBean;
import com.dalrotor.driver.databinding.ActivityOtherGoodsInfoBinding;

import app.presenter.GoodsProductPresenter;

import app.driver.view.GoodsView;

/**
 * @ClassName: OtherGoodsInfoActivity.java
 * @Description: 商品列表
 */
public class OtherGoodsInfoActivity extends ProductBaseActivity<ActivityOtherGoodsInfoBinding> implements GoodsView {
    public GoodsProductPresenter presenter;

    @Override
    public int getBarColorOverride() {
        return R.layout.activity_other_goods_info;
    }

    @Override
    public void showGoodsList(GoodsProductBean bean) {
        // The two branches toggle tvGoodsDetail and goodsLayout in opposite directions, so exactly
        // one of them is visible after each call.
        if (bean.isJsonParseSuccess()) {
            binding.tvGoodsDetail.setVisibility(View.GONE);
            binding.goodsLayout.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are set on each call, replacing any list from an
            // earlier call.
            GoodsProductAdapter adapter =
                    new GoodsProductAdapter(R.layout.item_goods_product, bean.getGoodsDetailList());
            binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            binding.rvGoods.setAdapter(adapter);
        } else {
            binding.tvGoodsDetail.setVisibility(View.VISIBLE);
            binding.goodsLayout.setVisibility(View.GONE);
            binding.tvGoodsDetail.setText(bean.getGoodsDetailListStr());
        }
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // 商品列表
        binding.titleBar.tvTitle.setText("商品列表");
        // May be null if the extra is missing; it is passed to the presenter unchanged.
        String params = getIntent().getStringExtra("params");

        // setView must run before loadGoodsProduct so the result has a view to report to.
        presenter = new GoodsProductPresenter(this);
        presenter.setView(this);
        presenter.loadGoodsProduct(params);
    }
}
