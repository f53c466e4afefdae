/*
 * Looks up stored local orders that share an incoming order's destination and destination phone,
 * and reports whether any exist. The order JSON supplies toLocation and toPhone, which are copied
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
 * 送达终点过滤器
 * 按订单终点位置和终点电话查询本地订单
 */
public class SentEndOrderFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        Integer enabled = AutoOrderConfigManager.getInstance().getConfig().getSentEndEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String toLocation = json.optString("toLocation");
            // Missing keys become empty strings and are still passed to the query, since no
            // emptiness check is made here.
            String toPhone = json.optString("toPhone");
            
            // 查询本地数据库
            LocalOrder order = new LocalOrder();
            order.setToLocation(toLocation);
            order.setToPhone(toPhone);
            // A null result is treated like an empty one, and an exception from parsing or from
            // the query ends in false.
            List<LocalOrder> orders = OrderInDB.getInstance().getOrdersByEndAndTime(order);
            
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
        Integer enabled = AutoOrderConfigManager.getInstance().getConfig().getSentEndEnabled();
        // Values other than 1, including null, mean the filter is off.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String toLocation = json.optString("toLocation");
            String toPhone = json.optString("toPhone");
            
            LocalOrder order = new LocalOrder();
            order.setToLocation(toLocation);
            order.setToPhone(toPhone);
            List<LocalOrder> orders = OrderInDB.getInstance().getOrdersByEndAndTime(order);
            
            return orders != null && !orders.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
