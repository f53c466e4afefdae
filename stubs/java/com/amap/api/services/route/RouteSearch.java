// Stand-in for the AMap search SDK's com.amap.api.services.route.RouteSearch (the real one asks
// AMap's route servers). Without a road network, every route is the straight two-point path from
// the start to the end: distance = great-circle distance in metres, duration = distance divided by
// a fixed speed of the travel mode (walk 1.2 m/s, ride 4.2 m/s, drive 8.3 m/s), in seconds.
// Results arrive on the main thread, after the calculate call returns, at the listener set at that
// time, with code 1000; a query without both points answers a failure code (1200) and no result.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final double WALK_SPEED_MPS = 1.2;
    private static final double RIDE_SPEED_MPS = 4.2;
    private static final double DRIVE_SPEED_MPS = 8.3;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this(fromAndTo, 0);
        }

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    /**
     * The stub stores the strategy mode, the passed-by points, the avoid polygons and the avoid
     * road, but the route search never reads them. The real search uses the mode to choose a
     * driving strategy, routes through the passed-by points and keeps clear of the avoided areas
     * and road.
     */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidpolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!complete(ft)) {
                    listener.onWalkRouteSearched(null, 1200);
                    return;
                }
                float d = distance(ft);
                List<WalkPath> paths = new ArrayList<>(Collections.singletonList(
                        new WalkPath(d, (long) (d / WALK_SPEED_MPS), points(ft))));
                listener.onWalkRouteSearched(new WalkRouteResult(paths), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateRideRouteAsyn(final RideRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!complete(ft)) {
                    listener.onRideRouteSearched(null, 1200);
                    return;
                }
                float d = distance(ft);
                List<RidePath> paths = new ArrayList<>(Collections.singletonList(
                        new RidePath(d, (long) (d / RIDE_SPEED_MPS), points(ft))));
                listener.onRideRouteSearched(new RideRouteResult(paths), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.getFromAndTo();
                if (!complete(ft)) {
                    listener.onDriveRouteSearched(null, 1200);
                    return;
                }
                float d = distance(ft);
                List<DrivePath> paths = new ArrayList<>(Collections.singletonList(
                        new DrivePath(d, (long) (d / DRIVE_SPEED_MPS), points(ft))));
                listener.onDriveRouteSearched(new DriveRouteResult(paths), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static boolean complete(FromAndTo ft) {
        return ft != null && ft.getFrom() != null && ft.getTo() != null;
    }

    private static List<LatLonPoint> points(FromAndTo ft) {
        return new ArrayList<>(Arrays.asList(ft.getFrom(), ft.getTo()));
    }

    private static float distance(FromAndTo ft) {
        double lat1 = Math.toRadians(ft.getFrom().getLatitude());
        double lat2 = Math.toRadians(ft.getTo().getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(ft.getTo().getLongitude() - ft.getFrom().getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (EARTH_RADIUS_M * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(Math.max(0.0, 1 - h))));
    }
}
