package com.ixrerex.droid.easyjet.data.model.benefits

import com.ixrerex.droid.easyjet.data.model.BaseData

/**
 * offersAndBenefits may be null as well as empty, while passengers is never null; offerAmount can
 * be omitted.
 */
data class Benefits(
    val id: Int,
    val fareCode: String,
    val fareName: String,
    val flightNumber: String,
    val departureIATA: String,
    val arrivalIATA: String,
    val flightDate: String,
    val farePrice: Double,
    val offersAndBenefits: List<OffersAndBenefit>?,
    val passengers: List<Passenger>,
    val offerAmount: Double? = null
) : BaseData

/**
 * The booking's fare bundle code, as its first flight's benefits give it; null when none were loaded.
 */
fun List<Benefits>.getFareCode(): String? = firstOrNull()?.fareCode
