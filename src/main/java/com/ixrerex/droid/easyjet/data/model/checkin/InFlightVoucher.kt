/*
 * In-flight voucher line: fee code, quantity and a Currency price.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

data class InFlightVoucher (
	val feecode : String,
	val quantity : Int,
	val price : Currency
)
