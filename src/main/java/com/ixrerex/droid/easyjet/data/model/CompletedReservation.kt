/*
 * Bundles a reservation with its pricing, passenger selections, images and notes as one mutable
 * value.
 */
package com.ixrerex.droid.easyjet.data.model

import java.util.ArrayList

/**
 * The list fields default to a fresh empty ArrayList for each instance.
 */
data class CompletedReservation constructor(var reservation: Reservation? = null, var pricing: Pricing? = null, var lastUpdated: DateTime? = null, var passengerSelection: MutableList<PassengerSelectionEntry>? = ArrayList(), var readOnly: Boolean = false, var additionalInfo: TextList? = null, var images: MutableList<Image>? = ArrayList(), var reservationType: ReservationType? = null) : BaseData
