/*
 * Compares an order's workerIncomeTotalFee with a configured minimum amount and passes the order
 * when the fee is at least that minimum. Both values are strings parsed as whole numbers. When the
 * setting is off, matches returns false and accepts returns true. Otherwise the two agree, and any
 * parse failure yields false.
 */
package app.order.filter;

import android.text.TextUtils;

import com.dalrotor.driver.bean.AutoOrderConfigBean;

import org.json.JSONObject;

import order.AutoOrderConfigManager;

/**
 * 订单金额过滤器
 * 订单收入不小于配置的最小金额时匹配
 */
public class OrderAmountFilter implements OrderFilter {
    
    @Override
    public boolean matches(String filterRule) {
        if (TextUtils.isEmpty(filterRule)) {
            return false;
        }
        
        // 检查配置是否启用
        AutoOrderConfigBean config = AutoOrderConfigManager.getInstance().getConfig();
        Integer enabled = config.getOrderAmountEnabled();
        if (enabled == null || enabled != 1) {
            return false; // 未启用时返回false
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            // optString returns the value as text even when the JSON holds a number, and an empty
            // string when the key is missing.
            String workerIncomeTotalFee = json.optString("workerIncomeTotalFee");
            
            // 获取配置的最小订单金额
            String orderAmountMinValue = config.getOrderAmountMinValue();
            
            // A missing fee or a missing minimum rejects the order rather than skipping the check.
            if (TextUtils.isEmpty(workerIncomeTotalFee) || TextUtils.isEmpty(orderAmountMinValue)) {
                return false;
            }
            
            // Long.parseLong accepts only whole numbers, so a fee such as "12.5" throws and the
            // catch returns false. For example, a fee of "1500" with a minimum of "1000" passes,
            // and so does a fee of exactly "1000".
            long orderAmount = Long.parseLong(workerIncomeTotalFee);
            long minAmount = Long.parseLong(orderAmountMinValue);
            
            // 判断订单金额是否大于等于配置的最小金额
            return orderAmount >= minAmount;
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
        Integer enabled = config.getOrderAmountEnabled();
        // Any value other than 1, including null, counts as off.
        if (enabled == null || enabled != 1) {
            return true; // 未启用时返回true
        }
        
        try {
            JSONObject json = new JSONObject(filterRule);
            String workerIncomeTotalFee = json.optString("workerIncomeTotalFee");
            
            String orderAmountMinValue = config.getOrderAmountMinValue();
            
            if (TextUtils.isEmpty(workerIncomeTotalFee) || TextUtils.isEmpty(orderAmountMinValue)) {
                return false;
            }
            
            long orderAmount = Long.parseLong(workerIncomeTotalFee);
            long minAmount = Long.parseLong(orderAmountMinValue);
            
            return orderAmount >= minAmount;
        } catch (Exception e) {
            return false;
        }
    }
}
