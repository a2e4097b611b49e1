/*
 * One seat row: its seats, defaulting to empty, and a label.
 */
package com.ixrerex.droid.easyjet.data.model

data class SeatRow(var seats: List<Seat>? = ArrayList(),
                   var label: String = "") : BaseData
