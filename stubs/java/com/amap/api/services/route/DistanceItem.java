// Stand-in for the AMap search SDK's com.amap.api.services.route.DistanceItem: one measured
// distance (metres) and duration (seconds).
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;
    private final float duration;

    public DistanceItem(float distance, float duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
}
