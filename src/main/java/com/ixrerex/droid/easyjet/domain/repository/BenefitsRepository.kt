package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.benefits.Benefits
import com.ixrerex.droid.easyjet.data.model.benefits.CabinBagSelection
import okhttp3.ResponseBody
import benefits.BenefitsResult
import benefits.FareBundleResult
import vm.b_2
import vm.y_2

/**
 * Most calls come as a y_2 or b_2 form plus a suspend form returning a result type. retrieveOffers
 * defaults to false on every fetch.
 */
interface BenefitsRepository {
    fun getBenefitsFareBundleAvailability(retrieveOffers: Boolean = false): y_2<List<Benefits>>

    suspend fun getBenefitsFareBundleAvailabilityCoroutines(retrieveOffers: Boolean = false): BenefitsResult

    fun getChangeBookingBenefits(retrieveOffers: Boolean = false): y_2<List<Benefits>>

    fun getChangeBookingBenefitsV2(retrieveOffers: Boolean = false): y_2<List<Benefits>>

    fun selectFareBundle(fareBundleCode: String): b_2

    suspend fun selectFareBundleCoroutines(
        fareBundleCode: String
    ): FareBundleResult

    /**
     * Booking and change-booking flows use separate calls with the same list argument.
     */
    fun updateCabinBagSelectionsForBookingFlow(listOfCabinBagSelections: List<CabinBagSelection>): y_2<ResponseBody>

    fun updateCabinBagSelectionsForChangeBookingFlow(listOfCabinBagSelections: List<CabinBagSelection>): y_2<ResponseBody>
}
