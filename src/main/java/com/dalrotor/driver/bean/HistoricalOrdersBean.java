package com.dalrotor.driver.bean;

/**
 * 历史订单
 */
public class HistoricalOrdersBean {
}
