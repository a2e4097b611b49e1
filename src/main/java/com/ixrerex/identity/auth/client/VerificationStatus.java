/*
 * Outcome of an account verification: verified now, already verified, or error.
 */
package com.ixrerex.identity.auth.client;

public enum VerificationStatus {
    VERIFIED, ALREADY_VERIFIED, ERROR
}
