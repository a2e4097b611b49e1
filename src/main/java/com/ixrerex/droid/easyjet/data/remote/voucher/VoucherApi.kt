/*
 * Declares the Retrofit endpoint that posts a voucher request body to the booking validation path
 * and emits one response or an error.
 */
package com.ixrerex.droid.easyjet.data.remote.voucher

import com.ixrerex.droid.easyjet.data.model.voucher.VoucherRequest
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface VoucherApi {
    @POST("booking/vouchers/validate")
    fun validateVoucher(@Body voucherRequest: VoucherRequest): Single<VoucherResponse>
}
