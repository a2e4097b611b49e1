/*
 * Signs users in through the injected IdentityAuthOperations, keeps the resulting authentication
 * and credentials in replaceable providers, and tells registered observers about logins and
 * logouts. After a successful login, refresh or credentials fallback, updateAuthenticationDates
 * moves the dates to local time before the result is saved, so the stored dates measure the
 * server's validity span from local now. A failed sign-in calls logout, which empties both
 * providers and notifies observers. retrieveCurrentAuthentication is the main read path. It reuses
 * the stored token, otherwise tries the refresh token, otherwise signs in again with stored
 * credentials, and it logs out and throws if all of these fail.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.android.identity.auth.client.network.AndroidIdentityAuthOperations;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.AuthorizationResult;
import com.ixrerex.identity.auth.client.AuthorizedTokenAuthentication;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.IdentityAuthOperations;
import com.ixrerex.identity.auth.client.ObservableAuthClient;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.UserType;
import com.ixrerex.identity.auth.client.VerificationResult;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthorizationException;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import static com.ixrerex.identity.auth.client.impl.AuthenticationDateUpdater.updateAuthenticationDates;

/**
 * Default implementation for a Identity Auth Client.
 * <p>
 * Do not forget to provide it with a IdentityAuthOperations impl
 */
public class DefaultIdentityAuthClient implements IdentityAuthClient, ObservableAuthClient {

    /**
     * Default providers, used until the setters replace them; login, logout and
     * retrieveCurrentAuthentication all read and write through whichever pair is set.
     */
    private CredentialsProvider credentialsProvider = new NoCredentialsProvider();
    private AuthenticationProvider authenticationProvider = new NoAuthenticationProvider();
    /**
     * Passed to username/password sign-ins, OAuth2 sign-ins and the credentials fallback;
     * refreshAuthentication does not use it.
     */
    private boolean allowUseOfRefreshToken = true;
    /**
     * A HashSet ignores a duplicate registration and gives no defined order for notifications.
     */
    private Set<ObservableAuthClient.AuthClientObserver> observers = new HashSet<>();

    /**
     * Every network call goes through this field and it is never null-checked, so it must be set
     * before any operation is called.
     */
    private IdentityAuthOperations identityAuthOperations;

    public DefaultIdentityAuthClient(IdentityAuthOperations identityAuthOperations) {
        this.identityAuthOperations = identityAuthOperations;
    }

    /**
     * Build an Auth Client for android using default properties
     *
     * @param baseUrl base url for identity service
     * @deprecated
     */
    @Deprecated
    public DefaultIdentityAuthClient(String baseUrl) {
        // Delegates to the main constructor with Android operations built from the base URL and a
        // null tenant id.
        this(new AndroidIdentityAuthOperations.Builder()
                .baseUrl(baseUrl)
                .tenantId(null)
                .build());
    }

    @Override
    public AuthenticationResult login(String username, String password) {
        // On success the dates are moved to local time before saving, so the stored authentication
        // carries local dates; the credentials are saved as well so retrieveCurrentAuthentication
        // can sign in again later.
        AuthenticationResult authenticationResult = identityAuthOperations
                .authenticateWithUsernameAndPassword(username, password, allowUseOfRefreshToken);
        if (authenticationResult.succeed()) {
            updateAuthenticationDates(authenticationResult.getAuthentication());
            authenticationProvider.saveAuthentication(authenticationResult.getAuthentication());
            credentialsProvider.saveCredentials(new Credentials(username, password));
            notifyObserversLogin(authenticationResult);
        } else {
            // A failed login also drops any earlier session and credentials, and observers get
            // onLogout instead of onLogin.
            logout();
        }
        return authenticationResult;
    }

