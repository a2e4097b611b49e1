/*
 * Holds a cabin's seat layout as rows with column headers and cabin type, plus optional metadata,
 * display text and price, each string defaulting to empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class SeatGrid(var rows: List<SeatRow> = arrayListOf(), var header: List<String> = arrayListOf(), var cabinType: CabinType? = null,
                    var metaData: Map<String, String>? = mutableMapOf(),
                    var title: String? = "",
                    var subtitle: String? = "",
                    var descriptionTitle: String? = "",
                    var description: String? = "",
                    var currencySymbol: String? = "",
                    var price: String? = "") : BaseData
