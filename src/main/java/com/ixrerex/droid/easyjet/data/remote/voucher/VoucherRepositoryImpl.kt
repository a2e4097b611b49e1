/*
 * Implements the domain voucher repository by passing each validation request straight to the
 * Retrofit API, with no caching, mapping or error handling of its own.
 */
package com.ixrerex.droid.easyjet.data.remote.voucher

import com.ixrerex.droid.easyjet.data.model.voucher.VoucherRequest
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository
import io.reactivex.Single

class VoucherRepositoryImpl(private val voucherApi: VoucherApi) : VoucherRepository {
    override fun validateVoucher(voucherRequest: VoucherRequest): Single<VoucherResponse> {
        return voucherApi.validateVoucher(voucherRequest)
    }
}
