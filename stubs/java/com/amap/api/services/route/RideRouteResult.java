// Stand-in for the AMap search SDK's com.amap.api.services.route.RideRouteResult: the paths found.
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult {
    private final List<RidePath> paths;

    public RideRouteResult(List<RidePath> paths) {
        this.paths = paths;
    }

    public List<RidePath> getPaths() {
        return paths;
    }
}
