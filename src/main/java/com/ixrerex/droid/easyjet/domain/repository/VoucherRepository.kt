/*
 * Declares voucher validation: one request is checked and one response is emitted.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.voucher.VoucherRequest
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse

import io.reactivex.Single

interface VoucherRepository {
    fun validateVoucher(voucherRequest: VoucherRequest): Single<VoucherResponse>
}
