/*
 * Serializable pair of username and password, both final and set only by the constructor; neither
 * value is checked, so either may be null.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

public class Credentials implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String username;
    private final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
