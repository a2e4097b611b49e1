/*
 * Body of a refresh-token sign-in: the token plus the constant strategy refresh_token; only the
 * token has a getter, and nothing checks it for null.
 */
package com.ixrerex.identity.auth.client.impl.json;

public class AuthenticationByRefreshTokenRequestBody {

    private final String refreshToken;
    private final String strategy = "refresh_token";

    public AuthenticationByRefreshTokenRequestBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
