/*
 * One car offer for the upsell list. price and pricePerDay are Double, totalDays is Int, and
 * counts such as seats are String.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

data class CarModel(
    val vehicleRefId: String?,
    val model: String,
    val image: String?,
    val category: String,
    val seats: String,
    val bags: String,
    val price: Double,
    val totalDays: Int,
    val pricePerDay: Double,
    val currencyCode: String,
    val supplier: String,
    val supplierRating: String,
    val supplierImage: String?
)
