/*
 * Per-fix callback for LocationTracker's route, camera and tracking slots; onLocationStart has an
 * empty default.
 */
package app.map.style;

import com.amap.api.location.AMapLocation;

public interface LocationUpdateListener
{
    void onLocationUpdate(AMapLocation location);

    default void onLocationStart() {}
}
