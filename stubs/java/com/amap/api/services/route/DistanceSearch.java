// Stand-in for the AMap search SDK's com.amap.api.services.route.DistanceSearch. The app implements
// its listener but never starts a distance query, so only the listener type is here.
package com.amap.api.services.route;

public class DistanceSearch {
    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }
}
