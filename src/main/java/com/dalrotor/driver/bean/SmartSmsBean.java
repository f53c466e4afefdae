/*
 * Exposes one public mutable flag, isDefault, which starts false.
 */
package com.dalrotor.driver.bean;

public class SmartSmsBean {

        public boolean isDefault;
}
