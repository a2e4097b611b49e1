/*
 * Body of a password sign-in: username, password, the constant strategy password, and allowRefresh
 * as text.
 */
package com.ixrerex.identity.auth.client.impl.json;

/**
 * allowRefresh asks for a refresh token too, as AuthenticationBySso does.
 */
public class AuthenticationByUsernameAndPasswordRequestBody {

    private final String username;
    private final String password;
    private final String strategy = "password";
    private final String allowRefresh;

    public AuthenticationByUsernameAndPasswordRequestBody(String username, String password, boolean allowRefresh) {
        this.username = username;
        this.password = password;
        // true becomes "true" and false becomes an empty string, never "false".
        this.allowRefresh = allowRefresh ? "true" : "";
    }

    public String getUsername() {
        return username;
    }
}
