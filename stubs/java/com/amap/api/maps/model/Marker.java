// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Marker: a marker on the map, holding
// the options it was added or last updated with.
package com.amap.api.maps.model;

public final class Marker {
    private MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void setMarkerOptions(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options == null ? null : options.getPosition();
    }
}
