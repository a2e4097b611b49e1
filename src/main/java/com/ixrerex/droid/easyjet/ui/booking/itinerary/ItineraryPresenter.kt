package com.ixrerex.droid.easyjet.ui.booking.itinerary

/**
 * Sentinel value; being negative it never equals a list size or index.
 */
private const val ALL_COMPONENTS = -1
