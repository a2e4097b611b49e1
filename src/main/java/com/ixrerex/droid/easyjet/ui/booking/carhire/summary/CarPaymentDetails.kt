/*
 * Holds a currency string plus pay-later cost and grand total amounts.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

import java.io.Serializable

data class CarPaymentDetails(
        val currency: String,
        val payLaterCost: Double,
        val grandTotal: Double
) : Serializable
