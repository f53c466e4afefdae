// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Polyline: a line drawn on the map.
package com.amap.api.maps.model;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }
}
