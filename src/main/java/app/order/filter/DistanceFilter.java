/*
 * Checks that an order's own trip, from its fromLocation to its toLocation, is no longer than the
 * configured kilometre limit. Both methods parse the order JSON and turn each "longitude,latitude"
 * string into an AMap LatLng. They then take the straight-line distance between the two points and
 * compare it with the configured value. They differ only when the setting is off, where matches
 * returns false and accepts returns true. Any parse or lookup failure inside the try ends in
 * false.
 */
package app.order.filter;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.AutoOrderConfigBean;

import org.json.JSONObject;

import order.AutoOrderConfigManager;

/**
 * 距离过滤器
 * 订单起点到终点的距离（公里）不超过配置值时匹配
 */
public class DistanceFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getDistanceEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            // optString gives an empty string for a missing key, and the emptiness check below
            // turns that into false.
            String fromLocation = json.optString("fromLocation");
            String toLocation = json.optString("toLocation");
            
            // 计算订单起点到终点的距离
            if (TextUtils.isEmpty(fromLocation) || TextUtils.isEmpty(toLocation)) {
                return false;
            }
            
            String[] fromLocationParts = fromLocation.split(",");
            // Parts beyond the second are ignored, and fewer than two parts means there is no
            // usable point.
            if (fromLocationParts.length < 2) {
                return false;
            }
            // Parts are stored longitude first, so index 1 becomes the latitude argument:
            // "116.40,39.90" yields LatLng(39.90, 116.40). A non-numeric part throws and lands in
            // the catch.
            LatLng fromLatLng = new LatLng(
                Double.parseDouble(fromLocationParts[1]), 
                Double.parseDouble(fromLocationParts[0])
            );
            
            String[] toLocationParts = toLocation.split(",");
            if (toLocationParts.length < 2) {
                return false;
            }
            LatLng toLatLng = new LatLng(
                Double.parseDouble(toLocationParts[1]), 
                Double.parseDouble(toLocationParts[0])
            );
            
            // 计算距离（单位：米）
            float distance = AMapUtils.calculateLineDistance(fromLatLng, toLatLng);
            float distanceInKm = distance / 1000.0f; // 转换为公里
            
            // 获取配置的距离阈值（单位：公里）
            String distanceValue = config.getDistanceValue();
            // A null or non-numeric threshold throws here, and the method returns false. For
            // example, 2500 m becomes 2.5 km, which passes a limit of "3" and also passes "2.5"
            // because the test is inclusive.
            float maxDistance = Float.parseFloat(distanceValue);
            
            // 判断距离是否在配置范围内
            return distanceInKm <= maxDistance;
        } catch (Exception e) {
            return false;
        }
    }
    
    @Override
    public boolean accepts(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getDistanceEnabled();
        // Values other than 1, including null, are treated as off, so the order is let through
        // without being parsed.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String fromLocation = json.optString("fromLocation");
            String toLocation = json.optString("toLocation");
            
            if (TextUtils.isEmpty(fromLocation) || TextUtils.isEmpty(toLocation)) {
                return false;
            }
            
            String[] fromLocationParts = fromLocation.split(",");
            if (fromLocationParts.length < 2) {
                return false;
            }
            LatLng fromLatLng = new LatLng(
                Double.parseDouble(fromLocationParts[1]), 
                Double.parseDouble(fromLocationParts[0])
            );
            
            String[] toLocationParts = toLocation.split(",");
            if (toLocationParts.length < 2) {
                return false;
            }
            LatLng toLatLng = new LatLng(
                Double.parseDouble(toLocationParts[1]), 
                Double.parseDouble(toLocationParts[0])
            );
            
            // This is the same trip distance in metres as in matches, converted to kilometres on
            // the next line before the inclusive comparison.
            float distance = AMapUtils.calculateLineDistance(fromLatLng, toLatLng);
            float distanceInKm = distance / 1000.0f;
            
            String distanceValue = config.getDistanceValue();
            float maxDistance = Float.parseFloat(distanceValue);
            
            return distanceInKm <= maxDistance;
        } catch (Exception e) {
            return false;
        }
    }
}
