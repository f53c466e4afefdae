/*
 * Generic response envelope; data holds the payload typed by T.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;

//通用请求返回
public class BaseRetrofitBean<T> implements Serializable {
    public int code;
    public String msg;
    public T data;
    public String timestamp;
}
