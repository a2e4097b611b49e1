/*
 * Holds the intent extra keys and the request and result codes used when the add-voucher screen is
 * opened and returns its result.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

const val VOUCHER_BOOKING_CURRENCY = "voucherCurrency"
const val IS_CMC_VOUCHER = "cmcVoucher"
const val REQUEST_CODE_VOUCHER = 2020
const val RESULT_OK_VOUCHER = 2020
const val VOUCHER_RESPONSE_OBJECT = "voucherResponse"