    @Override
    public AuthenticationResult login(AuthProvider authProvider, AuthResult authResult) {
        // Follows the password login, except that no credentials are saved, so a later credentials
        // fallback uses whatever the credentials provider already holds.
        AuthenticationResult authenticationResult = identityAuthOperations
                .authenticateWithOAuth2(authProvider, authResult, allowUseOfRefreshToken);
        if (authenticationResult.succeed()) {
            updateAuthenticationDates(authenticationResult.getAuthentication());
            authenticationProvider.saveAuthentication(authenticationResult.getAuthentication());
            notifyObserversLogin(authenticationResult);
        } else {
            logout();
        }
        return authenticationResult;
    }

    /**
     * Fallback sign-in for retrieveCurrentAuthentication. A provider that returns null is replaced
     * by empty Credentials, so the call is still made with a null username and password, and
     * validateAndUpdateAuthenticationResult judges the outcome.
     */
    private AuthenticationResult authenticateWithCredentials() {
        Credentials credentials = credentialsProvider.provideCredentials();
        if (credentials == null) {
            credentials = new Credentials(null, null);
        }
        return identityAuthOperations.authenticateWithUsernameAndPassword(
                credentials.getUsername(), credentials.getPassword(), allowUseOfRefreshToken);
    }

    private void notifyObserversLogin(AuthenticationResult authenticationResult) {
        for (ObservableAuthClient.AuthClientObserver observer : observers) {
            observer.onLogin(authenticationResult);
        }
    }

    private void notifyObserversLogout() {
        for (ObservableAuthClient.AuthClientObserver observer : observers) {
            observer.onLogout();
        }
    }

    /**
     * Logs out before throwing, so a caller that catches the exception finds no stored session;
     * the message holds the result's string form, or null when no result was produced.
     */
    private void validateAndUpdateAuthenticationResult(AuthenticationResult authenticationResult) {
        if (authenticationResult == null || !authenticationResult.succeed()) {
            logout();
            throw new IdentityAuthenticationException("Retrieving current authentication failed: " + authenticationResult);
        }
        updateAuthenticationDates(authenticationResult.getAuthentication());
        authenticationProvider.saveAuthentication(authenticationResult.getAuthentication());
    }

    @Override
    public void authorizeTokenAndSaveToAuthenticationProvider(String token, String clientId) {
        // On failure the exception carries the HTTP status from the error response. On success the
        // token and the user's UUID are stored as an AuthorizedTokenAuthentication, with no date
        // shift and no observer notification.
        AuthorizationResult authorizationResult = identityAuthOperations.authorize(token, clientId);

        if (!authorizationResult.succeed()) {
            throw new IdentityAuthorizationException("Authorization failed: " + authorizationResult, authorizationResult.getErrorResponse().getHttpStatusCode());
        }

        String userUuid = authorizationResult.getAuthorization().getUserUuid();
        AuthorizedTokenAuthentication authentication = new AuthorizedTokenAuthentication(token, userUuid);
        authenticationProvider.saveAuthentication(authentication);
    }

    @Override
    public CreateUserResult createGuestUser(User user) {
        // Changes the caller's own User object to GUEST before sending it, and passes null as the
        // second argument of createUser.
        user.setType(UserType.GUEST);
        return identityAuthOperations.createUser(user, null);
    }

    @Override
    @Deprecated
    public void forgotPassword(String login) {
        identityAuthOperations.forgotPassword(login);
    }

    @Override
    public User getAuthenticatedUser() {
        // Only IdentityAuthenticationException becomes null, which is thrown after logout when no
        // valid authentication can be obtained; other exceptions propagate.
        try {
            Authentication currentAuthentication = retrieveCurrentAuthentication();
            return identityAuthOperations.getUserByUuid(currentAuthentication.getUserUuid(), currentAuthentication.getToken());
        } catch (IdentityAuthenticationException e) {
            return null;
        }
    }

    public AuthenticationProvider getAuthenticationProvider() {
        return authenticationProvider;
    }

    public CredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    public IdentityAuthOperations getIdentityAuthOperations() {
        return identityAuthOperations;
    }

