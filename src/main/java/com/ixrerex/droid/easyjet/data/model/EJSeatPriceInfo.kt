/*
 * Pairs a seat's price with its description; price starts null, description empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJSeatPriceInfo(var price: Currency? = null,
                           var seatDescription: String = ""
                  ) : BaseData
