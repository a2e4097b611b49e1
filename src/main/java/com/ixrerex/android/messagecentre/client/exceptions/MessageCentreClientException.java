package com.ixrerex.android.messagecentre.client.exceptions;

import nb.BaseClientException;
import nb.ErrorDetails;

/**
 * Error type for message centre calls. Each constructor passes its argument straight to
 * BaseClientException.
 */
public class MessageCentreClientException extends BaseClientException {

    public MessageCentreClientException(String message) {
        super(message);
    }

    public MessageCentreClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public MessageCentreClientException(Throwable cause) {
        super(cause);
    }

    public MessageCentreClientException(ErrorDetails errorDetails) {
        super(errorDetails);
    }
}
