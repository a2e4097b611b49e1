/*
 * Fetches partner offers and redeems vouchers through AncillariesApi, then post-processes each
 * result. For offer lists, every offer's placeId is copied from the response metadata. A
 * redemption is mapped to a VoucherOffer and stored through the voucher DAO before it is emitted.
 * getVoucherRedeemed reads a stored redemption back. No network or database work starts until a
 * returned Single is subscribed.
 */
package com.ixrerex.droid.easyjet.data.remote.ancillaries

import java.util.Locale

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.database.AppDatabaseManager
import com.ixrerex.droid.easyjet.data.local.database.room.AccountType
import com.ixrerex.droid.easyjet.data.local.database.room.CodeType
import com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffersResponse
import com.ixrerex.droid.easyjet.data.model.flio.FlioRedeemedVoucherResponse
import com.ixrerex.droid.easyjet.domain.repository.AncillariesRepository
import io.reactivex.Single

class AncillariesRepositoryImpl(private val ancillariesApi: AncillariesApi): AncillariesRepository {
    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    override fun flioOffers(): Single<FlioOffersResponse> {

        // limited number of offers
        return ancillariesApi.flioOffers(FLIO_PARTNER, 3)
                .map { setPlaceId(it) }

    }

    /**
     * Fetches the unlimited offer list, otherwise the same as flioOffers.
     */
    override fun flioOfferList(): Single<FlioOffersResponse> {

        return ancillariesApi.flioOffers(FLIO_PARTNER)
                .map { setPlaceId(it) }

    }

    override fun flioReedemVoucher(
            appDatabaseManager: AppDatabaseManager,
            accountType: AccountType,
            placeId: Int,
            voucherId: Int
    ): Single<VoucherOffer> {
        return ancillariesApi.redeemVoucher(
                FLIO_PARTNER, placeId,
                voucherId
        ).map {
            // The DAO insert runs inside map, so it happens on whatever thread emits the response.
            // If the insert throws, the Single errors and the voucher is never emitted.
            val voucherOffer = it.map(accountType, placeId, voucherId)
            appDatabaseManager.voucherDao().insert(voucherOffer)
            voucherOffer
        }

    }

    /**
     * Member extension, so it is visible only within this class or through its instances.
     */
    fun FlioRedeemedVoucherResponse.map(
            accountType: AccountType,
            placeId: Int,
            voucherId: Int
    ): VoucherOffer {

        // Throws if code.type is null or doesn't match a CodeType name once uppercased in the
        // root locale. The value falls back to image, then an empty string.
        return VoucherOffer(
                voucherId,
                accountType,
                placeId,
                CodeType.valueOf(code.type!!.uppercase(Locale.ROOT)),
                code.value ?: code.image ?: "",
                createdAt,
                validUntil
        )
    }

    override fun getVoucherRedeemed(
            appDatabaseManager: AppDatabaseManager,
            placeId: Int,
            voucherId: Int
    ): Single<List<VoucherOffer?>> {
        // fromCallable defers the DAO query until subscription. If the query throws, the Single
        // errors.
        return Single.fromCallable {
            appDatabaseManager.voucherDao().findVoucher(placeId, voucherId)
        }
    }

    /**
     * Mutates the given response in place and returns that same object. With metadata placeId 42,
     * every offer gets placeId 42; an empty value list leaves the response unchanged.
     */
    private fun setPlaceId(flioOffersResponse: FlioOffersResponse): FlioOffersResponse {
        flioOffersResponse.values.forEach { flioOffer ->
            flioOffer.placeId = flioOffersResponse.responseMetadata.customData.placeId.toInt()
        }
        return flioOffersResponse

    }
}
