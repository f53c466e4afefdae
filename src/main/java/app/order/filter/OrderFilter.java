package app.order.filter;

/**
 * 订单筛选器接口
 */
public interface OrderFilter {
    /**
     * 检查订单是否匹配筛选条件
     * 注意：matches方法内部应该判断配置是否启用（enabled == 1），未启用时返回false
     * 
     * @param filterRule 订单JSON字符串
     * @return true表示订单匹配条件，false表示不匹配
     */
    boolean matches(String filterRule);
    
    /**
     * 检查订单是否应该被接收
     * 与matches不同，当配置未启用时，accepts返回true
     * 
     * @param filterRule 订单JSON字符串
     * @return 配置启用时与matches的判断相同；配置未启用时为true；订单为空时为false
     */
    boolean accepts(String filterRule);
}
