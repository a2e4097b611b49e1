/*
 * Checked exception that carries a message and one of two error types; build turns a type name
 * string into the enum.
 */
package com.ixrerex.easyjet.api.remote.exception;

public class ServerException extends Exception {
    private String errorMessage;
    private Type errorType;

    ServerException(String errorMessage, Type errorType) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorType = errorType;
    }

    /**
     * Maps the name with Type.valueOf, which is case-sensitive: "USERNAME_PASSWORD_WRONG" gives
     * that type, while null, "username_password_wrong" or any unknown name falls back to
     * GENERIC_ERROR.
     */
    public static ServerException build(String errorMessage, String errorType) {
        Type type;
        try {
            type = errorType != null ? Type.valueOf(errorType) : Type.GENERIC_ERROR;
        } catch (IllegalArgumentException e) {
            type = Type.GENERIC_ERROR;
        }
        return new ServerException(errorMessage, type);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * The setters change only the stored fields; getMessage keeps the text that was passed to the
     * constructor.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Type getErrorType() {
        return errorType;
    }

    public void setErrorType(Type errorType) {
        this.errorType = errorType;
    }

    public enum Type {
        GENERIC_ERROR, USERNAME_PASSWORD_WRONG
    }
}
