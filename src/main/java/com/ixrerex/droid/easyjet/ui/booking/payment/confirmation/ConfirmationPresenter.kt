package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation

/**
 * Public top-level constant, so any file can import it.
 */
const val VOUCHER_CAPTION = "VOUCHER"
