/*
 * Has no fields or methods, so only its type carries meaning to the code that receives it.
 */
package com.dalrotor.driver.bean;

public class UserRefreshEvent {}
