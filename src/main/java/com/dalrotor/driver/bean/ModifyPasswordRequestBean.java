/*
 * Declares an empty class with no fields and only the implicit constructor.
 */
package com.dalrotor.driver.bean;

public class ModifyPasswordRequestBean {
}
