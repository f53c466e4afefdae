package com.dalrotor.driver.bean;

import java.util.List;

/** Response of the worker's paged order list: one page of orders and the total count. */
public class ExpressOrderAppListPageRequestBean {

    /**
     * The count across all pages. list holds only this page's orders.
     */
    private int total;
    private List<OrderListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }
}
