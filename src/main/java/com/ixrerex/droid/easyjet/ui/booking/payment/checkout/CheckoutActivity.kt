package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

private const val FROM_EJPLUS_EXTRA = "from_ej_plus"
private const val FROM_VOUCHER_REFRESH_EXTRA = "voucher_added"
private const val IS_T_AND_C_CHECKED = "isT&CChecked"
/**
 * Public, unlike the keys above, so other files can read it.
 */
const val CMC_VOUCHER_ADDED = "cmc_voucher_added"
