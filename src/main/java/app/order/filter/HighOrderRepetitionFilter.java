/*
 * Detects whether an incoming order repeats one already held by OrderManager. It counts as a
 * repeat when its start lies within 100 m of an existing order's start and its end lies within 100
 * m of that same order's end. The order JSON gives fromLocation and toLocation as
 * "longitude,latitude" strings, and each existing LocalOrder supplies the same two strings. The
 * list is scanned in order, and the first close pair ends the search with true. When the setting
 * is off, matches returns false and accepts returns true; otherwise both run the same scan and
 * give the same result.
 */
package app.order.filter;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.db.LocalOrder;

import java.util.List;

import org.json.JSONObject;

import order.AutoOrderConfigManager;
import order.OrderManager;

/**
 * 重复订单过滤器
 * 订单起点、终点与已有订单起点、终点距离都在100米内时视为重复
 */
public class HighOrderRepetitionFilter implements OrderFilter {
    
    /**
     * This threshold is compared directly with AMap's metre distances, with no kilometre
     * conversion, and both methods share it.
     */
    private static final float DISTANCE_THRESHOLD = 100.0f; // 100米阈值
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        Integer enabled = AutoOrderConfigManager.getInstance().getConfig().getHighOrderRepetitionEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject jsonObject = new JSONObject(filterRule);
            String fromLocation = jsonObject.optString("fromLocation");
            String toLocation = jsonObject.optString("toLocation");
            
            if (TextUtils.isEmpty(fromLocation) || TextUtils.isEmpty(toLocation)) {
                return false;
            }
            
            // 解析新订单的起点和终点
            String[] fromParts = fromLocation.split(",");
            String[] toParts = toLocation.split(",");
            
            // Both points need at least two parts, and any extra parts are ignored.
            if (fromParts.length < 2 || toParts.length < 2) {
                return false;
            }
            
            // 获取已有订单
            List<LocalOrder> existingOrders = OrderManager.getInstance().getOrders();
            // With no held orders there is nothing to repeat, so the result is false.
            if (existingOrders == null || existingOrders.isEmpty()) {
                return false;
            }
            
            // Coordinates are parsed only after the list check, with index 1 as latitude and index
            // 0 as longitude. A non-numeric part throws, and the catch returns false.
            LatLng newOrderFrom = new LatLng(
                Double.parseDouble(fromParts[1]), 
                Double.parseDouble(fromParts[0])
            );
            LatLng newOrderTo = new LatLng(
                Double.parseDouble(toParts[1]), 
                Double.parseDouble(toParts[0])
            );
            
            // 检查是否有重复订单
            for (LocalOrder existingOrder : existingOrders) {
                String existingFromLocation = existingOrder.getFromLocation();
                String existingToLocation = existingOrder.getToLocation();
                
                // Held orders with a missing start or end are skipped rather than failing the
                // whole check.
                if (TextUtils.isEmpty(existingFromLocation) || TextUtils.isEmpty(existingToLocation)) {
                    continue;
                }
                
                String[] existingFromParts = existingFromLocation.split(",");
                String[] existingToParts = existingToLocation.split(",");
                
                if (existingFromParts.length < 2 || existingToParts.length < 2) {
                    continue;
                }
                
                // A held order whose parts are present but not numeric throws here. The catch then
                // returns false without checking the remaining orders.
                LatLng existingFrom = new LatLng(
                    Double.parseDouble(existingFromParts[1]), 
                    Double.parseDouble(existingFromParts[0])
                );
                LatLng existingTo = new LatLng(
                    Double.parseDouble(existingToParts[1]), 
                    Double.parseDouble(existingToParts[0])
                );
                
                // 计算起点和终点距离
                float fromDistance = AMapUtils.calculateLineDistance(newOrderFrom, existingFrom);
                float toDistance = AMapUtils.calculateLineDistance(newOrderTo, existingTo);
                
                // 如果起点和终点都在100米内，则认为重复
                if (fromDistance <= DISTANCE_THRESHOLD && toDistance <= DISTANCE_THRESHOLD) {
                    return true; // 找到重复订单
                }
            }
            
            return false; // 没有找到重复订单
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
        Integer enabled = AutoOrderConfigManager.getInstance().getConfig().getHighOrderRepetitionEnabled();
        // Values other than 1, including null, are treated as off.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject jsonObject = new JSONObject(filterRule);
            String fromLocation = jsonObject.optString("fromLocation");
            String toLocation = jsonObject.optString("toLocation");
            
            if (TextUtils.isEmpty(fromLocation) || TextUtils.isEmpty(toLocation)) {
                return false;
            }
            
            String[] fromParts = fromLocation.split(",");
            String[] toParts = toLocation.split(",");
            
            if (fromParts.length < 2 || toParts.length < 2) {
                return false;
            }
            
            // From here on, accepts performs the same scan as matches, so an enabled filter
            // returns true only when a repeat is found.
            List<LocalOrder> existingOrders = OrderManager.getInstance().getOrders();
            if (existingOrders == null || existingOrders.isEmpty()) {
                return false;
            }
            
            LatLng newOrderFrom = new LatLng(
                Double.parseDouble(fromParts[1]), 
                Double.parseDouble(fromParts[0])
            );
            LatLng newOrderTo = new LatLng(
                Double.parseDouble(toParts[1]), 
                Double.parseDouble(toParts[0])
            );
            
            for (LocalOrder existingOrder : existingOrders) {
                String existingFromLocation = existingOrder.getFromLocation();
                String existingToLocation = existingOrder.getToLocation();
                
                // Held orders lacking either location are skipped, following the same rule as in
                // matches.
                if (TextUtils.isEmpty(existingFromLocation) || TextUtils.isEmpty(existingToLocation)) {
                    continue;
                }
                
                String[] existingFromParts = existingFromLocation.split(",");
                String[] existingToParts = existingToLocation.split(",");
                
                if (existingFromParts.length < 2 || existingToParts.length < 2) {
                    continue;
                }
                
                LatLng existingFrom = new LatLng(
                    Double.parseDouble(existingFromParts[1]), 
                    Double.parseDouble(existingFromParts[0])
                );
                LatLng existingTo = new LatLng(
                    Double.parseDouble(existingToParts[1]), 
                    Double.parseDouble(existingToParts[0])
                );
                
                float fromDistance = AMapUtils.calculateLineDistance(newOrderFrom, existingFrom);
                float toDistance = AMapUtils.calculateLineDistance(newOrderTo, existingTo);
                
                if (fromDistance <= DISTANCE_THRESHOLD && toDistance <= DISTANCE_THRESHOLD) {
                    return true; // 找到重复订单
                }
            }
            
            return false; // 没有找到重复订单
        } catch (Exception e) {
            return false;
        }
    }
}
