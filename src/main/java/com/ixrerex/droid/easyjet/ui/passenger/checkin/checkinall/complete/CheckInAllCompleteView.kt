/*
 * Navigation the completion presenter asks its fragment to perform.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete

interface CheckInAllCompleteView {

    fun navigateBoardingPasses()
}
