// Stand-in for the AMap search SDK's com.amap.api.services.route.DrivePath.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DrivePath extends Path {
    public DrivePath(float distance, long duration, List<LatLonPoint> polyline) {
        super(distance, duration, polyline);
    }
}
