package geo;

import java.util.HashMap;

/** A converted point: {@code get("lat")} and {@code get("lng")}. */
public class Coordinate extends HashMap<String, Double> {

    /**
     * Values are boxed doubles. Any key other than "lat" or "lng" gives null.
     */
    public Coordinate(double lat, double lng) {
        put("lat", lat);
        put("lng", lng);
    }
}
