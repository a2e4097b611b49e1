/*
 * Drives the flight search result screen. init fills the header and the date and passenger
 * summary, then feeds page numbers through a PublishProcessor into availability requests whose
 * results build or extend the view pager and tabs. Page 1 or lower, sent by init or setCurrency,
 * rebuilds availabilityLists and availabilityBundleEntry, while higher pages from onPageScrolled
 * add only entries whose dates are not yet held. init must run before onPageScrolled or
 * setCurrency, since both push into the lateinit processor and read currentFlight.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import com.ixrerex.droid.common.Configuration
import com.ixrerex.droid.easyjet.data.model.AcceptedCurrenciesPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList
import com.ixrerex.droid.easyjet.data.model.CurrencyOption
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.dates.DateUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.processors.PublishProcessor

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class FlightSearchResultPresenter @Inject constructor(
    private var view: FlightSearchResultContract.View,
    val bookingModel: BookingModel,
    val interactor: FlightSearchResultContract.Interactor,
    private val flightResultHelper: FlightSearchResultHelper,
) : FlightSearchResultContract.Presenter {

    lateinit var currentFlight: CurrentFlight
    private val compositeDisposable = CompositeDisposable()
    private lateinit var availabilityLists: MutableList<AvailabilityEntryList>
    private lateinit var availabilityBundleEntry: MutableSet<AvailabilityEntryBundle>
    private lateinit var publishProcessor: PublishProcessor<Int>
    private var pageNumber = 1
    override fun init(currentFlight: CurrentFlight) {

        publishProcessor = PublishProcessor.create()
        this.currentFlight = currentFlight
        // For a one-way trip or the change flow, sequence is forced to 0, so getDateBySequence and
        // setupContentManager treat this leg as outbound.
        if (!flightResultHelper.isReturnTrip(bookingModel) || currentFlight.isChangeFlow()) {
            currentFlight.sequence = 0
        }

        view.showLoadingProgress()
        setupHeader(currentFlight)
        setupDateRangePassengers()

        // onBackpressureLatest with a maxConcurrency of 1 lets only one request run at a time.
        // Page numbers sent while a request runs collapse to the most recent one.
        val disposable = publishProcessor.doOnNext {
            view.showLoadingProgress()
        }
            .onBackpressureLatest()
            .flatMapSingle({ page: Int ->
                currentFlight.pageIndex = page
                // pageIndex is written on the shared currentFlight just before each request. The
                // page number is paired with the result because pageIndex can change before the
                // result arrives.
                interactor.getAvailabilitySingle(currentFlight).subscribeOn(Schedulers.io())
                    .map { page to it }
            }, false, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (requestedPage, details) ->
                // Requests run one at a time, and each response carries the page it was
                // requested for.
                if (requestedPage > 1) {
                    // For example, if held bundles have dates 10 and 11 and page 3 returns 11 and
                    // 12, only 12 is added.
                    updateAvailability(details)
                } else {
                    setAvailability(details, currentFlight)
                    setupCurrencyDialog(CurrencyUtil.getSupportedCurrencies())
                    setupNoteViewText(currentFlight.isChangeFlow())
                    if (!currentFlight.isChangeFlow()) setupContentManager(currentFlight.sequence)
                }
                view.dismissLoadingScreen()
            }, { ex ->
                Logger.logException(ex)
                view.finish()
                ErrorHandler().process(ex, true)
            })
        compositeDisposable.add(disposable)
        // The first load uses page 1 because pageNumber starts at 1.
        publishProcessor.onNext(pageNumber)
    }

    override fun onPageScrolled(position: Int) {
        pageNumber = position
        // The position becomes the requested page, so position 0 or 1 rebuilds the whole pager,
        // while any higher position appends.
        publishProcessor.onNext(pageNumber)
    }

    override fun setCurrency(selectedCurrencyCode: CurrencyOption?) {
        // A null option leaves the currency unchanged but still reloads from page 1.
        selectedCurrencyCode?.let {
            val configuration = Configuration.get()
            configuration.setCurrency(selectedCurrencyCode.getCode())
            currentFlight.currencyCode = selectedCurrencyCode.getCode()
        }
        pageNumber = 1
        publishProcessor.onNext(pageNumber)
    }

    private fun setAvailability(
        availabilityDetailsPO: AvailabilityDetailsPO,
        currentFlight: CurrentFlight,
    ) {
        val sequence = currentFlight.sequence

        // With invalid criteria it returns before availabilityLists or availabilityBundleEntry are
        // assigned, and the pager is not set up.
        if (!bookingModel.searchCriteriaIsValid()) {
            view.errorOnSearchCriteria()
            return
        }

        availabilityLists = flightResultHelper.getAvailabilityList(availabilityDetailsPO)
        // The start tab is the one matching the return date when sequence is nonzero, otherwise
        // the departure date.
        val startIndexOnViewPager = flightResultHelper.getStartIndexViewPager(
            availabilityLists,
            getDateBySequence(sequence)
        )
        // The bundles are kept in a set, so a bundle equal to one already held is not stored
        // twice.
        availabilityBundleEntry = flightResultHelper.getAvailabilityBundleForViewPager(
            availabilityLists,
            sequence,
            currentFlight
        ).toMutableSet()

        view.setupViewPager(
            availabilityBundleEntry.toMutableList(),
            startIndexOnViewPager,
            currentFlight.isChangeFlow()
        )

        view.setupTabs(
            availabilityBundleEntry.toMutableList(),
            flightResultHelper.getLowestPriceList(availabilityLists)
        )
    }

    private fun updateAvailability(availabilityDetails: AvailabilityDetailsPO) {
        val filteredList = filterAvailabilityEntryList(availabilityDetails)
        availabilityLists.addAll(filteredList)
        val sequence = currentFlight.sequence
        val updatedAvailabilityBundle = filterAvailabilityEntryBundle(
            flightResultHelper.getAvailabilityBundleForViewPager(
                filteredList,
                sequence,
                currentFlight
            )
        )
        availabilityBundleEntry.addAll(updatedAvailabilityBundle)
        // The pager receives only the new bundles, while the tabs are rebuilt from the full held
        // set and all lowest prices.
        view.updateViewPager(updatedAvailabilityBundle)
        view.updateTabsPagination(
            availabilityBundleEntry.toMutableList(),
            flightResultHelper.getLowestPriceList(availabilityLists)
        )
    }

    // Keeps only bundles whose date is not already shown
    private fun filterAvailabilityEntryBundle(
        elements: MutableList<AvailabilityEntryBundle>,
    ): List<AvailabilityEntryBundle> {
        return elements.filter { element ->
            availabilityBundleEntry.none { it.getDate().equals(element.getDate()) }
        }.toMutableList()
    }

    // Keeps only entry lists whose date is not already shown
    private fun filterAvailabilityEntryList(availabilityDetails: AvailabilityDetailsPO): List<AvailabilityEntryList> {
        val newAvailabilityList = flightResultHelper.getAvailabilityList(availabilityDetails)

        return newAvailabilityList.filter { newElement ->
            availabilityBundleEntry.none { it.getDate().equals(newElement.getDate()) }
        }.toMutableList()
    }

    private fun setupHeader(currentFlight: CurrentFlight) {
        // The change flow takes priority over sequence, and only the final branch offers the
        // currency option.
        when {
            currentFlight.isChangeFlow() -> {
                view.setupHeaderForGoingOut()
                view.showCurrencyOption(false)
            }

            1 == currentFlight.sequence -> {
                view.setupHeaderForOutbound()
                view.showCurrencyOption(false)
            }

            else -> {
                view.setupHeaderForGoingOut()
                view.showCurrencyOption(true)
            }
        }
    }

    private fun setupDateRangePassengers() {
        val form = bookingModel.getSearchCriteria()?.form
        val date = form?.departureDate?.let { DateUtil.formatDate(it, "dd MMM") }
        val returnFlightDate =
            form?.returnDate?.let { DateUtil.formatDate(it, "dd MMM") }

        val dateRange =
            if (form?.returnTrip == true) "$date - $returnFlightDate" else "$date"
        view.setupDateRangePassengerNumber(
            dateRange,
            form?.let { it.numAdults + it.numChildrenBandA })
    }

    private fun setupCurrencyDialog(supportedCurrencies: AcceptedCurrenciesPO) {
        view.setupCurrencyDialog(
            supportedCurrencies.acceptedCurrencies
        )
    }

    private fun setupContentManager(sequence: Int) {
        val outBoundAirport =
            bookingModel.getSearchCriteria()?.form?.getRoute()?.originAirport?.iata
        val returnAirport =
            bookingModel.getSearchCriteria()?.form?.getRoute()?.destinationAirport?.iata

        // A nonzero sequence swaps the airports, so the return leg lists the destination first.
        if (sequence != 0)
            view.setupContentManager(returnAirport, outBoundAirport)
        else
            view.setupContentManager(outBoundAirport, returnAirport)
    }

    private fun setupNoteViewText(changeFlow: Boolean) {
        if (changeFlow) view.setNoteViewChangeFlow() else view.setNoteViewBookingFlow()
    }

    /**
     * Returns null when there are no search criteria, and otherwise picks the return or departure
     * date by sequence.
     */
    private fun getDateBySequence(sequence: Int): Date? = with(bookingModel.getSearchCriteria() ?: return null) {
        if (sequence != 0) {
            form?.returnDate
        } else {
            form?.departureDate
        }
    }

    override fun onDestroy() {
        // Disposing ends the page subscription, so results still pending are not delivered to the
        // view.
        compositeDisposable.dispose()
    }
}
