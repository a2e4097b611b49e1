/*
 * Money amount as a currency code plus a Double value.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

data class Currency (
	val code : String,
	val amount : Double
)
