/*
 * OkHttp interceptor that adds a bearer token from the identity client to each outgoing request
 * when one is available, and otherwise sends the request unchanged.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class OkHttpIdentityAuthInterceptor implements Interceptor {

    private IdentityAuthClient authClient;

    public OkHttpIdentityAuthInterceptor(IdentityAuthClient authClient) {
        this.authClient = authClient;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Authentication authentication = retrieveAuthenticationOrNull();
        // The header call replaces any Authorization value already on the request; a token "abc"
        // is sent as "Bearer abc".
        Request authenticatedRequest = authentication != null ?
                originalRequest.newBuilder()
                        .header("Authorization", "Bearer " + authentication.getToken())
                        .build() :
                originalRequest;
        return chain.proceed(authenticatedRequest);
    }

    /**
     * Only IdentityAuthenticationException is turned into null, which means an unauthenticated
     * request; any other runtime exception from the client propagates out of intercept.
     */
    private Authentication retrieveAuthenticationOrNull() {
        try {
            return authClient.retrieveCurrentAuthentication();
        } catch (IdentityAuthenticationException e) {
            //no authentication available
            return null;
        }
    }

}
