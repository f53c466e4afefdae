// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeResult (forward
// geocoding result; the app only names the type in its listener).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
