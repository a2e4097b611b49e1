/*
 * Maps each voucher error case to the string resource shown to the user.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

import androidx.annotation.StringRes
import com.ixrerex.droid.easyjet.R

/**
 * ACCOUNT and WRONG_ACCOUNT share one message resource. INVALID has no matching case in
 * VoucherErrorCode.
 */
enum class VoucherErrorType(@StringRes val resId: Int) {
    INVALID(R.string.voucher_invalidformat_error),
    EXPIRED(R.string.voucher_expired_error),
    CURRENCY(R.string.voucher_currency_error),
    ACCOUNT(R.string.voucher_account_error),
    BALANCE(R.string.voucher_redeemed_error),
    WRONG_ACCOUNT(R.string.voucher_account_error),
    INVALID_PASSWORD(R.string.voucher_password_error),
    CMC_VOUCHER_NOT_FOR_ONLINE_USE(R.string.voucher_notvalidonline_error);

    /** The error's message, as the voucher screen reads it. */
    val messageRes: Int get() = resId
}
