/*
 * Exception type handed, as a constructor reference, to the call executor in
 * AndroidMessageCentreOperations, tagging errors from message centre requests.
 */
package com.ixrerex.android.messagecentre.client.exceptions;

import com.ixrerex.android.retrofit.client.error.RetrofitClientException;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;

/**
 * Error type for message centre calls. Each constructor passes its argument straight to
 * RetrofitClientException.
 */
public class MessageCentreClientException extends RetrofitClientException {

    public MessageCentreClientException(String message) {
        super(message);
    }

    public MessageCentreClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public MessageCentreClientException(Throwable cause) {
        super(cause);
    }

    /**
     * Wraps a ClientErrorResponse instead of a message or cause.
     */
    public MessageCentreClientException(ClientErrorResponse errorDetails) {
        super(errorDetails);
    }
}
