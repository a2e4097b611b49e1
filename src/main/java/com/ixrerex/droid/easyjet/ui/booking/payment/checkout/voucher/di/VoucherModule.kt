/*
 * Supplies the shared Cms object returned by Cms.getInstance().
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.di

import com.ixrerex.cmsandroid.Cms

class VoucherModule {

    fun provideCmsInstance(): Cms {
        return Cms.getInstance()
    }
}
