/*
 * Holds an enabled flag with the minAdults, minChildren and minDays minimums and a maxTotalPax
 * limit.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class NumberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan(
    val enabled: Boolean,
    val minAdults: Int,
    val minChildren: Int,
    val maxTotalPax: Int,
    val minDays: Int
)
