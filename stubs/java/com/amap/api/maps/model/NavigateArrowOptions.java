// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.NavigateArrowOptions: points, width,
// colours and z-order of a direction arrow.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class NavigateArrowOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int sideColor;
    private int topColor;
    private float zIndex;

    public NavigateArrowOptions add(LatLng... latLngs) {
        if (latLngs != null) {
            for (LatLng p : latLngs) {
                points.add(p);
            }
        }
        return this;
    }

    public NavigateArrowOptions width(float width) {
        this.width = width;
        return this;
    }

    public NavigateArrowOptions sideColor(int color) {
        this.sideColor = color;
        return this;
    }

    public NavigateArrowOptions topColor(int color) {
        this.topColor = color;
        return this;
    }

    public NavigateArrowOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getSideColor() {
        return sideColor;
    }

    public int getTopColor() {
        return topColor;
    }

    public float getZIndex() {
        return zIndex;
    }
}
