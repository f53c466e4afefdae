// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the Alipay payment service is not part of the build).
// It answers every order as not paid ("6001", cancelled) unless a test's own call has marked that order paid
// with PAID.add(orderInfo); the app itself never marks anything paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PayTask {

    /** The order strings the payment service counts as paid (only tests add to it). */
    public static final Set<String> PAID = new CopyOnWriteArraySet<>();

    /** Every order string handed to the payment service, oldest first. */
    public static final java.util.List<String> HANDED = new java.util.concurrent.CopyOnWriteArrayList<>();

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once, showing no Alipay payment screen; isShowPayLoading is ignored.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        HANDED.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        boolean paid = PAID.contains(orderInfo);
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
