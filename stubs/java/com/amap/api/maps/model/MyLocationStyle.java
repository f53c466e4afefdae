// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.MyLocationStyle: how the map shows the
// device's own position (refresh interval in ms, display type, icon).
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private long interval = 1000;
    private int myLocationType;
    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }
}
