/*
 * Identity-service client for multi-tenant use. Both constructors build an IdentityAuthTemplate,
 * hand it to the parent client, and then install the multi-tenant authentication and credentials
 * providers. Each user operation first asks the inherited retrieveCurrentAuthentication for the
 * current authentication. It then passes that token to the matching call on
 * getIdentityAuthOperations, so the providers must be in place before any operation runs, which
 * the constructors ensure.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.MultiTenantCredentialsReader;
import com.ixrerex.identity.auth.client.PlatformIdentityAuthClient;
import com.ixrerex.identity.auth.client.User;

import java.util.Map;

public class MultiTenantPlatformIdentityAuthClient extends DefaultIdentityAuthClient implements PlatformIdentityAuthClient {

	public MultiTenantPlatformIdentityAuthClient(String identityAuthServerBaseUrl, MultiTenantCredentialsReader credentialsReader) {
		super(new IdentityAuthTemplate(identityAuthServerBaseUrl, null));
		configureProviders(credentialsReader);
	}

	public MultiTenantPlatformIdentityAuthClient(IdentityAuthRestTemplateFactory restTemplateFactory, MultiTenantCredentialsReader credentialsReader) {
		super(new IdentityAuthTemplate(restTemplateFactory));
		configureProviders(credentialsReader);
	}

	/**
	 * Called last in both constructors, after super has built the template, so every instance has
	 * both providers set before its first use; the credentials reader is passed on to the
	 * credentials provider, not kept in this class.
	 */
	private void configureProviders(MultiTenantCredentialsReader credentialsReader) {
		setAuthenticationProvider(new MultiTenantAuthenticationProvider());
		setCredentialsProvider(new MultiTenantCredentialsProvider(credentialsReader));
	}

	@Override
	public CreateUserResult createUser(User user) {
		// If retrieving the authentication throws, the exception leaves this method before any
		// request is made; the same holds for the other user operations below.
		Authentication authentication = retrieveCurrentAuthentication();
		return getIdentityAuthOperations().createUser(user, authentication.getToken());
	}

	@Override
	public User getUserByUuid(String userUuid) {
		Authentication authentication = retrieveCurrentAuthentication();
		return getIdentityAuthOperations().getUserByUuid(userUuid, authentication.getToken());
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
	public User updateUserInfo(String userUuid, Map<String, String> userInfo) {
		Authentication authentication = retrieveCurrentAuthentication();
		return getIdentityAuthOperations().updateUserInfo(userUuid, userInfo, authentication.getToken());
	}
}
