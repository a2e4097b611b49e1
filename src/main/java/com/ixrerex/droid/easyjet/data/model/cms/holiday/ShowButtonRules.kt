/*
 * Groups four rule objects into one value. None of the four is nullable, so every rule must be
 * supplied when it is built. The three rule types shown alongside this one each carry their own
 * enabled flag and total passenger cap.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class ShowButtonRules(
    val numberOfAdultsAndTripDurationEqualOrMoreThan: NumberOfAdultsAndTripDurationEqualOrMoreThan,
    val numberOfAdultsAndTripStartsOnWeekend: NumberOfAdultsAndTripStartsOnWeekend,
    val numberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan: NumberOfAdultsAndChildrenAndTripDurationEqualOrMoreThan,
    val numberOfAdultsAndChildrenAndTripStartsOnWeekend: NumberOfAdultsAndChildrenAndTripStartsOnWeekend
)
