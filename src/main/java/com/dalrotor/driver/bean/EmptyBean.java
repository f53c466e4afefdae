/*
 * Final class with no fields or methods, so an instance carries no data.
 */
package com.dalrotor.driver.bean;

public final class EmptyBean {}
