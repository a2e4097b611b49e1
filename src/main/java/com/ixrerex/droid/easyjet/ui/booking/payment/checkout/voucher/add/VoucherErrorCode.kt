/*
 * Pairs each voucher failure case with its dotted validation error key string, so a received key
 * can be matched to a case.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

enum class VoucherErrorCode(val errorCode: String) {
    EXPIRED("voucher.validation.error.expired"),
    CURRENCY("voucher.validation.error.currency"),
    ACCOUNT("voucher.validation.error.b2b"),
    BALANCE("voucher.validation.error.balance"),
    /**
     * The keys do not follow the case names: CMC carries the password key, and INVALID_PASSWORD
     * carries the wrong-account key.
     */
    CMC("voucher.validation.error.password"),
    INVALID_PASSWORD("voucher.validation.error.wrong.account"),
    CMC_VOUCHER_NOT_FOR_ONLINE_USE("voucher.validation.error.not.for.online.use");
}
