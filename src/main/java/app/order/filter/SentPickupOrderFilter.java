/*
 * Looks up stored local orders that share an incoming order's start location and start phone, and
 * reports whether any exist. The order JSON supplies fromLocation and fromPhone, which are copied
 * into a blank LocalOrder used as the query for OrderInDB. When the setting is off, matches
 * returns false and accepts returns true. Otherwise both return true exactly when the query finds
 * at least one order.
 */
package app.order.filter;

import android.text.TextUtils;

import com.dalrotor.driver.db.LocalOrder;
import com.dalrotor.driver.db.OrderInDB;

import java.util.List;

import org.json.JSONObject;

import order.AutoOrderConfigManager;

/**
 * 送达起点过滤器
 * 按订单起点位置和起点电话查询本地订单
 */
public class SentPickupOrderFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        Integer enabled = AutoOrderConfigManager.getInstance().getConfig().getSentPickupEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String fromLocation = json.optString("fromLocation");
            // Missing keys become empty strings and still go into the query without being checked.
            String fromPhone = json.optString("fromPhone");
            
            // 查询本地数据库
            LocalOrder order = new LocalOrder();
            order.setFromLocation(fromLocation);
            order.setFromPhone(fromPhone);
            // Only the two start fields are set on the query object. A null result counts as no
            // match, and any exception is caught as false.
            List<LocalOrder> orders = OrderInDB.getInstance().getOrdersByStartAndTime(order);
            
            // 查询到订单时返回true
            return orders != null && !orders.isEmpty();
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
        Integer enabled = AutoOrderConfigManager.getInstance().getConfig().getSentPickupEnabled();
        // Values other than 1, including null, mean the filter is off.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String fromLocation = json.optString("fromLocation");
            String fromPhone = json.optString("fromPhone");
            
            LocalOrder order = new LocalOrder();
            order.setFromLocation(fromLocation);
            order.setFromPhone(fromPhone);
            List<LocalOrder> orders = OrderInDB.getInstance().getOrdersByStartAndTime(order);
            
            return orders != null && !orders.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
