/*
 * Holds one rule's settings: an on/off flag, the weekend start as text, an adult minimum and a
 * total passenger cap.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class NumberOfAdultsAndTripStartsOnWeekend(
    val enabled: Boolean,
    val startWeekend: String,
    val minAdults: Int,
    val maxTotalPax: Int
)
