/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.dalrotor.driver.bean;

public class AutoConfigEditBean {
}
