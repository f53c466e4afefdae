package com.dalrotor.driver.bean;

/**
 * Request body of the rider-location upload: "longitude,latitude".
 */
public class WorkerUploadLocationBean {

    /**
     * Longitude comes first here, the reverse of Location's (lat, lng) order.
     */
    private String location;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
