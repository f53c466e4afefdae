/*
 * Serializable base with two public String fields, both null until assigned.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public String codeValue;
    public String codeUuid;
}
