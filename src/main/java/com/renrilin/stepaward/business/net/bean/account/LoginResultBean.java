package com.renrilin.stepaward.business.net.bean.account;

/**
 * The server's answer to a login: the user's access token.
 */
public class LoginResultBean {

    /**
     * Null until set; nothing here checks that it is present.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
