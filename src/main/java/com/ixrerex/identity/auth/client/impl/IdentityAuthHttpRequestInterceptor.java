/*
 * Adds a bearer Authorization header to each outgoing request, using the current authentication of
 * the given identity client, then passes the request on down the chain.
 */
package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

public class IdentityAuthHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    private IdentityAuthClient authClient;

    public IdentityAuthHttpRequestInterceptor(IdentityAuthClient authClient) {
        this.authClient = authClient;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body,
            ClientHttpRequestExecution execution) throws IOException {
        // An IdentityAuthenticationException means no token could be obtained. The request still
        // goes out without the header and the server decides the answer. Other exceptions
        // propagate.
        Authentication authentication = retrieveAuthenticationOrNull();
        HttpHeaders headers = request.getHeaders();

        if (authentication != null) {
            // add appends a value, so an Authorization value set earlier on the request is kept
            // next to this one.
            headers.add("Authorization", "Bearer " + authentication.getToken());
        }

        return execution.execute(request, body);
    }

    private Authentication retrieveAuthenticationOrNull() {
        try {
            return authClient.retrieveCurrentAuthentication();
        } catch (IdentityAuthenticationException e) {
            return null;
        }
    }

}
