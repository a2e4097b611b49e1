package com.ixrerex.droid.easyjet.data.model

/**
 * options, labels and amounts are parallel lists, so index i of each describes the same option.
 * Each is nullable but starts empty. Equality compares every property, list contents included.
 */
data class FieldDate (
	// required
	var req: Boolean = false,
	// minimum value (inclusive)
	var minValue: Date? = null,
	// maximum value (inclusive)
	var maxValue: Date? = null,
	// list of options, as provided by the system
	var options: MutableList<Date>? = mutableListOf(),
	// optional labels for options - must be same size and order of options, if present
	var labels: MutableList<String>? = mutableListOf(),
	// optional amounts for options - must be same size and order of options, if present
	var amounts: MutableList<Currency>? = mutableListOf(),
	// Indicates that the field is currently disabled
	var disabled : Boolean = false,
	// The label to be used by the UI alongside this field
	var label: String = ""
): BaseData
