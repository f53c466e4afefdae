/*
 * Pairs a floor label with a selected flag. The flag is a primitive boolean, so a new instance
 * starts unselected and the flag can never be null.
 */
package com.dalrotor.driver.bean;

public class SelectFloorBean {
        private String floor;
        private boolean isSelected;

        public String getFloor() {
                return floor;
        }

        public boolean isSelected() {
                return isSelected;
        }

        public void setFloor(String floor) {
                this.floor = floor;
        }

        public void setSelected(boolean isSelected) {
                this.isSelected = isSelected;
        }
}
