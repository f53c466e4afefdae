package app.util;

import com.amap.api.maps.model.LatLng;

/**
 * Decides whether an order goes "along the way" (顺路) of a route: the order runs in roughly the
 * same direction (at most 45° apart) and both its start and its end lie within 3 km of the route
 * line. Distances use a local flat projection, which is accurate enough at city scale.
 */
public final class RouteMatcher {

    public static final double MAX_ANGLE_DEGREES = 45.0;
    public static final double MAX_OFFSET_METERS = 3000.0;

    /**
     * Metres per degree of latitude. Longitude is scaled by cos(latitude) in project().
     */
    private static final double METERS_PER_DEGREE = 111_320.0;

    private RouteMatcher() {
    }

    public static boolean isAlongRoute(LatLng routeStart, LatLng routeEnd, LatLng orderStart, LatLng orderEnd) {
        // All four points use the route's mid-latitude, so they share one flat frame.
        double refLat = Math.toRadians((routeStart.latitude + routeEnd.latitude) / 2);
        double[] a = project(routeStart, refLat);
        double[] b = project(routeEnd, refLat);
        double[] c = project(orderStart, refLat);
        double[] d = project(orderEnd, refLat);

        double rx = b[0] - a[0], ry = b[1] - a[1];
        double ox = d[0] - c[0], oy = d[1] - c[1];
        double routeLength = Math.hypot(rx, ry);
        double orderLength = Math.hypot(ox, oy);
        // A route or order with zero length has no direction and is rejected; this also avoids
        // dividing by zero below.
        if (routeLength == 0 || orderLength == 0) {
            return false;
        }
        double cos = (rx * ox + ry * oy) / (routeLength * orderLength);
        // cos 45° ≈ 0.707. Directions exactly 45° apart still pass.
        if (cos < Math.cos(Math.toRadians(MAX_ANGLE_DEGREES))) {
            return false;
        }
        return distanceToSegment(c, a, b) <= MAX_OFFSET_METERS && distanceToSegment(d, a, b) <= MAX_OFFSET_METERS;
    }

    private static double[] project(LatLng point, double refLatRadians) {
        return new double[]{point.longitude * METERS_PER_DEGREE * Math.cos(refLatRadians), point.latitude * METERS_PER_DEGREE};
    }

    private static double distanceToSegment(double[] p, double[] a, double[] b) {
        double dx = b[0] - a[0], dy = b[1] - a[1];
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared == 0 ? 0 : ((p[0] - a[0]) * dx + (p[1] - a[1]) * dy) / lengthSquared;
        // Clamping measures points past either end to the nearest endpoint. Example: route
        // (0,0)→(1000,0) and point (1500,0) give t = 1.5 → 1, a distance of 500 m.
        t = Math.max(0, Math.min(1, t));
        return Math.hypot(p[0] - (a[0] + t * dx), p[1] - (a[1] + t * dy));
    }
}
