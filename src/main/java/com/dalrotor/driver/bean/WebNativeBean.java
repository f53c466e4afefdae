/*
 * Holds a method name string and a list of order number strings. The list is kept by reference and
 * may be null until set.
 */
package com.dalrotor.driver.bean;

import java.util.List;

public class WebNativeBean {

        /**
         * method : string
         * orderNoList : ["string"]
         */

        private String method;
        /**
         * Returned as the same list instance that was set, so callers that modify it also change
         * this object.
         */
        private List<String> orderNoList;

        public String getMethod() {
                return method;
        }

        public List<String> getOrderNoList() {
                return orderNoList;
        }

        public void setMethod(String method) {
                this.method = method;
        }

        public void setOrderNoList(List<String> orderNoList) {
                this.orderNoList = orderNoList;
        }
}
