/*
 * Mutable latitude/longitude pair; the no-argument constructor leaves both at 0.0, so a point that
 * is never set reads as 0,0 instead of failing.
 */
package com.dalrotor.driver.bean;

/**
 * A point for the route-plan service: latitude and longitude.
 */
public class Location {

    private double lat;
    private double lng;

    public Location() {
    }

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
