package com.ixrerex.droid.easyjet.ui.booking.itinerary

/**
 * File-private constant that no other file can reference.
 */
private const val REFUND_LABEL = "refundLabel"
