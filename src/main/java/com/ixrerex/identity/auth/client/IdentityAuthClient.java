package com.ixrerex.identity.auth.client;

import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

/**
 * Client of the identity service: logs users in and out and keeps their current authentication.
 */
public interface IdentityAuthClient {

    AuthenticationResult login(String username, String password);

    /**
     * Single sign-on through a third party; a client without it refuses.
     */
    default AuthenticationResult login(AuthProvider authProvider, AuthResult authResult) {
        throw new UnsupportedOperationException("Single sign-on is not supported by " + getClass().getName());
    }

    void authorizeTokenAndSaveToAuthenticationProvider(String token, String clientId);

    CreateUserResult createGuestUser(User user);

    @Deprecated
    void forgotPassword(String login);

    User getAuthenticatedUser();

    /**
     * Logged in while a current authentication can be had; any failure counts as logged out.
     */
    default boolean isLoggedIn() {
        try {
            return retrieveCurrentAuthentication() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    void logout();

    AuthenticationResult refreshAuthentication(String refreshToken) throws IdentityClientException;

    void resetPassword(String token, String login, String password);

    Authentication retrieveCurrentAuthentication();

    VerificationResult verifyUserAccount(String verificationCode, String userId);
}
