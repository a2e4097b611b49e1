/*
 * Calls the identity service's REST endpoints through a RestTemplate built by
 * IdentityAuthRestTemplateFactory, so the paths here are relative and error statuses arrive as the
 * typed exceptions of IdentityAuthResponseErrorHandler. The authentication and authorization calls
 * catch IdentityHttpClientException and return it as an error result. getUserByUuid returns null
 * on 404 or 403, and the find methods return null unless exactly one user matches. The remaining
 * calls let exceptions propagate. Calls that take a token send it as a bearer header built by
 * createAuthHeaders.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.Authorization;
import com.ixrerex.identity.auth.client.AuthorizationResult;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.HttpIdentityAuthErrorResponse;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;
import com.ixrerex.identity.auth.client.IdentityAuthOperations;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.VerificationResult;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpForbiddenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpNotFoundException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpServerException;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByRefreshTokenRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationBySso;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByUsernameAndPasswordRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthorizationRequestBody;
import com.ixrerex.identity.auth.client.impl.json.ResetPasswordRequestBody;
import com.ixrerex.identity.auth.client.impl.json.UserList;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

public class IdentityAuthTemplate implements IdentityAuthOperations {

    private RestTemplate restTemplate;

    public IdentityAuthTemplate(String baseUrl, String tenantId) {
        // Rejects null, empty or whitespace-only base URLs, so a misconfigured client fails at
        // construction and not on its first request.
        if (!StringUtils.hasText(baseUrl)) {
            throw new IllegalArgumentException("Base URL cannot be empty");
        }

        restTemplate = new IdentityAuthRestTemplateFactory(baseUrl, tenantId)
                .createRestTemplate();
    }

    public IdentityAuthTemplate(String baseUrl) {
        if (!StringUtils.hasText(baseUrl)) {
            throw new IllegalArgumentException("Base URL cannot be empty");
        }

        // Same as the two-argument form with no tenant id.
        restTemplate = new IdentityAuthRestTemplateFactory(baseUrl)
                .createRestTemplate();
    }

    public IdentityAuthTemplate(IdentityAuthRestTemplateFactory restTemplateFactory) {
        // Lets callers supply a preconfigured factory; only null is rejected.
        if (restTemplateFactory == null) {
            throw new IllegalArgumentException("RestTemplateFactory cannot be null");
        }

        restTemplate = restTemplateFactory.createRestTemplate();
    }

    /**
     * Returns the same template used by every call of this instance.
     */
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    @Override
    public AuthenticationResult authenticateWithUsernameAndPassword(String username, String password,
            boolean rememberMe) {
        AuthenticationByUsernameAndPasswordRequestBody requestBody =
                new AuthenticationByUsernameAndPasswordRequestBody(username, password, rememberMe);
        return postAuthenticationRequest(requestBody);
    }

    @Override
    public AuthenticationResult authenticateWithOAuth2(AuthProvider thirdParty, AuthResult accessToken,
            boolean offline) {
        return postAuthenticationRequest(AuthenticationBySso.create(thirdParty, accessToken, offline));
    }

    @Override
    public AuthenticationResult authenticateWithRefreshToken(String refreshToken) {
        AuthenticationByRefreshTokenRequestBody requestBody =
                new AuthenticationByRefreshTokenRequestBody(refreshToken);
        return postAuthenticationRequest(requestBody);
    }

    /**
     * All three authentication flows POST their own body shape to the same path and share this
     * result mapping. A failure raised as IdentityHttpClientException becomes an error result
     * holding its status code and parsed body, which may be null. Server errors and other
     * exceptions propagate to the caller.
     */
    private AuthenticationResult postAuthenticationRequest(Object requestBody) {
        try {
            Authentication authentication = restTemplate.postForObject("/authentication", requestBody, Authentication.class);
            return new AuthenticationResult(authentication);
        } catch (IdentityHttpClientException e) {
            return new AuthenticationResult(new HttpIdentityAuthErrorResponse(
                    e.getStatusCode(), e.getError()));
        }
    }

    @Override
    public AuthorizationResult authorize(String scope, String token) {
        try {
            // Token and scope travel in the body, not in a header. Client-error failures come back
            // as an error result, as in postAuthenticationRequest.
            AuthorizationRequestBody body = new AuthorizationRequestBody(token, scope);
            Authorization authorization = restTemplate.postForObject("/authorization", body,
                    Authorization.class);
            return new AuthorizationResult(authorization);
        } catch (IdentityHttpClientException e) {
            return new AuthorizationResult(new HttpIdentityAuthErrorResponse(
                    e.getStatusCode(), e.getError()));
        }
    }

    @Override
    public User getUserByUuid(String uuid, String token) {
        try {
            HttpHeaders headers = createAuthHeaders(token);
            ResponseEntity<User> response = restTemplate.exchange("/users/{userUuid}", HttpMethod.GET,
                    new HttpEntity<Void>(headers), User.class, uuid);
            return response.getBody();
        } catch (IdentityHttpNotFoundException | IdentityHttpForbiddenException ex) {
            return null;
        }
    }

    @Override
    public User findByUsername(String username, String token) {
        // A null, empty or blank username returns null without calling the service.
        if (!StringUtils.hasText(username)) {
            return null;
        }

        HttpHeaders headers = createAuthHeaders(token);
        HttpEntity<Void> request = new HttpEntity<Void>(headers);
        ResponseEntity<UserList> response = restTemplate.exchange("/users?username={username}", HttpMethod.GET,
                request, UserList.class, username);
        UserList userList = response.getBody();

        // Only a single match counts. No matches and two users sharing the name both give null, so
        // callers can't tell these cases apart.
        if (userList.isEmpty() || userList.size() > 1) {
            return null;
        } else {
            return userList.get(0);
        }
    }

    @Override
    public User findByEmail(String email, String token) {
        if (!StringUtils.hasText(email)) {
            return null;
        }

        HttpHeaders headers = createAuthHeaders(token);
        HttpEntity<Void> request = new HttpEntity<Void>(headers);
        ResponseEntity<UserList> response = restTemplate.exchange("/users?email={email}", HttpMethod.GET,
                request, UserList.class, email);
        UserList userList = response.getBody();

        // Same rule as findByUsername: null unless the service returns exactly one user.
        if (userList.isEmpty() || userList.size() > 1) {
            return null;
        } else {
            return userList.get(0);
        }
    }


    @Override
    public User updateUserInfo(String uuid, Map<String, String> userInfo, String token) {
        HttpHeaders headers = createAuthHeaders(token);
        HttpEntity<Map<String, String>> request = new HttpEntity<Map<String, String>>(userInfo, headers);
        // PUTs the map as the body and returns the service's reply as the updated user.
        ResponseEntity<User> response = restTemplate.exchange("/users/{userUuid}/info", HttpMethod.PUT, request, User.class, uuid);
        return response.getBody();
    }


    @Override
    public CreateUserResult createUser(User user, String token) {
        HttpHeaders headers = createAuthHeaders(token);
        HttpEntity<User> request = new HttpEntity<User>(user, headers);
        // Error statuses surface as exceptions from the error handler, not as a failed
        // CreateUserResult.
        return restTemplate.postForObject("/users", request, CreateUserResult.class);
    }

    @Override
    public VerificationResult verifyUserAccount(String userUuid, String verificationCode) {
        // Builds no Authorization header. The service answers with a plain-text code that is
        // compared exactly, case included.
        String verificationResponse = restTemplate.getForObject("/registration/user/{userUuid}/verification/{verificationCode}", String.class, userUuid, verificationCode);

        if ("VERIFICATION-EMAIL-SUCCESS".equals(verificationResponse)) {
            return VerificationResult.verified();
        }

        if ("ALREADY-VERIFIED".equals(verificationResponse)) {
            return VerificationResult.alreadyVerified();
        }

        if ("VERIFICATION-ERROR".equals(verificationResponse)) {
            return VerificationResult.error();
        }

        // Any other text, including an empty body, is reported as a server error with status 500,
        // even though the HTTP call itself succeeded.
        IdentityAuthErrorResponse errorResponse = new IdentityAuthErrorResponse(
                IdentityAuthErrorCode.USER_VALIDATION_ERROR,
                "user.validation.error",
                "Validation response not reconized",
                new ArrayList<>());
        throw new IdentityHttpServerException(HttpStatus.INTERNAL_SERVER_ERROR.value(), errorResponse);
    }


    @Override
    @Deprecated
    public void forgotPassword(String usernameOrEmail) {
        // POSTs an empty body; the username or email goes in the path.
        restTemplate.exchange("/forgot-password/{username}", HttpMethod.POST, new HttpEntity<Void>((Void) null), Void.class, usernameOrEmail);
    }

    @Override
    public void resetPassword(String username, String newPassword, String resetToken) {
        // No auth headers are built here; the reset token travels in the body together with the
        // username and new password.
        ResetPasswordRequestBody body = new ResetPasswordRequestBody(username, newPassword, resetToken);
        HttpEntity<ResetPasswordRequestBody> request = new HttpEntity<ResetPasswordRequestBody>(body);
        restTemplate.exchange("/resetPassword", HttpMethod.POST, request, Void.class);
    }

    /**
     * A null token gives empty headers, so the request goes out without authorization. An empty
     * string still produces a header with nothing after "Bearer ".
     */
    private HttpHeaders createAuthHeaders(String token) {
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.add("Authorization", "Bearer " + token);
        }
        return headers;
    }

}
