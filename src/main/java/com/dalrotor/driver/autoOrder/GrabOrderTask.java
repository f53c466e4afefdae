/*
 * A Runnable that carries an order number and its fetched detail to a pool thread, where it calls
 * grabOrder through dispatchGrabOrder so filtering and submission run off the main thread.
 */
package com.dalrotor.driver.autoOrder;

import com.dalrotor.driver.bean.ExpressOrderAppDetailRequestBean;

public  class GrabOrderTask implements Runnable {
    public final AutoOrderService service;
    public final String orderNo;
    public final ExpressOrderAppDetailRequestBean bean;

    public GrabOrderTask(AutoOrderService service, String orderNo, ExpressOrderAppDetailRequestBean bean) {
        this.service = service;
        this.orderNo = orderNo;
        this.bean = bean;
    }

    @Override
    public void run() {
        AutoOrderService.dispatchGrabOrder(service, orderNo, bean);
    }
}
