/*
 * Carries the outcome of an authorization call: an Authorization on success or an HTTP error
 * response on failure. The constructor decides succeed and leaves the other field null.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Pojo to help describe the result of an Authorization operation.
 */
public class AuthorizationResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Authorization authorization;
    private HttpIdentityAuthErrorResponse errorResponse;
    private boolean succeed;

    public AuthorizationResult(Authorization authorization) {
        super();
        this.succeed = true;
        this.authorization = authorization;
    }

    public AuthorizationResult(HttpIdentityAuthErrorResponse errorResponse) {
        super();
        this.succeed = false;
        this.errorResponse = errorResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AuthorizationResult other = (AuthorizationResult) obj;
        // succeed is compared first, and a mismatch ends the check.
        if (succeed != other.succeed) {
            return false;
        }
        // When this side has an authorization, that comparison's result is returned at once and
        // errorResponse is not examined.
        if (authorization != null) {
            return authorization.equals(other.authorization);
        } else if (other.authorization != null) {
            return false;
        }

        // Reached only when both authorizations are null; compares the error responses
        // null-safely.
        if (errorResponse != null) {
            if (!errorResponse.equals(other.errorResponse)) {
                return false;
            }
        } else if (other.errorResponse != null) {
            return false;
        }
        return true;
    }

    public Authorization getAuthorization() {
        return authorization;
    }

    /**
     * Null on success; otherwise the body inside the HTTP wrapper, which may itself be null.
     */
    public IdentityAuthErrorResponse getError() {
        return hasError() ? errorResponse.getIdentityAuthErrorResponse() : null;
    }

    public HttpIdentityAuthErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public boolean hasAuthorization() {
        return authorization != null;
    }

    public boolean hasError() {
        return errorResponse != null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        // Hashes the same three fields that equals can compare.
        result = prime * result + (succeed ? 1 : 0);
        result = prime * result + ((authorization == null) ? 0 : authorization.hashCode());
        result = prime * result + ((errorResponse == null) ? 0 : errorResponse.hashCode());
        return result;
    }

    /**
     * Check if the operation succeeded
     *
     * @return {@code true} if the operation succeeded or {@code false} if there is an error.
     */
    public boolean succeed() {
        return this.succeed;
    }

    @Override
    public String toString() {
        return "AuthorizationResult [succeed=" + succeed + ", authorization=" + authorization + ", " +
                "errorResponse=" + errorResponse + "]";
    }

}
