package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.benefits.Benefits
import com.ixrerex.droid.easyjet.data.model.benefits.CabinBagSelection
import okhttp3.ResponseBody
import benefits.BenefitsResult
import benefits.FareBundleResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Most calls come as a Single or Completable form plus a suspend form returning a result type. retrieveOffers
 * defaults to false on every fetch.
 */
interface BenefitsRepository {
    fun getBenefitsFareBundleAvailability(retrieveOffers: Boolean = false): Single<List<Benefits>>

    suspend fun getBenefitsFareBundleAvailabilityCoroutines(retrieveOffers: Boolean = false): BenefitsResult

    fun getChangeBookingBenefits(retrieveOffers: Boolean = false): Single<List<Benefits>>

    fun getChangeBookingBenefitsV2(retrieveOffers: Boolean = false): Single<List<Benefits>>

    fun selectFareBundle(fareBundleCode: String): Completable

    suspend fun selectFareBundleCoroutines(
        fareBundleCode: String
    ): FareBundleResult

    /**
     * Booking and change-booking flows use separate calls with the same list argument.
     */
    fun updateCabinBagSelectionsForBookingFlow(listOfCabinBagSelections: List<CabinBagSelection>): Single<ResponseBody>

    fun updateCabinBagSelectionsForChangeBookingFlow(listOfCabinBagSelections: List<CabinBagSelection>): Single<ResponseBody>
}
