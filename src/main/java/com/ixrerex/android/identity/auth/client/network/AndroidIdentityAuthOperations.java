/*
 * Implements the identity auth client operations over Retrofit: each public method builds a
 * request body or parameters, gets a Call from the IdentityAuthService proxy and hands it to
 * AndroidResponseHandler.returnOrError, which yields the parsed body or throws. The nested Builder
 * assembles an IasRetrofitFactory from a base URL and a tenant source, and the constructor turns
 * that factory into the service proxy and handler, which every method then shares. Authentication
 * and authorization calls catch HTTP status exceptions and wrap them into result objects. Lookups
 * by UUID, email or username return null for some failure cases instead.
 */
package com.ixrerex.android.identity.auth.client.network;

import com.google.gson.Gson;
import com.ixrerex.android.identity.auth.client.exception.AndroidResponseHandler;
import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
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
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpForbiddenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpNotFoundException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpServerException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpStatusCodeException;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByRefreshTokenRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationBySso;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationByUsernameAndPasswordRequestBody;
import com.ixrerex.identity.auth.client.impl.json.AuthorizationRequestBody;
import com.ixrerex.identity.auth.client.impl.json.ResetPasswordRequestBody;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import com.ixrerex.android.retrofit.client.ResponseBodyConverters;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import com.ixrerex.android.retrofit.client.gson.GsonResponseBodyConverter;

import retrofit2.Call;
import retrofit2.Retrofit;

public class AndroidIdentityAuthOperations implements IdentityAuthOperations {

	/**
	 * Retrofit proxy built in the constructor; every call in this class goes through it.
	 */
	private final IdentityAuthService service;
	/**
	 * Executes each Call and turns error responses into exceptions; built from the same Retrofit
	 * as the service.
	 */
	private final AndroidResponseHandler responseHandler;

	/**
	 * Collects the base URL and a tenant source; setters return the builder so calls can be
	 * chained in any order before build.
	 */
	public static class Builder {

		private String baseUrl;
		private String tenantId;
		private AuthClientTenantIDProvider authClientTenantIDProvider;

		public Builder authClientTenantIDProvider(AuthClientTenantIDProvider authClientTenantIDProvider) {
			this.authClientTenantIDProvider = authClientTenantIDProvider;
			return this;
		}

		public Builder baseUrl(String baseUrl) {
			this.baseUrl = baseUrl;
			return this;
		}

		/**
		 * Builds a fresh Gson and OkHttpClient on each call. The configured tenant provider, or
		 * without one the tenant id, is handed to the factory and is only queried when the factory
		 * asks for a tenant.
		 */
		public IdentityAuthOperations build() {
			ResponseBodyConverters jsonConverterFactory = ResponseBodyConverters.create(GsonResponseBodyConverter.create(new Gson()));
			// Copied into a final local so the lambda captures the value at build time; calling
			// tenantId on the builder afterwards does not affect an instance already built. When
			// both are set, the provider wins and the fixed id is ignored.
			final String fixedTenantId = tenantId;
			IasRetrofitFactory retrofitFactory = new IasRetrofitFactory(baseUrl, new OkHttpClient(),
					jsonConverterFactory, authClientTenantIDProvider != null ? authClientTenantIDProvider : () -> fixedTenantId);
			return new AndroidIdentityAuthOperations(retrofitFactory);
		}

		public Builder tenantId(String tenantId) {
			this.tenantId = tenantId;
			return this;
		}
	}

	public AndroidIdentityAuthOperations(IasRetrofitFactory retrofitFactory) {
		// The factory is asked for its Retrofit once, and that one instance backs both the service
		// proxy and the response handler.
		final Retrofit retrofit = retrofitFactory.getRetrofit();
		service = retrofit.create(IdentityAuthService.class);
		responseHandler = new AndroidResponseHandler(retrofit);
	}

	/**
	 * Prefixes a non-empty token, so "abc" becomes "Bearer abc"; null stays null and "" stays "",
	 * so the header value is never just "Bearer ".
	 */
	private String bearerToken(String accessToken) {
		if (accessToken != null && accessToken.length() > 0) {
			return "Bearer " + accessToken;
		}
		return accessToken;
	}

	@Override
	public AuthenticationResult authenticateWithOAuth2(AuthProvider thirdParty, AuthResult accessToken,
			boolean offline) throws IdentityClientException {
		try {
			AuthenticationBySso request = AuthenticationBySso.create(thirdParty, accessToken, offline);
			Call<Authentication> call = service.authenticate(request);
			// Any IdentityHttpStatusCodeException thrown by the handler is turned into a failed
			// result that carries the status code and the error body, instead of being thrown.
			return new AuthenticationResult(responseHandler.returnOrError(call));
		} catch (IdentityHttpStatusCodeException e) {
			return new AuthenticationResult(new HttpIdentityAuthErrorResponse(e.getStatusCode(), e.getError()));
		}
	}

	@Override
	public AuthenticationResult authenticateWithRefreshToken(String refreshToken)
			throws IdentityClientException {
		try {
			AuthenticationByRefreshTokenRequestBody requestBody = new AuthenticationByRefreshTokenRequestBody(
					refreshToken);
			Call<Authentication> call = service.authenticate(requestBody);
			// Uses the same authenticate endpoint as the other two logins; only the request body
			// type differs.
			return new AuthenticationResult(responseHandler.returnOrError(call));
		} catch (IdentityHttpStatusCodeException e) {
			return new AuthenticationResult(new HttpIdentityAuthErrorResponse(e.getStatusCode(), e.getError()));
		}
	}

