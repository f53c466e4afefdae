// Stand-in for the AMap 3D map SDK's com.amap.api.maps.CameraUpdate: a camera move (fit a box with
// padding, or a zoom level) made by CameraUpdateFactory.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;
    final Float zoom;

    CameraUpdate(LatLngBounds bounds, int padding, Float zoom) {
        this.bounds = bounds;
        this.padding = padding;
        this.zoom = zoom;
    }
}
