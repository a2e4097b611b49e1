/*
 * Holds per-passenger ancillary entries; the nullable list defaults to empty, not null.
 */
package com.ixrerex.droid.easyjet.data.model

internal data class AncillariesDetailsForm(
  var passengers: List<PassengerAncillariesEntry>? = ArrayList<PassengerAncillariesEntry>(),
) : BaseData
