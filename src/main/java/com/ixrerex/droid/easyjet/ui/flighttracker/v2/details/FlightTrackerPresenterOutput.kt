/*
 * Callback contract that reports a CMS URL with its disruption flag, or the failure.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker.v2.details

interface FlightTrackerPresenterOutput {
    fun onCmsSuccess(url: String, isDisruption: Boolean)
    fun onCmsError(error: Throwable)
}
