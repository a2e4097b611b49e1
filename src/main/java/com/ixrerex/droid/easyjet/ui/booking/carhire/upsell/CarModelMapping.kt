/*
 * Turns a VehicleDetails record into the CarModel used by the car upsell list. Missing fields
 * become empty text, a zero price or the app-wide currency code.
 */
@file:JvmName("CarModelKt")

package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

import garnofen.core.data.scope.VehicleDetails

import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.util.extension.addHttpsSchemeIfNeeded

/**
 * Passengers, baggage and rating become text through toString. Only a supplier logo URL that is
 * present gets an https scheme added; otherwise it stays null.
 */
fun VehicleDetails.mapToCarModel(totalDays: Int): CarModel =
    CarModel(
        referenceId,
        name.orEmpty(),
        picture,
        categoryFeatures.orEmpty(),
        passengers.toString(),
        baggage.toString(),
        price ?: 0.0,
        totalDays,
        pricePerDay ?: 0.0,
        currencyCode ?: CurrencyUtil.currencyCode,
        supplier.orEmpty(),
        supplierRating.toString(),
        supplierImageUrl?.let { addHttpsSchemeIfNeeded(it) }
    )
