/*
 * Holds the login result: a token plus flags for a first login and a new account.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserEntity implements Serializable {

    /**
     * Null until set; nothing here checks it for emptiness.
     */
    private String token;
    private boolean firstLogged;
    /**
     * Kept apart from firstLogged, so each flag is set and read on its own.
     */
    private boolean newAccount;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isFirstLogged() {
        return firstLogged;
    }

    public void setFirstLogged(boolean firstLogged) {
        this.firstLogged = firstLogged;
    }

    public boolean isNewAccount() {
        return newAccount;
    }

    public void setNewAccount(boolean newAccount) {
        this.newAccount = newAccount;
    }
}
