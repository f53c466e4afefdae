/*
 * Holds one planned route result: an order id, an ordered list of OrderAct entries, a rider
 * Location, a route string in routeWkt, a score and a total distance. All are stored and returned
 * unchanged.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class RoutePlanBean {

    private String addOrderId;
    private List<OrderAct> orderActs;
    private Location riderLocation;
    private String routeWkt;
    /**
     * Boxed Double, so score and totalDistance are null when absent, and unboxing either into a
     * double throws NullPointerException.
     */
    private Double score;
    private Double totalDistance;

    public String getAddOrderId() {
        return addOrderId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this plan.
     */
    public List<OrderAct> getOrderActs() {
        return orderActs;
    }

    public Location getRiderLocation() {
        return riderLocation;
    }

    public String getRouteWkt() {
        return routeWkt;
    }

    public Double getScore() {
        return score;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public void setAddOrderId(String addOrderId) {
        this.addOrderId = addOrderId;
    }

    public void setOrderActs(List<OrderAct> orderActs) {
        this.orderActs = orderActs;
    }

    public void setRiderLocation(Location riderLocation) {
        this.riderLocation = riderLocation;
    }

    public void setRouteWkt(String routeWkt) {
        this.routeWkt = routeWkt;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

}
