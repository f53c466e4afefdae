/*
 * Checks whether an order's pickup point lies within a configured radius, in kilometres, of a
 * configured pickup location. Both methods read fromLocation from the order JSON and read the
 * configured point and radius from the shared config. They convert each "longitude,latitude"
 * string into an AMap LatLng and compare the straight-line distance between them with the radius.
 * When the setting is off, matches returns false and accepts returns true. Otherwise the two give
 * the same result, and any failure inside the try yields false.
 */
package app.order.filter;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.AutoOrderConfigBean;

import org.json.JSONObject;

import order.AutoOrderConfigManager;

/**
 * 起始点地址过滤器
 * 订单起点与配置的起始地址距离（公里）不超过配置值时匹配
 */
public class PickupAddressFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getPickupAddressEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            // A missing key gives an empty string, which the next check rejects.
            String fromLocation = json.optString("fromLocation");
            
            if (TextUtils.isEmpty(fromLocation)) {
                return false;
            }
            
            // 解析订单的起始位置（格式：经度,纬度）
            String[] orderLocationParts = fromLocation.split(",");
            if (orderLocationParts.length < 2) {
                return false;
            }
            // The second part is the latitude and is passed first to LatLng. A non-numeric part
            // throws into the catch.
            LatLng orderPickupLatLng = new LatLng(
                Double.parseDouble(orderLocationParts[1]), 
                Double.parseDouble(orderLocationParts[0])
            );
            
            // 解析配置的起始地址位置
            String pickupAddressLocationValue = config.getPickupAddressLocationValue();
            // With no configured location there is nothing to measure from, so the order does not
            // pass.
            if (TextUtils.isEmpty(pickupAddressLocationValue)) {
                return false;
            }
            String[] configLocationParts = pickupAddressLocationValue.split(",");
            if (configLocationParts.length < 2) {
                return false;
            }
            LatLng configPickupLatLng = new LatLng(
                Double.parseDouble(configLocationParts[1]), 
                Double.parseDouble(configLocationParts[0])
            );
            
            // 计算距离
            float distance = AMapUtils.calculateLineDistance(orderPickupLatLng, configPickupLatLng);
            // Metres are converted to kilometres to match the radius. For example, 1800 m gives
            // 1.8, which passes "2" and fails "1.5".
            float distanceInKm = distance / 1000.0f;
            
            // 获取配置的距离阈值
            String distanceValue = config.getPickupAddressDistanceValue();
            // The comparison below is inclusive, so a distance exactly equal to the radius passes.
            // A null or non-numeric radius throws and is caught.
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
        Integer enabled = config.getPickupAddressEnabled();
        // Any value other than 1, including null, counts as off, and the order is accepted without
        // being examined.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String fromLocation = json.optString("fromLocation");
            
            if (TextUtils.isEmpty(fromLocation)) {
                return false;
            }
            
            String[] orderLocationParts = fromLocation.split(",");
            if (orderLocationParts.length < 2) {
                return false;
            }
            LatLng orderPickupLatLng = new LatLng(
                Double.parseDouble(orderLocationParts[1]), 
                Double.parseDouble(orderLocationParts[0])
            );
            
            String pickupAddressLocationValue = config.getPickupAddressLocationValue();
            if (TextUtils.isEmpty(pickupAddressLocationValue)) {
                return false;
            }
            String[] configLocationParts = pickupAddressLocationValue.split(",");
            // A configured location with fewer than two parts rejects the order rather than
            // disabling the check.
            if (configLocationParts.length < 2) {
                return false;
            }
            LatLng configPickupLatLng = new LatLng(
                Double.parseDouble(configLocationParts[1]), 
                Double.parseDouble(configLocationParts[0])
            );
            
            // This is the same metre distance between the pickup and the configured point as in
            // matches.
            float distance = AMapUtils.calculateLineDistance(orderPickupLatLng, configPickupLatLng);
            float distanceInKm = distance / 1000.0f;
            
            String distanceValue = config.getPickupAddressDistanceValue();
            float maxDistance = Float.parseFloat(distanceValue);
            
            return distanceInKm <= maxDistance;
        } catch (Exception e) {
            return false;
        }
    }
}
