package com.ixrerex.android.messageinbox.gcm.registration;

/**
 * The outcome of one push registration: whether it succeeded, and the message that tells of it.
 */
public class GCMRegistrationResult {

    public enum Status {
        SUCCESS,
        ERROR
    }

    private final Status status;
    private final String message;

    public GCMRegistrationResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
