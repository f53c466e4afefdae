/*
 * Keeps one process-wide holder of order tag definitions, with one slot per known tag number. The
 * slots are filled from lists passed to updateTags and read back through the getters or the public
 * fields. The holder is created on the first getInstance call. Every slot starts null, and
 * updateTags only overwrites slots and never clears them, so readers must handle null until a list
 * containing that tag has been applied.
 */
package app.util;

import com.dalrotor.driver.bean.OrderTagBean;

import java.util.List;

public class OrderTagCache {

    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    public static volatile OrderTagCache instance;

    public static OrderTagCache getInstance() {
        // The unlocked first check skips the lock once the instance exists. The second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (OrderTagCache.class) {
                if (instance == null) {
                    instance = new OrderTagCache();
                }
            }
        }
        return instance;
    }

    /**
     * The fields are public and writable; each getter below returns the same reference as its
     * field.
     */
    public OrderTagBean deliveryTimeSpent;

    // 商品类型
    public OrderTagBean itemType;

    // 重量等级
    public OrderTagBean weightLevel;

    // 1对多标识
    public OrderTagBean oneToManyFlag;

    // 帮买类型
    public OrderTagBean helpBuyType;

    public OrderTagBean routeConvenience;

    // 后台签收
    public OrderTagBean backgroundSign;

    // 回单订单类型
    public OrderTagBean receiptOrderType;

    // 快递订单模式
    public OrderTagBean expressOrderMode;

    public OrderTagBean paidSignType;

    public OrderTagBean containPremium;

    public OrderTagBean containTip;

    public OrderTagBean containTransfer;

    public OrderTagBean containPunctualPickup;

    public OrderTagBean containPunctualDelivery;

    public OrderTagBean containOrderBounty;

    public OrderTagBean getContainOrderBounty() {
        return containOrderBounty;
    }

    public OrderTagBean getContainTip() {
        return containTip;
    }

    public OrderTagBean getContainTransfer() {
        return containTransfer;
    }

    public OrderTagBean getContainPunctualPickup() {
        return containPunctualPickup;
    }

    public OrderTagBean getContainPunctualDelivery() {
        return containPunctualDelivery;
    }

    public OrderTagBean getExpressOrderMode() {
        return expressOrderMode;
    }

    public OrderTagBean getReceiptOrderType() {
        return receiptOrderType;
    }

    public OrderTagBean getBackgroundSign() {
        return backgroundSign;
    }

    public OrderTagBean getItemType() {
        return itemType;
    }

    public OrderTagBean getDeliveryTimeSpent() {
        return deliveryTimeSpent;
    }

    public OrderTagBean getWeightLevel() {
        return weightLevel;
    }

    public OrderTagBean getOneToManyFlag() {
        return oneToManyFlag;
    }

    public OrderTagBean getHelpBuyType() {
        return helpBuyType;
    }

    public OrderTagBean getRouteConvenience() {
        return routeConvenience;
    }

    public OrderTagBean getPaidSignType() {
        return paidSignType;
    }

    public OrderTagBean getContainPremium() {
        return containPremium;
    }

    public void updateTags(List<OrderTagBean> data) {
        // A null or empty list leaves every slot as it was; so does a later list that lacks a
        // given tag.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Each tag is tested against every known tag number with exact, case-sensitive matching,
        // and unknown numbers are ignored. When a list repeats a number, the last occurrence wins;
        // for example, two ITEM_TYPE entries leave itemType pointing at the second.
        for (OrderTagBean tag : data) {
            if ("DELIVERY_TIME_SPENT".equals(tag.getTagNo())) {
                deliveryTimeSpent = tag;
            }
            if ("ITEM_TYPE".equals(tag.getTagNo())) {
                itemType = tag;
            }
            if ("WEIGHT_LEVEL".equals(tag.getTagNo())) {
                weightLevel = tag;
            }
            if ("ONE_TO_MANY_FLAG".equals(tag.getTagNo())) {
                oneToManyFlag = tag;
            }
            if ("HELP_BUY_TYPE".equals(tag.getTagNo())) {
                helpBuyType = tag;
            }
            if ("ROUTE_CONVENIENCE".equals(tag.getTagNo())) {
                routeConvenience = tag;
            }
            if ("BACKGROUND_SIGN".equals(tag.getTagNo())) {
                backgroundSign = tag;
            }
            if ("RECEIPT_ORDER_TYPE".equals(tag.getTagNo())) {
                receiptOrderType = tag;
            }
            if ("EXPRESS_ORDER_MODE".equals(tag.getTagNo())) {
                expressOrderMode = tag;
            }
            if ("PAID_SIGN_TYPE".equals(tag.getTagNo())) {
                paidSignType = tag;
            }
            if ("CONTAIN_PREMIUM".equals(tag.getTagNo())) {
                containPremium = tag;
            }
            if ("CONTAIN_TIP".equals(tag.getTagNo())) {
                containTip = tag;
            }
            if ("CONTAIN_TRANSFER".equals(tag.getTagNo())) {
                containTransfer = tag;
            }
            if ("CONTAIN_PUNCTUAL_PICKUP".equals(tag.getTagNo())) {
                containPunctualPickup = tag;
            }
            if ("CONTAIN_PUNCTUAL_DELIVERY".equals(tag.getTagNo())) {
                containPunctualDelivery = tag;
            }
            if ("CONTAIN_ORDER_BOUNTY".equals(tag.getTagNo())) {
                containOrderBounty = tag;
            }
        }
    }
}
