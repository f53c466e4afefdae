/*
 * Checks whether an order's pickup point is within a configured number of kilometres of the
 * device's current position, which is taken from UserManager. Both methods parse fromLocation from
 * the order JSON as "longitude,latitude". They measure the straight line from the current LatLng
 * to that point with AMap and compare the kilometre figure with the configured limit. When the
 * setting is off, matches returns false and accepts returns true. Otherwise they agree, and any
 * failure inside the try yields false.
 */
package app.order.filter;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.AutoOrderConfigBean;

import org.json.JSONObject;

import app.account.UserManager;
import order.AutoOrderConfigManager;

/**
 * 起始点距离过滤器
 * 当前位置与订单起始点的距离（公里）不超过配置值时匹配
 */
public class PickupDistanceFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getPickupDistanceEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            // optString gives an empty string for a missing key, and the next check turns that
            // into false.
            String fromLocation = json.optString("fromLocation");
            
            if (TextUtils.isEmpty(fromLocation)) {
                return false;
            }
            
            // 解析订单起点（格式：经度,纬度）
            String[] fromLocationParts = fromLocation.split(",");
            if (fromLocationParts.length < 2) {
                return false;
            }
            // Index 1 is passed as latitude and index 0 as longitude. Non-numeric parts throw into
            // the catch.
            LatLng orderPickupLatLng = new LatLng(
                Double.parseDouble(fromLocationParts[1]), 
                Double.parseDouble(fromLocationParts[0])
            );
            
            // 获取当前位置
            LatLng currentLocation = UserManager.INSTANCE.getInstance().getCurrentLatLng();
            // Without a known current position the distance cannot be measured, so the order does
            // not pass.
            if (currentLocation == null) {
                return false;
            }
            
            // 计算距离（单位：米）
            float distance = AMapUtils.calculateLineDistance(currentLocation, orderPickupLatLng);
            float distanceInKm = distance / 1000.0f; // 转换为公里
            
            // 获取配置的距离阈值（单位：公里）
            String pickupDistanceValue = config.getPickupDistanceValue();
            // A null or non-numeric limit throws and yields false. For example, 3400 m becomes 3.4
            // km, which fails a limit of "3" and passes "3.4" because the test is inclusive.
            float maxDistance = Float.parseFloat(pickupDistanceValue);
            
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
        Integer enabled = config.getPickupDistanceEnabled();
        // Any value other than 1, null included, counts as off.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String fromLocation = json.optString("fromLocation");
            
            if (TextUtils.isEmpty(fromLocation)) {
                return false;
            }
            
            String[] fromLocationParts = fromLocation.split(",");
            if (fromLocationParts.length < 2) {
                return false;
            }
            LatLng orderPickupLatLng = new LatLng(
                Double.parseDouble(fromLocationParts[1]), 
                Double.parseDouble(fromLocationParts[0])
            );
            
            // The current position is read again on each call, so the result can change between
            // calls for the same order.
            LatLng currentLocation = UserManager.INSTANCE.getInstance().getCurrentLatLng();
            if (currentLocation == null) {
                return false;
            }
            
            float distance = AMapUtils.calculateLineDistance(currentLocation, orderPickupLatLng);
            float distanceInKm = distance / 1000.0f;
            
            String pickupDistanceValue = config.getPickupDistanceValue();
            float maxDistance = Float.parseFloat(pickupDistanceValue);
            
            return distanceInKm <= maxDistance;
        } catch (Exception e) {
            return false;
        }
    }
}
