package com.ixrerex.droid.easyjet.data.model

/**
 * Unlike FieldDate, the bounds are non-null and default to 0, so an unset range reads as 0..0. The
 * option lists are typed as read-only List.
 */
data class FieldNumber (
    // required
    var req: Boolean = false,
    // minimum value (inclusive)
    var minValue: Int = 0,
    // maximum value (inclusive)
    var maxValue: Int = 0,
    // list of options, as provided by the system
    var options: List<Int>? = mutableListOf(),
    // optional labels for options - must be same size and order of options, if present
    var labels: List<String>? = mutableListOf(),
    // optional amounts for options - must be same size and order of options, if present
    var amounts: List<Currency>? = mutableListOf(),
    // Indicates that the field is currently disabled
    var disabled : Boolean = false,
    // The label to be used by the UI alongside this field
    var label: String = ""
):BaseData
