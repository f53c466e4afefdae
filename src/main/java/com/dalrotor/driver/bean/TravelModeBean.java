/*
 * Wraps a single travelMode string with a getter and setter. It reads as null until set.
 */
package com.dalrotor.driver.bean;

public class TravelModeBean {

        /**
         * travelMode : string
         */

        private String travelMode;

        public String getTravelMode() {
                return travelMode;
        }

        public void setTravelMode(String travelMode) {
                this.travelMode = travelMode;
        }
}
