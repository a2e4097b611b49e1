/*
 * Passenger types of a fare breakdown, each carrying a label key.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo

enum class PaxTypeBreakDownInfo(val label: String) {
  ADULT("price.adult"),
  CHILD_A("price.childba"),
  CHILD_B("price.childbb"),
  INFANT("price.infant")
}
