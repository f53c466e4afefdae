/*
 * Checks whether an order's destination lies within a configured radius, in kilometres, of a
 * configured destination point. Both methods read toLocation from the order JSON and read the
 * configured point and radius from the shared config. They convert both "longitude,latitude"
 * strings to AMap LatLng values and compare the straight-line distance between them with the
 * radius. When the setting is off, matches returns false and accepts returns true. Otherwise both
 * give the same answer, and any parse failure inside the try ends in false.
 */
package app.order.filter;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.AutoOrderConfigBean;

import org.json.JSONObject;

import order.AutoOrderConfigManager;

/**
 * 终点地址过滤器
 * 订单终点与配置的终点地址距离（公里）不超过配置值时匹配
 */
public class EndAddressFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getEndAddressEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            // A missing key yields an empty string from optString, which the next check rejects.
            String toLocation = json.optString("toLocation");
            
            if (TextUtils.isEmpty(toLocation)) {
                return false;
            }
            
            // 解析订单的终点位置（格式：经度,纬度）
            String[] orderLocationParts = toLocation.split(",");
            if (orderLocationParts.length < 2) {
                return false;
            }
            // Latitude is taken from the second part and passed first, as LatLng expects. A
            // non-numeric part throws into the catch.
            LatLng orderEndLatLng = new LatLng(
                Double.parseDouble(orderLocationParts[1]), 
                Double.parseDouble(orderLocationParts[0])
            );
            
            // 解析配置的终点地址位置
            String endAddressLocationValue = config.getEndAddressLocationValue();
            // Without a configured target point there is nothing to measure against, so the order
            // does not pass.
            if (TextUtils.isEmpty(endAddressLocationValue)) {
                return false;
            }
            String[] configLocationParts = endAddressLocationValue.split(",");
            if (configLocationParts.length < 2) {
                return false;
            }
            LatLng configEndLatLng = new LatLng(
                Double.parseDouble(configLocationParts[1]), 
                Double.parseDouble(configLocationParts[0])
            );
            
            // 计算距离
            float distance = AMapUtils.calculateLineDistance(configEndLatLng, orderEndLatLng);
            // The metre distance is divided by 1000 so it can be compared with the kilometre
            // radius. For example, 4200 m gives 4.2, which fails a radius of "4" and passes "5".
            float distanceInKm = distance / 1000.0f;
            
            // 获取配置的距离阈值
            String distanceValue = config.getEndAddressDistanceValue();
            // A null or non-numeric radius throws and is caught, so the method returns false.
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
        Integer enabled = config.getEndAddressEnabled();
        // Any value other than 1, null included, means the filter is off, and the order is
        // accepted without being examined.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String toLocation = json.optString("toLocation");
            
            if (TextUtils.isEmpty(toLocation)) {
                return false;
            }
            
            String[] orderLocationParts = toLocation.split(",");
            if (orderLocationParts.length < 2) {
                return false;
            }
            LatLng orderEndLatLng = new LatLng(
                Double.parseDouble(orderLocationParts[1]), 
                Double.parseDouble(orderLocationParts[0])
            );
            
            String endAddressLocationValue = config.getEndAddressLocationValue();
            if (TextUtils.isEmpty(endAddressLocationValue)) {
                return false;
            }
            String[] configLocationParts = endAddressLocationValue.split(",");
            // A configured point with fewer than two parts rejects the order; it does not switch
            // the check off.
            if (configLocationParts.length < 2) {
                return false;
            }
            LatLng configEndLatLng = new LatLng(
                Double.parseDouble(configLocationParts[1]), 
                Double.parseDouble(configLocationParts[0])
            );
            
            // This is the same measurement as in matches: configured point to order destination in
            // metres, then converted to kilometres.
            float distance = AMapUtils.calculateLineDistance(configEndLatLng, orderEndLatLng);
            float distanceInKm = distance / 1000.0f;
            
            String distanceValue = config.getEndAddressDistanceValue();
            float maxDistance = Float.parseFloat(distanceValue);
            
            return distanceInKm <= maxDistance;
        } catch (Exception e) {
            return false;
        }
    }
}
