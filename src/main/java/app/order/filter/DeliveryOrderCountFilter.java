/*
 * Decides whether another order may be taken by comparing the order count held by OrderManager
 * with the configured delivery-order limit. The order string is only checked for being empty, and
 * its content is never read. The two methods differ only when the setting is off: matches then
 * yields false and accepts yields true.
 */
package app.order.filter;

import android.text.TextUtils;

import com.dalrotor.driver.bean.AutoOrderConfigBean;

import order.AutoOrderConfigManager;
import order.OrderManager;

/**
 * 配送订单数量过滤器
 * 当前订单数量小于配置值时匹配
 */
public class DeliveryOrderCountFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getDeliveryOrderEnabled();
        // Any value other than 1, including null or 0, counts as off.
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        String deliveryOrderValue = config.getDeliveryOrderValue();
        if (TextUtils.isEmpty(deliveryOrderValue)) {
            return false;
        }
        
        // 判断当前订单数量是否小于配置值
        int currentCount = OrderManager.getInstance().getOrderCount();
        // No try block surrounds this call, so a non-numeric limit throws NumberFormatException to
        // the caller. With a limit of 3, counts 0 to 2 pass and a count of 3 fails.
        int maxCount = Integer.parseInt(deliveryOrderValue);
        return currentCount < maxCount;
    }
    
    @Override
    public boolean accepts(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getDeliveryOrderEnabled();
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        String deliveryOrderValue = config.getDeliveryOrderValue();
        if (TextUtils.isEmpty(deliveryOrderValue)) {
            return false;
        }
        
        int currentCount = OrderManager.getInstance().getOrderCount();
        int maxCount = Integer.parseInt(deliveryOrderValue);
        return currentCount < maxCount;
    }
}
