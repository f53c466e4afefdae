// Stand-in for the AMap search SDK's com.amap.api.services.route.BusRouteResult (the app only names
// the type in its listeners).
package com.amap.api.services.route;

public class BusRouteResult {
}
