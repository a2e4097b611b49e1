/*
 * A duration split into days, hours and minutes, plus daysDiff; all default to zero.
 */
package com.ixrerex.droid.easyjet.data.model

data class Period(

        var days: Int = 0,

        var hours: Int = 0,

        var minutes: Int = 0,

        var daysDiff: Int = 0
) : BaseData
