/*
 * Serializable car-hire payment figures, with the currency held as a display symbol rather than a
 * code.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.session

import java.io.Serializable

data class CarHirePaymentDetails(
    val currency: String,
    val payLaterCost: Double,
    val payNowCost: Double,
    val authTotal: Double,
    val grandTotal: Double,
    val insuranceCost: Double
) : Serializable
