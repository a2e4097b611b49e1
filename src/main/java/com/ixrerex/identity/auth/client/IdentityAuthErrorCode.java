package com.ixrerex.identity.auth.client;

/**
 * Maps the string codes of identity auth errors to constants.
 */
public enum IdentityAuthErrorCode {
    /** User not found */
    USER_NOT_FOUND("1000"),
    /** System user not found */
    SYSTEM_USER_NOT_FOUND("1001"),
    /** System user creation error */
    SYSTEM_USER_CREATION_ERROR("1002"),
    /** User already exists */
    USER_ALREADY_EXISTS("7000"),

    /** Token invalid */
    TOKEN_INVALID("2000"),
    /** User has insufficient rights */
    INSUFFICIENT_RIGHTS("2001"),

    /** Server error */
    SERVER_ERROR("3000"),

    /** User validation error */
    USER_VALIDATION_ERROR("4000"),
    /** Authentication validation error */
    AUTHENTICATION_VALIDATION_ERROR("4001"),
    /** Authorization validation error */
    AUTHORIZATION_VALIDATION_ERROR("4002"),
    /** Validation error */
    VALIDATION_ERROR("4003"),
    /** Password validation error */
    PASSWORD_VALIDATION_ERROR("4004"),

    /** Authentication did not succeed because credentials were invalid */
    AUTHENTICATION_INVALID_CREDENTIALS("5001"),
    /** Authentication did not succeed because the tenant was invalid */
    AUTHENTICATION_INVALID_TENANT("5002"),
    /** Authentication did not succeed because a password change is required */
    AUTHENTICATION_PASSWORD_CHANGE_REQUIRED("5003"),
    /** Authentication did not succeed because account is inactive */
    AUTHENTICATION_INACTIVE_ACCOUNT("5004"),
    /** Authentication did not succeed because account is not verified */
    AUTHENTICATION_UNVERIFIED_ACCOUNT("5005"),
    /** Configuration not found */
    CONFIGURATION_NOT_FOUND("5006"),
    /** Authentication did not succeed because the account is locked */
    AUTHENTICATION_LOCKED_ACCOUNT("5007"),

    /** URL query error */
    URL_QUERY_ERROR("6000"),

    /** User conflict */
    USER_CONFLICT("7000");

    /**
     * Compared case-insensitively in getErrorCode.
     */
    private String code;

    IdentityAuthErrorCode(String code) {
        this.code = code;
    }

    /**
     * Returns the first constant in declaration order whose code matches, or null when none
     * matches or msgCode is null. "7000" appears twice, so it resolves to USER_ALREADY_EXISTS.
     */
    public static IdentityAuthErrorCode getErrorCode(String msgCode) {
        for (IdentityAuthErrorCode errorCode : IdentityAuthErrorCode.values()) {
            if (errorCode.getCode() != null && errorCode.getCode().equalsIgnoreCase(msgCode)) {
                return errorCode;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
