/*
 * Defines the view, interactor and presenter roles of the flight search result screen. The
 * Presenter receives a CurrentFlight in init, then currency choices, page scrolls and onDestroy.
 * The Interactor supplies AvailabilityDetailsPO, either as a Single or through callbacks. The View
 * exposes the loading state, tabs, pager, headers, notes and currency dialog to update.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.CurrencyOption
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight

import io.reactivex.Completable
import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable

interface FlightSearchResultContract {

    interface View {
        fun showLoadingProgress()
        fun dismissLoadingScreen()
        fun setupContentManager(iataOrigin: String, iataDestination: String)
        fun setupDateRangePassengerNumber(rangeDays: String, numAdults: Int?)
        fun showCurrencyOption(enabled: Boolean)
        fun finish()
        fun hideViewPager(enabled: Boolean)
        fun removeTabs()
        /**
         * Both lists are read by index, one item per day: FlightSearchResultHelper builds one
         * Currency per entry list and one bundle per entry list, so the two lists line up.
         */
        fun setupTabs(availabilityBundle: List<AvailabilityEntryBundle>, lowestPriceList: List<Currency>)
        fun updateTabsPagination(availabilityBundle: List<AvailabilityEntryBundle>, lowestPriceList: List<Currency>)
        /**
         * startIndexViewPager may be -1, which getStartIndexViewPager returns when no day matches
         * the selected date.
         */
        fun setupViewPager(availabilityBundle: List<AvailabilityEntryBundle>, startIndexViewPager: Int, changeFlow: Boolean)
        fun updateViewPager(availabilityBundle: List<AvailabilityEntryBundle>)
        fun setupCurrentItem(startIndexViewPager: Int)
        fun setupCurrencyDialog(acceptedCurrencies: List<CurrencyOption>)
        fun setupHeaderForOutbound()
        fun setupHeaderForGoingOut()
        fun setNoteViewChangeFlow()
        fun setNoteViewBookingFlow()
        fun errorOnSearchCriteria()
    }

    interface Interactor {
        fun getAvailabilitySingle(currentFlight: CurrentFlight): Single<AvailabilityDetailsPO>
        /** A changed search goes to the server first (the availability query names no route). */
        fun setSearchDetails(form: EJAvailabilityForm, isChangeFlow: Boolean): Completable
        /**
         * Callback form of the availability request: it takes the caller's CompositeDisposable,
         * and onError receives a Throwable that may be null.
         */
        fun getAvailability(
                currentFlight: CurrentFlight,
                disposables: CompositeDisposable,
                onSuccess: (AvailabilityDetailsPO) -> Unit,
                onError: (Throwable?) -> Unit
        )
    }

    interface Presenter {
        fun init(currentFlight: CurrentFlight)
        fun setCurrency(selectedCurrencyCode: CurrencyOption)
        fun onPageScrolled(position: Int)
        fun onDestroy()
    }
}
