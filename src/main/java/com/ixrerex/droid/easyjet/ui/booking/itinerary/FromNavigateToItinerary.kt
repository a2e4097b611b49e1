package com.ixrerex.droid.easyjet.ui.booking.itinerary

/**
 * Stateless singleton result, so match it with `is` or by identity.
 */
object FromNavigateToItinerary : ItineraryActivityResult()
