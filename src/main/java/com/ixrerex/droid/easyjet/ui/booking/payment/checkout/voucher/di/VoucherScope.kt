package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di

import javax.inject.Scope

/**
 * A scope for Voucher activity
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VoucherScope
