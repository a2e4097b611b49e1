/*
 * Holds one rule's settings: an on/off flag, an adult minimum, a total passenger cap and a minimum
 * day count.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class NumberOfAdultsAndTripDurationEqualOrMoreThan(
    val enabled: Boolean,
    val minAdults: Int,
    val maxTotalPax: Int,
    val minDays: Int
)
