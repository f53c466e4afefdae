// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeSearch (the real one asks
// AMap's servers). There is no address database here: a reverse geocode answers, on the main thread,
// with result code 1000 and an address made from the query's coordinates ("latitude,longitude",
// six decimals) and an empty building name; a query without a point answers a failure code (1200)
// and no result.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint point = query == null ? null : query.getPoint();
                if (point == null) {
                    listener.onRegeocodeSearched(null, 1200);
                    return;
                }
                // The query's radius and coordinate type are ignored in this stub, whereas the
                // AMap SDK sends both with its request.
                String text = String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude());
                listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(text, "")),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
