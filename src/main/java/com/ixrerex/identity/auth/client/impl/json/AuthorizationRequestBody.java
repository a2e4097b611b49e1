/*
 * Holds a client id and a token for an authorization request; no getters, and both fields are set
 * once in the constructor.
 */
package com.ixrerex.identity.auth.client.impl.json;

public class AuthorizationRequestBody {

    private final String clientId;
    private final String token;

    public AuthorizationRequestBody(String clientId, String token) {
        this.clientId = clientId;
        this.token = token;
    }
}
