/*
 * Marks a return from payment, which makes the presenter flag the itinerary for reload.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

object FromPayment : ItineraryActivityResult()
