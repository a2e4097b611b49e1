/*
 * Wraps a check-in booking model with an ErrorType; both default to null.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

import com.ixrerex.droid.easyjet.data.model.ErrorType

data class CheckInBookingModelResponse(
        var checkInBookingModel: CheckInBookingModel? = null,
        var error: ErrorType? = null)
