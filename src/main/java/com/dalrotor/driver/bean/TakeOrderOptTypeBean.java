/*
 * Carries one int entry-type code. As a primitive it is 0 when never set, and no range is checked.
 */
package com.dalrotor.driver.bean;

/**
 * 订单入口类型
 */
public class TakeOrderOptTypeBean {

        /**
         * 抢单登记打点入口类型
         */
        private int takeOrderOptType;

        public int getTakeOrderOptType() {
                return takeOrderOptType;
        }

        public void setTakeOrderOptType(int takeOrderOptType) {
                this.takeOrderOptType = takeOrderOptType;
        }
}
