/*
 * Holds the result of committing a booking: status, reservation, purchases, travel reason,
 * ancillary flags and both 3DS challenges.
 */
package com.ixrerex.droid.easyjet.data.model.payment

import com.ixrerex.droid.easyjet.data.model.EJPurchasedItem
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO

/**
 * Every field is fixed at construction except errorType and errorCode, which default to null and
 * can be set later.
 */
data class BookingConfirmationDetails(
    val resultStatus: CommitBookingResultStatus,
    val tReservationDetailsPO: ReservationDetailsPO,
    val purchasedItems: List<EJPurchasedItem>?,
    val reasonForTravel: String,
    val availableAncillaries: Map<String, Boolean>,
    val threeDsOneChallenge: ThreeDSOneModel,
    val threeDsTwoChallenge: Challenge,
    val externalAncillaries: List<ExternalAncillary>?,
    var errorType: ErrorType? = null,
    var errorCode: String? = null,
)
