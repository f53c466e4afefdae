// Stand-in for the AMap 3D map SDK's com.amap.api.maps.AMap (the real map renders through native
// code). It keeps what the app puts on the map - markers, polylines, arrows, camera, style, the
// own-location settings - and draws nothing. The own-location layer reports the position the
// location stand-in gives (see com.amap.api.location.AMapLocationClient) once each time it is
// switched on.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.NavigateArrow;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<NavigateArrow> arrows = new ArrayList<>();
    private CameraUpdate camera;
    private CustomMapStyleOptions customMapStyle;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationChangeListener;
    private Location myLocation;

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public NavigateArrow addNavigateArrow(NavigateArrowOptions options) {
        NavigateArrow arrow = new NavigateArrow(options);
        arrows.add(arrow);
        return arrow;
    }

    /** Removes every marker, line and arrow. */
    public void clear() {
        markers.clear();
        polylines.clear();
        arrows.clear();
    }

    /**
     * This stub returns every marker added since the last clear, whatever the camera shows, unlike
     * AMap, which returns only the markers in the visible screen area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * The update is only stored; nothing moves, unlike AMap, which moves the map view.
     */
    public void moveCamera(CameraUpdate update) {
        this.camera = update;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        this.customMapStyle = options;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // This stub reports one position per switch from off to on, unlike AMap, which keeps
        // updating the own position while the layer stays on.
        boolean turnedOn = enabled && !myLocationEnabled;
        this.myLocationEnabled = enabled;
        if (turnedOn) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!myLocationEnabled) {
                        return;
                    }
                    AMapLocation location = AMapLocationClient.currentLocation(context);
                    Location reported = location.getErrorCode() == 0 ? location : null;
                    if (reported != null) {
                        myLocation = reported;
                    }
                    if (myLocationChangeListener != null) {
                        myLocationChangeListener.onMyLocationChange(reported);
                    }
                }
            });
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    public Location getMyLocation() {
        return myLocationEnabled ? myLocation : null;
    }
}
