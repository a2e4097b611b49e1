/*
 * Seat-map legend pairing description text with its legend lines.
 */
package com.ixrerex.droid.easyjet.data.model

data class SeatLegend(var desc: TextList? = null,
                      var lines: List<SeatLegendLine>? = ArrayList()) : BaseData
