/*
 * Serializable line item for a car-hire extra or charge, priced for its whole quantity.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.session

import java.io.Serializable

data class CarHireExtra(
    val title: String,
    val price: Double,
    val currency: String,
    val quantity: Int,
    val isQuantifiable: Boolean = true
) : Serializable
