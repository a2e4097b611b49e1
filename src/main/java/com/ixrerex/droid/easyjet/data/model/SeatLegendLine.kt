/*
 * One legend entry tying a seat group string to a fee and description.
 */
package com.ixrerex.droid.easyjet.data.model

data class SeatLegendLine(var seatGroup: String = "",
                          var fee: Currency? = null,
                          var desc: TextList? = null) : BaseData
