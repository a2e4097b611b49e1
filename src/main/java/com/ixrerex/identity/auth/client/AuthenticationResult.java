/*
 * Carries the outcome of an authentication call: an Authentication on success or an HTTP error
 * response on failure. The chosen constructor fixes succeed, and the other field stays null.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Pojo to help describe the result of an Authentication operation.
 */
public class AuthenticationResult implements Serializable {

    private static final long serialVersionUID = 1L;
    private Authentication authentication;
    private HttpIdentityAuthErrorResponse errorResponse;
    private boolean succeed;

    /**
     * Constructor describing a successful Authentication
     * @param authentication
     */
    public AuthenticationResult(Authentication authentication) {
        super();
        this.succeed = true;
        this.authentication = authentication;
    }
    /**
     * Constructor describing a failed Authentication
     * @param errorResponse
     */
    public AuthenticationResult(HttpIdentityAuthErrorResponse errorResponse) {
        super();
        this.succeed = false;
        this.errorResponse = errorResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        AuthenticationResult other = (AuthenticationResult) obj;
        // Compares succeed, then authentication and errorResponse with null-safe equality;
        // Authentication itself compares only ids and tokens.
        return !(succeed != other.succeed)
                && !(authentication != null ? !authentication.equals(other.authentication) :
                other.authentication != null)
                && !(errorResponse != null ? !errorResponse.equals(other.errorResponse) : other.errorResponse != null);
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    /**
     * Unwraps the body of the error response and returns null on success. A present errorResponse
     * with a null body also yields null.
     */
    public IdentityAuthErrorResponse getError() {
        return hasError() ? errorResponse.getIdentityAuthErrorResponse() : null;
    }

    public HttpIdentityAuthErrorResponse getErrorResponse() {
        return errorResponse;
    }

    /**
     * Reflects the field, not succeed: the success constructor given null leaves succeed true
     * while this returns false.
     */
    public boolean hasAuthentication() {
        return authentication != null;
    }

    public boolean hasError() {
        return errorResponse != null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        // Uses the same three fields as equals, so equal results hash alike.
        result = prime * result + (succeed ? 1 : 0);
        result = prime * result + ((authentication == null) ? 0 : authentication.hashCode());
        result = prime * result + ((errorResponse == null) ? 0 : errorResponse.hashCode());
        return result;
    }

    /**
     * Check if the operation succeeded
     *
     * @return {@code true} if the operation succeeded or {@code false} if there is an error.
     */
    public boolean succeed() {
        return succeed;
    }

    @Override
    public String toString() {
        return "AuthenticationResult [succeed=" + succeed + ", authentication=" + authentication + ", " +
                "errorResponse=" + errorResponse + "]"; 
    }

}