	@Override
	public AuthenticationResult authenticateWithUsernameAndPassword(String username, String password, boolean offline)
			throws IdentityClientException {
		try {
			Call<Authentication> call = service.authenticate(new AuthenticationByUsernameAndPasswordRequestBody(username, password, offline));
			// Only IdentityHttpClientException is turned into a failed result here; exceptions
			// that are not of that type reach the caller.
			return new AuthenticationResult(responseHandler.returnOrError(call));
		} catch (IdentityHttpClientException e) {
			return new AuthenticationResult(new HttpIdentityAuthErrorResponse(e.getStatusCode(), e.getError()));
		}
	}

	@Override
	public AuthorizationResult authorize(String accessToken, String bearerToken) throws IdentityClientException {
		try {
			// The constructor receives bearerToken first and accessToken second, which is the
			// reverse of this method's parameter order.
			Call<Authorization> authorize = service.authorize(new AuthorizationRequestBody(bearerToken, accessToken));
			return new AuthorizationResult(responseHandler.returnOrError(authorize));
		} catch (IdentityHttpClientException e) {
			return new AuthorizationResult(new HttpIdentityAuthErrorResponse(e.getStatusCode(), e.getError()));
		}
	}

	@Override
	public CreateUserResult createUser(User user, String accessToken) throws IdentityClientException {
		// Unlike the authentication methods, no HTTP error is caught here, so every failure raised
		// by the handler reaches the caller.
		Call<CreateUserResult> call = service.createUser(bearerToken(accessToken), user);
		return responseHandler.returnOrError(call);
	}

	@Override
	public User findByEmail(String email, String token) throws IdentityClientException {
		User[] emails = responseHandler.returnOrError(service.getUserByEmail(bearerToken(token), email));
		// Only an exact single match counts: a null body, zero users or two or more users all
		// return null.
		if (emails == null || emails.length != 1) {
			return null;
		}

		return emails[0];
	}

	@Override
	public User findByUsername(String username, String token) throws IdentityClientException {
		// Same single-match rule as findByEmail, for example two users with the name yield null.
		User[] usernames = responseHandler.returnOrError(service.getUserByName(bearerToken(token), username));
		if (usernames == null || usernames.length != 1) {
			return null;
		}

		return usernames[0];
	}

	@Deprecated
	@Override
	public void forgotPassword(String email) throws IdentityClientException {
		Call<ResponseBody> call = service.forgotPassword(email);
		// Called only for its side effect; the returned body is discarded, so success is simply
		// the absence of an exception.
		responseHandler.returnOrError(call);
	}

	@Override
	public User getUserByUuid(String uuid, String token) throws IdentityClientException {
		try {
			final Call<User> call = service.getUserByUuid(bearerToken(token), uuid);
			return responseHandler.returnOrError(call);
		} catch (IdentityHttpNotFoundException | IdentityHttpForbiddenException e) {
			return null;
		}
	}

	@Override
	public void resetPassword(String newpassword, String confirmPassword, String token) throws IdentityClientException {
		final Call<ResponseBody> call = service.resetPassword(new ResetPasswordRequestBody(newpassword, confirmPassword, token));
		// Sends no Authorization header; the token travels inside the request body.
		responseHandler.returnOrError(call);
	}

	@Override
	public User updateUserInfo(String uuid, Map<String, String> userInfo, String token) throws IdentityClientException {
		// The user info map is sent as given, and the server's updated User is returned.
		Call<User> call = service.updateUserInfo(bearerToken(token), userInfo, uuid);
		return responseHandler.returnOrError(call);
	}

	/**
	 * IdentityClientException is thrown from this method without a throws clause, so it must be an
	 * unchecked exception.
	 */
	@Override
	public VerificationResult verifyUserAccount(String verificationKey, String email) {
		Call<ResponseBody> response = service.verifyUserAccount(verificationKey, email);

		// If reading the body throws IOException, it is rethrown wrapped as the handler wraps one.
		String resp = null;
		try {
			resp = responseHandler.returnOrError(response).string();
		} catch (IOException e) {
			throw new IdentityClientException("I/O Exception trying to access the network", e);
		}

		// The body text is matched exactly and case-sensitively, for example "already-verified"
		// would not match the second case.
		if ("VERIFICATION-EMAIL-SUCCESS".equals(resp)) {
			return VerificationResult.verified();
		} else if ("ALREADY-VERIFIED".equals(resp)) {
			return VerificationResult.alreadyVerified();
		} else if ("VERIFICATION-ERROR".equals(resp)) {
			return VerificationResult.error();
		} else {
			IdentityAuthErrorResponse identityAuthErrorResponse = new IdentityAuthErrorResponse(
					IdentityAuthErrorCode.USER_VALIDATION_ERROR
					, "user.validation.error"
					, "Validation response not reconized"
					, new ArrayList<>());
			// Any unrecognised body text is reported as if the server had answered 500, with a
			// USER_VALIDATION_ERROR payload and an empty detail list.
			throw new IdentityHttpServerException(500, identityAuthErrorResponse);
		}
	}
}
