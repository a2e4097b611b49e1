/*
 * Immutable body of a password reset: new password, its confirmation and the reset token; nothing
 * here checks that the two passwords match.
 */
package com.ixrerex.identity.auth.client.impl.json;

public class ResetPasswordRequestBody {

    private final String newPassword;
    private final String confirmPassword;
    private final String token;

    public ResetPasswordRequestBody(String newPassword, String confirmPassword, String token) {
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.token = token;
    }
}
