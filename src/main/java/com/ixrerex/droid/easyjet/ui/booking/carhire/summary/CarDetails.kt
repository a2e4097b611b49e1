/*
 * Holds a car's model, category, optional image, and seats and bags as strings.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

import java.io.Serializable

data class CarDetails(
        val model: String,
        val category: String,
        val image: String?,
        val seats: String,
        val bags: String
) : Serializable
