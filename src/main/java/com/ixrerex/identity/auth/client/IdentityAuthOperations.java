/*
 * Declares the identity service's operations: sign-in by username and password, by a third party's
 * OAuth2 result or by refresh token, token authorization, and user create, find, update and
 * password calls. Results come back as objects such as AuthenticationResult or User.
 * IdentityClientException is unchecked, so the throws clauses only document the failure.
 */
package com.ixrerex.identity.auth.client;

import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

import java.util.Map;

/**
 * The identity service's calls.
 */
public interface IdentityAuthOperations {

    /**
     * accessToken is an AuthResult, which holds the third party's authorization code.
     */
    AuthenticationResult authenticateWithOAuth2(AuthProvider thirdParty, AuthResult accessToken, boolean offline) throws IdentityClientException;

    AuthenticationResult authenticateWithRefreshToken(String refreshToken) throws IdentityClientException;

    AuthenticationResult authenticateWithUsernameAndPassword(String username, String password, boolean offline) throws IdentityClientException;

    AuthorizationResult authorize(String accessToken, String bearerToken) throws IdentityClientException;

    CreateUserResult createUser(User user, String accessToken) throws IdentityClientException;

    /**
     * The lookups take the token to call with as their last argument.
     */
    User findByEmail(String email, String token) throws IdentityClientException;

    User findByUsername(String username, String token) throws IdentityClientException;

    @Deprecated
    void forgotPassword(String email) throws IdentityClientException;

    User getUserByUuid(String uuid, String token) throws IdentityClientException;

    /**
     * Argument order is new password, confirmation, token, the same as ResetPasswordRequestBody's
     * constructor.
     */
    void resetPassword(String newpassword, String confirmPassword, String token) throws IdentityClientException;

    User updateUserInfo(String uuid, Map<String, String> userInfo, String token) throws IdentityClientException;

    /**
     * Declares no throws clause; as IdentityClientException is unchecked, that makes no difference
     * to callers.
     */
    VerificationResult verifyUserAccount(String verificationKey, String email);
}
