package util;

import geo.Coordinate;

/**
 * Converts AMap (GCJ-02) coordinates to the Baidu map's BD-09 coordinates, for the Baidu map app's
 * "coord_type=bd09ll" links.
 */
public final class CoordinateConverter {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateConverter() {
    }

    /**
     * Takes latitude first but computes with longitude as x. The returned Coordinate keeps (lat,
     * lng) order.
     */
    public static Coordinate convert(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        return new Coordinate(bdLat, bdLng);
    }
}
