package com.dalrotor.driver.bean;

/**
 * A delivery method (vehicle type) offered at registration.
 */
public class ModeOfTransportationBean {

    /**
     * A string, so compare it with equals, not ==.
     */
    private String id;
    /**
     * Name as sent by the server.
     */
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
