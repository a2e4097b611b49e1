package com.ixrerex.identity.auth.client.sso;

/**
 * What a third-party sign-in hands back: its authorization code.
 */
public class AuthResult {

    private final String authCode;

    public AuthResult(String authCode) {
        this.authCode = authCode;
    }

    public String authCode() {
        return authCode;
    }
}
