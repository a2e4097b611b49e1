/*
 * Immutable pair of an HTTP status code and a parsed error body. Both fields are set once in the
 * constructor and drive equality, hashing and the text form.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Pojo wrapping the error response from the Identity Auth Facade.
 * It encapsulates both the http status code but also the corresponding pojo error.
 */
public class HttpIdentityAuthErrorResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    private final int httpStatusCode;
    private final IdentityAuthErrorResponse identityAuthErrorResponse;

    public HttpIdentityAuthErrorResponse(
            int httpStatusCode, IdentityAuthErrorResponse identityAuthErrorResponse) {
        super();
        this.httpStatusCode = httpStatusCode;
        this.identityAuthErrorResponse = identityAuthErrorResponse;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HttpIdentityAuthErrorResponse other = (HttpIdentityAuthErrorResponse) obj;
        // Equal when the status codes match and the bodies are either both null or equal.
        return !(httpStatusCode != other.httpStatusCode) &&
                !(identityAuthErrorResponse != null ? !identityAuthErrorResponse.equals(other.identityAuthErrorResponse)
                        : other.identityAuthErrorResponse != null);
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public IdentityAuthErrorResponse getIdentityAuthErrorResponse() {
        return identityAuthErrorResponse;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 0;
        // Example: status 401 with a null body gives 31*0+401 = 401, then 31*401+0 = 12431.
        result = prime * result + httpStatusCode;
        result = prime * result + ((identityAuthErrorResponse == null) ? 0 : identityAuthErrorResponse.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the body's own toString, so the output depends on how IdentityAuthErrorResponse
        // prints itself.
        return "HttpIdentityAuthErrorResponse{" + "httpStatusCode=" + httpStatusCode + "," +
                " identityAuthErrorResponse=" + identityAuthErrorResponse + "}";
    }
}
