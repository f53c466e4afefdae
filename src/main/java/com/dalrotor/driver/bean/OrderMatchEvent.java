/*
 * Wraps a single OrderListBean, set either through the one-argument constructor or later through
 * setOrderListBean; the no-argument constructor leaves it null.
 */
package com.dalrotor.driver.bean;

public class OrderMatchEvent {
    private OrderListBean orderListBean;

    public OrderMatchEvent() {
    }

    public OrderListBean getOrderListBean() {
        return this.orderListBean;
    }

    public void setOrderListBean(OrderListBean orderListBean) {
        this.orderListBean = orderListBean;
    }

    public OrderMatchEvent(OrderListBean orderListBean) {
        this.orderListBean = orderListBean;
    }
}
