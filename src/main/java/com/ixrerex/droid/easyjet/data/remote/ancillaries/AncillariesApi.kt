/*
 * Declares Retrofit GET calls for partner offers and voucher redemption. Each returns an RxJava
 * Single that emits the parsed response once, or an error.
 */
package com.ixrerex.droid.easyjet.data.remote.ancillaries

import com.ixrerex.droid.easyjet.data.model.flio.FlioOffersResponse
import com.ixrerex.droid.easyjet.data.model.flio.FlioRedeemedVoucherResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AncillariesApi {
    @GET("offers")
    fun flioOffers(
            @Query("partner") partner: String
    ): Single<FlioOffersResponse>

    /**
     * Same endpoint as the call above, with a limit query parameter added. The repository passes 3
     * here.
     */
    @GET("offers")
    fun flioOffers(
            @Query("partner") partner: String,
            @Query("limit") limit: Int
    ): Single<FlioOffersResponse>

    /**
     * Sends the partner, placeId and voucherId as query parameters and parses the result as a
     * redeemed-voucher response.
     */
    @GET("offers/redeem")
    fun redeemVoucher(
            @Query("partner") partner: String,
            @Query("placeId") placeId: Int,
            @Query("voucherId") voucherId: Int
    ): Single<FlioRedeemedVoucherResponse>
}
