/*
 * Callback pair for signal-quality changes and the first moving fix LocationTracker sees.
 */
package app.map.style;

import com.amap.api.location.AMapLocation;

public interface LocationAccuracyListener
{
    void onSignalWeak(boolean weak);
    void onFirstLocation(AMapLocation location);

}
