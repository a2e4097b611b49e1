/*
 * Identity client for platform calls made under one fixed service identity. It keeps the given
 * credentials and the resulting authentication in memory and turns off use of refresh tokens. Each
 * user operation fetches the current authentication through the inherited
 * retrieveCurrentAuthentication. It then passes that token to the matching IdentityAuthTemplate
 * method, which sends it as a bearer header.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.PlatformIdentityAuthClient;
import com.ixrerex.identity.auth.client.User;

import java.util.Map;

public class DefaultPlatformIdentityAuthClient extends DefaultIdentityAuthClient implements
        PlatformIdentityAuthClient {

    public DefaultPlatformIdentityAuthClient(String baseUrl, Credentials credentials) {
        // Passes a null tenant id, which the rest template factory hands unchanged to its tenant
        // interceptor.
        this(baseUrl, null, credentials);
    }

    public DefaultPlatformIdentityAuthClient(String baseUrl, String tenantId,
            Credentials credentials) {
        // IdentityAuthTemplate throws IllegalArgumentException for a blank base URL, before any
        // provider is configured.
        super(new IdentityAuthTemplate(baseUrl, tenantId));
        configureProviders(credentials);
    }

    public DefaultPlatformIdentityAuthClient(IdentityAuthRestTemplateFactory restTemplateFactory,
            Credentials credentials) {
        super(new IdentityAuthTemplate(restTemplateFactory));
        configureProviders(credentials);
    }

    /**
     * Runs after super in every constructor, so the providers are in place before any operation
     * asks for an authentication.
     */
    private void configureProviders(Credentials credentials) {
        setAuthenticationProvider(new MemoryAuthenticationProvider());
        setCredentialsProvider(new MemoryCredentialsProvider(credentials));
        setAllowUseOfRefreshToken(false);
    }

    @Override
    public CreateUserResult createUser(User user) {
        Authentication authentication = retrieveCurrentAuthentication();
        // Each operation re-fetches the authentication per call instead of caching a token in this
        // class.
        return getIdentityAuthOperations().createUser(user, authentication.getToken());
    }

    @Override
    public User getUserByUuid(String uuid) {
        Authentication authentication = retrieveCurrentAuthentication();
        return getIdentityAuthOperations().getUserByUuid(uuid, authentication.getToken());
    }

    @Override
    public User findByUsername(String username) {
        Authentication authentication = retrieveCurrentAuthentication();
        return getIdentityAuthOperations().findByUsername(username, authentication.getToken());
    }

    @Override
    public User findByEmail(String email) {
        Authentication authentication = retrieveCurrentAuthentication();
        return getIdentityAuthOperations().findByEmail(email, authentication.getToken());
    }

    @Override
    public User updateUserInfo(String uuid, Map<String, String> userInfo) {
        Authentication authentication = retrieveCurrentAuthentication();
        return getIdentityAuthOperations().updateUserInfo(uuid, userInfo, authentication.getToken());
    }

}
