/*
 * Declares the ancillaries data contract as RxJava Single sources: two calls emit a
 * FlioOffersResponse, and two take an AppDatabaseManager with place and voucher ids to produce
 * voucher offers.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.local.database.AppDatabaseManager
import com.ixrerex.droid.easyjet.data.local.database.room.AccountType
import com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffersResponse
import io.reactivex.Single

interface AncillariesRepository {
    fun flioOffers(): Single<FlioOffersResponse>
    fun flioOfferList(): Single<FlioOffersResponse>
    /**
     * The list's element type is nullable, so callers must handle null entries.
     */
    fun getVoucherRedeemed(
        appDatabaseManager: AppDatabaseManager,
        placeId: Int,
        voucherId: Int
    ): Single<List<VoucherOffer?>>

    /**
     * Emits a single VoucherOffer; the account type is passed alongside the place and voucher ids.
     */
    fun flioReedemVoucher(
        appDatabaseManager: AppDatabaseManager,
        accountType: AccountType,
        placeId: Int,
        voucherId: Int
    ): Single<VoucherOffer>
}
