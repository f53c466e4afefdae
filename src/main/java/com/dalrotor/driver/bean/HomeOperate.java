package com.dalrotor.driver.bean;

/**
 * EventBus event to the home screen: an operation of {@code type} (1 resets the search inputs and
 * batch buttons).
 */
public class HomeOperate {

    /**
     * Final, so a posted event cannot change while subscribers read it.
     */
    private final int type;

    public HomeOperate(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
