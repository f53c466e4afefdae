package com.dalrotor.driver.bean;

/**
 * Response of the password login: the session token and the account number.
 */
public class LoginPasswordRequestBean {

    /**
     * Session token. Null if the response omits it.
     */
    private String token;
    /**
     * Account number as text.
     */
    private String accountNo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}
