package com.ixrerex.identity.auth.client;

/**
 * An authentication made from a token that was authorized elsewhere; it has no dates.
 */
public class AuthorizedTokenAuthentication extends Authentication {

    private static final long serialVersionUID = 1L;

    public AuthorizedTokenAuthentication(String token) {
        this(token, null);
    }

    public AuthorizedTokenAuthentication(String token, String userUuid) {
        setToken(token);
        setUserUuid(userUuid);
    }
}
