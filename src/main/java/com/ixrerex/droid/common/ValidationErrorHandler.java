/*
 * Callback for code that handles a server validation exception.
 */
package com.ixrerex.droid.common;

import com.ixrerex.common.api.TValidationException;

public interface ValidationErrorHandler {
    void onValidationError(TValidationException e);
}
