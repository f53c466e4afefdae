/*
 * Goods view: showGoodsDetail defaults to doing nothing, while showGoodsList must be implemented.
 */
package app.driver.view;

import com.dalrotor.driver.bean.GoodsProductBean;

import base.BaseView;

public interface GoodsView extends BaseView {

    /**
     * 展示订单货物信息
     *
     * @param goodsProductBean
     */
    default void showGoodsDetail(GoodsProductBean goodsProductBean) {}

    void showGoodsList(GoodsProductBean bean);
}
