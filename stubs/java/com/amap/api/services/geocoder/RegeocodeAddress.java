// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.RegeocodeAddress: the address
// found for a point (formatted address and building name).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String building;

    public RegeocodeAddress(String formatAddress, String building) {
        this.formatAddress = formatAddress;
        this.building = building;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getBuilding() {
        return building;
    }
}
