/*
 * Pairs one OrderListBean order with an int act type that defaults to 0 when not set.
 */
package com.dalrotor.driver.bean;

public class RoutePlanOrderResultBean {

    private int actType;
    private OrderListBean order;

    public int getActType() {
        return actType;
    }

    public OrderListBean getOrder() {
        return order;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public void setOrder(OrderListBean order) {
        this.order = order;
    }


}
