// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.NavigateArrow: an arrow drawn on the map.
package com.amap.api.maps.model;

public final class NavigateArrow {
    private final NavigateArrowOptions options;

    public NavigateArrow(NavigateArrowOptions options) {
        this.options = options;
    }

    public NavigateArrowOptions getOptions() {
        return options;
    }
}
