/*
 * Immutable holder of a username, a password and a remember-me flag, all fixed in the constructor;
 * the flag is read back through isRemeberMe.
 */
package com.ixrerex.easyjet.api.model;

public class Login {

    private final String username;
    private final String password;
    private final boolean rememberMe;

    public Login(String username, String password, boolean remeberMe) {
        this.username = username;
        this.password = password;
        this.rememberMe = remeberMe;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRemeberMe() {
        return rememberMe;
    }

}
