/*
 * Posted by AutoOrderService after a successful grab, it sets true on the WAIT_PICKUP LiveDataBus
 * channel for that channel's observers.
 */
package com.dalrotor.driver.autoOrder;

import app.util.LiveDataBus;

public class WaitPickupTask implements Runnable {

    public final AutoOrderService service;

    public WaitPickupTask(AutoOrderService service) {
        this.service = service;
    }

    @Override
    public void run() {
        LiveDataBus.getInstance().getChannel("WAIT_PICKUP", Boolean.class).setValue(true);
    }
}
