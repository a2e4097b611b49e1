/*
 * Holds one rule's settings: an on/off flag, adult and child minimums, a total passenger cap and
 * the weekend start kept as text.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class NumberOfAdultsAndChildrenAndTripStartsOnWeekend(
    val enabled: Boolean,
    val minAdults: Int,
    val minChildren: Int,
    val maxTotalPax: Int,
    val startWeekend: String
)
