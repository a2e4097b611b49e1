/*
 * Unchecked exception that carries a ClientErrorResponse, so callers can read the status code,
 * body and cause from a thrown error. The constructors that take no response build one: with a
 * throwable it gets NO_STATUS_CODE and that cause, and without one it is empty.
 */
package com.ixrerex.android.retrofit.client.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.android.retrofit.client.error.model.ErrorBody;

public abstract class RetrofitClientException extends RuntimeException {

    private final ClientErrorResponse errorResponse;

    public RetrofitClientException() {
        this(ClientErrorResponse.empty());
    }

    /**
     * The message is kept as given, but the attached response is empty, so getStatusCode() returns
     * NO_STATUS_CODE.
     */
    public RetrofitClientException(String message) {
        super(message);

        this.errorResponse = ClientErrorResponse.empty();
    }

    public RetrofitClientException(String message, Throwable throwable) {
        super(message, throwable);

        this.errorResponse = ClientErrorResponse.error(throwable);
    }

    public RetrofitClientException(Throwable throwable) {
        this(ClientErrorResponse.error(throwable));
    }

    /**
     * The message becomes the response's multi-line toString(), and the cause is the response's
     * throwable, which may be null.
     */
    public RetrofitClientException(ClientErrorResponse errorResponse) {
        super(errorResponse.toString(), errorResponse.getCause());

        this.errorResponse = errorResponse;
    }

    public boolean hasErrorBody() {
        return errorResponse.hasError();
    }

    @Nullable
    public ErrorBody getErrorBody() {
        return errorResponse.getErrorBody();
    }

    public int getStatusCode() {
        return errorResponse.getStatusCode();
    }

    @NonNull
    public ClientErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
