/*
 * Holds a price as text and a lowest flag, each nullable.
 */
package com.ixrerex.droid.easyjet.domain.model

data class AvailableFlightPrice(
    val price: String?,
    val lowest: Boolean?,
)