    @Override
    public boolean isLoggedIn() {
        // Checks only that a stored authentication exists and has a valid UUID; it makes no
        // network call and does not test token expiry.
        Authentication authentication = authenticationProvider.provideAuthentication();
        return (authentication != null && authentication.hasValidUUID());
    }

    @Override
    public void logout() {
        // Both providers are cleared before observers run, so onLogout sees an empty session.
        authenticationProvider.clearAuthentication();
        credentialsProvider.clearCredentials();
        notifyObserversLogout();
    }

    @Override
    public AuthenticationResult refreshAuthentication(String refreshToken) throws IdentityClientException {
        // Unlike login, a successful refresh is saved without notifying observers; a failed
        // refresh logs out.
        AuthenticationResult authenticationResult = identityAuthOperations.authenticateWithRefreshToken(refreshToken);
        if (authenticationResult.succeed()) {
            updateAuthenticationDates(authenticationResult.getAuthentication());
            authenticationProvider.saveAuthentication(authenticationResult.getAuthentication());
        } else {
            logout();
        }
        return authenticationResult;
    }

    @Override
    public boolean register(ObservableAuthClient.AuthClientObserver observer) {
        // A null observer throws NullPointerException; the method returns false when the observer
        // is already registered.
        Objects.requireNonNull(observer);
        return observers.add(observer);
    }

    @Override
    public void resetPassword(String token, String login, String password) {
        identityAuthOperations.resetPassword(token, login, password);
    }

    @Override
    public Authentication retrieveCurrentAuthentication() {
        // Step one: a stored token that is still valid is returned as it is, with no network call.
        Authentication authentication = authenticationProvider.provideAuthentication();
        boolean hasAuthentication = authentication != null ? true : false;
        if (hasAuthentication && authentication.isAuthenticationTokenStillValid()) {
            return authentication;
        }

        AuthenticationResult authenticationResult = null;
        // Step two: if the refresh token is still usable, try a refresh; a missing or failed
        // result falls through to step three.
        if (hasAuthentication && authentication.isRefreshTokenStillValid()) {
            authenticationResult = identityAuthOperations.authenticateWithRefreshToken(authentication.getRefreshToken());
        }

        if (authenticationResult == null || !authenticationResult.succeed()) {
            // Step three: sign in again with stored credentials. For example, an expired token
            // plus a rejected refresh ends here, and if this also fails the validate call logs out
            // and throws.
            authenticationResult = authenticateWithCredentials();
        }

        validateAndUpdateAuthenticationResult(authenticationResult);
        // Returns the same object that was just saved, with local dates.
        return authenticationResult.getAuthentication();
    }

    public void setAllowUseOfRefreshToken(boolean allowUseOfRefreshToken) {
        this.allowUseOfRefreshToken = allowUseOfRefreshToken;
    }

    public void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
        if (this.authenticationProvider != null) {
            this.authenticationProvider = authenticationProvider;
        }
    }

    public void setCredentialsProvider(CredentialsProvider credentialsProvider) {
        if (authenticationProvider != null) {
            this.credentialsProvider = credentialsProvider;
        }
    }

    /**
     * Replaces the credentials provider with an in-memory one; logout clears it like any other
     * provider, so the fixed credentials are gone after a logout.
     */
    public void setFixedCredentials(Credentials credentials) {
        this.credentialsProvider = new MemoryCredentialsProvider(credentials);
    }

    public void setIdentityAuthOperations(IdentityAuthOperations identityAuthOperations) {
        this.identityAuthOperations = identityAuthOperations;
    }

    @Override
    public boolean unregister(ObservableAuthClient.AuthClientObserver observer) {
        // Returns false when the observer was not registered.
        Objects.requireNonNull(observer);
        return observers.remove(observer);
    }

    @Override
    public VerificationResult verifyUserAccount(String verificationCode, String userId) {
      return identityAuthOperations.verifyUserAccount(verificationCode, userId);
    }

}
