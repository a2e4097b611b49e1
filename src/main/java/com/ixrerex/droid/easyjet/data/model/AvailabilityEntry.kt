/*
 * Pairs an air component with its fare classes, tax and extra text.
 */
package com.ixrerex.droid.easyjet.data.model

data class AvailabilityEntry(
    var component: AirComponent? = null,
    var fareClasses: MutableList<FareClass>? = ArrayList(),
    var additionalInfo: TextList? = null,
    var taxAmount: Currency? = null
) : BaseData
