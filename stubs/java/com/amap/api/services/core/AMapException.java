// Stand-in for the AMap search SDK's com.amap.api.services.core.AMapException: the checked
// exception the search constructors declare, and the result code of a successful search (1000).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
