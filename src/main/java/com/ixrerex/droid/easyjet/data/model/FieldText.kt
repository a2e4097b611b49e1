/*
 * Holds the rules and display settings for one form field: required flag, length bounds, pattern,
 * choice options and labels, currency amounts, and disabled state.
 */
package com.ixrerex.droid.easyjet.data.model

data class FieldText(
    var req: Boolean = false,
    var minLength: Int = 0,
    var maxLength: Int = 0,
    var regExpPattern: String = "",
    var options: MutableList<String>? = mutableListOf(),
    var labels: MutableList<String>? = mutableListOf(),
    var amounts: List<Currency>? = mutableListOf(),
    var disabled: Boolean = false,
    var label: String = ""

) : BaseData
