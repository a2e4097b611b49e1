/*
 * Sealed base of the results that ItineraryPresenter.onActivityResult maps to screen actions.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

sealed class ItineraryActivityResult
