// Stand-in for the AMap search SDK's com.amap.api.services.route.WalkPath.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkPath extends Path {
    public WalkPath(float distance, long duration, List<LatLonPoint> polyline) {
        super(distance, duration, polyline);
    }
}
