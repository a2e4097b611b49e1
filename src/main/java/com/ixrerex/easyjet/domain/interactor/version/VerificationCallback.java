/*
 * Receives the outcome of a version check: a boolean result, or an error.
 */
package com.ixrerex.easyjet.domain.interactor.version;

public interface VerificationCallback {
    void onVerified(boolean result);
    void onError();
}
