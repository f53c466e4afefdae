/*
 * Holds one nullable Integer flag, read through a getter that supplies a default.
 */
package com.dalrotor.driver.bean;

public class SysConfigJoinAppEventBean {

        private Integer emergencyInfoFlag;

        public Integer getEmergencyInfoFlag() {
                // Null becomes 2: a fresh instance returns 2, and after setEmergencyInfoFlag(1) it
                // returns 1.
                return emergencyInfoFlag == null ? 2 : emergencyInfoFlag;
        }

        public void setEmergencyInfoFlag(Integer emergencyInfoFlag) {
                this.emergencyInfoFlag = emergencyInfoFlag;
        }
}
