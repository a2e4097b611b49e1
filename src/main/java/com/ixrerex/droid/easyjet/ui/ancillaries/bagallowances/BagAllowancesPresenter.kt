/*
 * Fetches the booking's bag details from the repository and turns them into view calls for the
 * hold luggage summary, the add-luggage button and the Airportr section. Hands-free and Airportr
 * links come from CMS content picked by locale. Every view call goes through a nullable view, so
 * callbacks arriving with no view attached do nothing.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances

import java.util.Locale
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.data.model.cms.AirportrInfoResponse
import com.ixrerex.droid.easyjet.data.model.cms.HandsFreeUrlResponse
import com.ixrerex.droid.easyjet.domain.repository.BagAllowancesRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.model.BookingBagsDetails

/**
 * The locale picks CMS links, and the departure code decides whether Airportr is offered.
 */
class BagAllowancesPresenter(
        var view: BagAllowancesContract.View?,
        private val locale: String,
        private val departureIata: String,
        private val bagDetailsRepository: BagAllowancesRepository
) : BagAllowancesContract.Presenter {

    override fun loadHandsFreeLink() {
        Cms.getInstance().get(HandsFreeUrlResponse::class.java)?.let { response ->
            response.getLinkByLocale(locale)?.let { link ->
                view?.setHandsFreeLink(link)
                view?.setAccessibilityStateChangeListener(link)
            }
        }
    }

    override fun loadBookingBagsDetails() {
        view?.showLoading(true)
        // On success the sections are rendered before loading is hidden. On error only the loading
        // indicator is cleared.
        bagDetailsRepository.loadBookingBagsDetails(
                onSuccess = { reservation, bagsDetails ->
                    renderHoldLuggageSection(bagsDetails)
                    renderAirportrSection(bagsDetails.anyHoldLuggageItems)
                    view?.setBookingModelReservation(reservation)
                    view?.showLoading(false)
                },
                onError = { view?.showLoading(false) }
        )
    }

    override fun loadCabinBagPolicyView() {
        view?.showCabinBagPolicy()
    }

    fun renderHoldLuggageSection(bagsDetails: BookingBagsDetails) {
        if (bagsDetails.totalBaggageItems > 0) {
            view?.showBookedHoldLuggage()
            renderBookedLuggageSummary(bagsDetails)
        } else if (!bagsDetails.isDivergentOrStandby){
            view?.showNoHoldLuggage()
        }
    }

    fun renderBookedLuggageSummary(bagsDetails: BookingBagsDetails) {
        view?.showBaggageItemsList(bagsDetails.listOfBaggageItems)
        view?.showTotalWeightText(bagsDetails.totalBaggageWeight)
        view?.showExtraWeightInfo(bagsDetails.anyHoldLuggageItems)
        // The button is hidden if either flag is set, so a standby booking under the maximum still
        // gets no button.
        if (bagsDetails.holdLuggageReachedMax || bagsDetails.isDivergentOrStandby) {
            view?.showAddLuggageButton(false)
        } else {
            view?.showAddLuggageButton(true)
        }
    }

    fun renderAirportrSection(anyHoldLuggageItems: Boolean) {
        // If the CMS entry or its locale link is missing, showAirportrSection is never called and
        // the section keeps whatever state it had.
        Cms.getInstance().get(AirportrInfoResponse::class.java)?.let { response ->
            response.getLinkByLocale(locale)?.let { airportrLinkConfig ->
                // Airport codes are compared case-insensitively
                val airportSupported: Boolean = airportrLinkConfig.airports
                        ?.map { it.lowercase(Locale.getDefault()) }
                        ?.contains(departureIata.lowercase(Locale.getDefault())) ?: false

                // All four checks must pass: a non-empty departure code, the feature enabled, at
                // least one hold luggage item and a listed airport.
                if (!departureIata.isEmpty() && airportrLinkConfig.enabled
                && anyHoldLuggageItems
                && airportSupported) {
                    view?.showAirportrSection(true)
                    // The section can be shown without a link when the configured URL is null or
                    // empty.
                    if (!airportrLinkConfig.url.isNullOrEmpty()) {
                        view?.setAirportrLink(airportrLinkConfig)
                    }
                } else {
                    view?.showAirportrSection(false)
                }
            }
        }
    }

    /**
     * Releases the repository's resources through its own onDestroy.
     */
    fun onDestroy() {
        bagDetailsRepository.onDestroy()
    }
}
