/*
 * Holds an account number, client type, numeric id, phone and token with plain accessors and no
 * validation.
 */
package com.dalrotor.driver.bean;

public class LoginSmsCodeRequestBean {
    private String accountNo;
    private String clientType;
    /**
     * The only primitive field: it reads 0, not null, until setId is called, so an unset id can't
     * be told apart from an explicit 0.
     */
    private int id;
    private String phone;
    private String token;

    public LoginSmsCodeRequestBean() {
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getClientType() {
        return this.clientType;
    }

    public int getId() {
        return this.id;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getToken() {
        return this.token;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
