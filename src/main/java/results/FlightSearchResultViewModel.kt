/*
 * Drives the flight search result screen. Actions come in through dispatch, and each one either
 * emits an event at once or starts a load of one page of availability. A load sends the shared
 * CurrentFlight query to the interactor on the io scheduler and handles the answer on the main
 * thread. There, page 1 replaces the kept lists, and later pages append only dates not yet shown.
 * searchFlights has to run before the first load so the query holds the flight, and isChangeFlow
 * and flightDirection have to be set before that call.
 */
package results

import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import androidx.lifecycle.ViewModel
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.Configuration
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.cms.AdminFlexiLinks
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultContract
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultHelper
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.contentbanner.ContentBannerPresenter
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.dates.DateUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import searcherror.FlightSearchErrorType
import state.FlightSearchAction
import state.FlightSearchResultUiModelEvent
import uimodel.FlightSearchResultUiModel
import uimodel.ToolbarUiModel
import javax.inject.Inject

/**
 * The flight search result screen's state: it loads the availability of the searched dates through
 * the interactor, a page of dates at a time, and tells the screen what to show as
 * FlightSearchResultUiModelEvent. flightDirection is the searched leg (0 going out, 1 coming back).
 */
class FlightSearchResultViewModel @Inject constructor(
    private val bookingModel: BookingModel,
    private val interactor: FlightSearchResultContract.Interactor,
    private val flightResultHelper: FlightSearchResultHelper,
) : ViewModel() {

    /**
     * Read only by searchFlights, so changing it after that call does not change the query.
     */
    var flightDirection = 0
    /**
     * Passed unchanged into every SearchSummary; it stays -1 when never set.
     */
    var componentIndex = -1
    /**
     * Set it before searchFlights, which copies it into currentFlight. It is also read directly
     * when a changed search is sent, when an error code is chosen, and for the banner and toolbar.
     */
    var isChangeFlow = false
    var isMultisector = false
    var isLoadingMore = false
    /**
     * Overwritten by each SearchUpdated and copied into the next Loaded model; Refresh leaves it
     * as it is.
     */
    var isFilterApplied = false

    /** The search the results show (the change-search form starts from it). */
    val searchCriteria: EJSearchCriteriaPO? get() = bookingModel.searchCriteria

    /**
     * tryEmit never suspends. With no collector an event is not kept, since there is no replay.
     * With a slow collector, up to 16 events wait; after that tryEmit returns false and the event
     * is lost.
     */
    private val events = MutableSharedFlow<FlightSearchResultUiModelEvent>(extraBufferCapacity = 16)
    val uiEvents: SharedFlow<FlightSearchResultUiModelEvent> = events.asSharedFlow()

    /**
     * The one query object every load sends. searchFlights, a currency change and load's page
     * number all write into it.
     */
    private val currentFlight = CurrentFlight()
    private val disposables = CompositeDisposable()
    /**
     * All raw availability lists of the current search; the lowest prices are worked out over the
     * whole set.
     */
    private val availabilityLists = mutableListOf<AvailabilityEntryList>()
    /**
     * The pager's entries; their dates decide which dates of a later page count as new.
     */
    private val availabilityBundleEntry = mutableListOf<AvailabilityEntryBundle>()
    /**
     * Copied from each answer that arrives. It stays false until the first answer, so an earlier
     * Back or error reports false.
     */
    private var isSearchChangeFlow = false

    /**
     * Sets the flight to search. The travel agent is not part of the availability query the
     * repositories take, so it is not sent.
     */
    fun searchFlights(
        departureDate: String?,
        departureIata: String?,
        destinationIata: String?,
        departureTime: String? = null,
        isDisruption: Boolean,
        isFlexi: Boolean = false,
        travelAgent: String? = null,
    ) {
        // Only fills the query; nothing loads until Refresh, PageChanged or SearchUpdated. A null
        // from isReturnTrip counts as one-way.
        currentFlight.departureDate = departureDate
        currentFlight.departureIata = departureIata
        currentFlight.arrivalIata = destinationIata
        currentFlight.departureTime = departureTime
        currentFlight.setChangeFlow(isChangeFlow)
        currentFlight.setDisruptFlow(isDisruption)
        currentFlight.setFlexi(isFlexi)
        // A one-way trip or a changed flight always searches the going-out leg.
        currentFlight.sequence =
            if (flightResultHelper.isReturnTrip(bookingModel) != true || isChangeFlow) 0 else flightDirection
    }

    /**
     * Each action either emits one event at once or starts a load. Refresh reloads page 1 without
     * reading its fields.
     */
    fun dispatch(action: FlightSearchAction) {
        when (action) {
            is FlightSearchAction.Init -> events.tryEmit(searchSummary())
            is FlightSearchAction.Refresh -> load(1)
            // Page n asks for the days around the searched day + n (page 1 starts on the searched
            // day), so the days after the pager's position come with the page after it.
            is FlightSearchAction.PageChanged -> load(action.position + 1)
            is FlightSearchAction.SearchUpdated -> {
                // The criteria go into bookingModel and the currency into currentFlight before the
                // load, so the query, the validity check and the toolbar all see the new values.
                // With no criteria, page 1 of the same search is loaded again.
                isFilterApplied = action.isFilterApplied
                action.criteria?.let { bookingModel.searchCriteria = it }
                action.currency?.let {
                    Configuration.get().setCurrency(it.code)
                    currentFlight.currencyCode = it.code
                }
                load(1, action.criteria?.form)
            }
            is FlightSearchAction.OpenWebView -> {
                val links = Cms.getInstance().get(AdminFlexiLinks::class.java).getLinkByCurrentLocale()
                // OUR_FARES and OUR_CHARGES take the CMS link for the current locale and ignore
                // action.url. BANNER passes action.url through, null included.
                val url = when (action.page) {
                    FlightSearchAction.WebViewPage.OUR_FARES -> links.flexiUrl
                    FlightSearchAction.WebViewPage.OUR_CHARGES -> links.adminUrl
                    FlightSearchAction.WebViewPage.BANNER -> action.url
                }
                events.tryEmit(FlightSearchResultUiModelEvent.OpenWebView(action.title, url))
            }
            is FlightSearchAction.Back -> events.tryEmit(FlightSearchResultUiModelEvent.Finish(isSearchChangeFlow))
            is FlightSearchAction.ChallengeResult ->
                events.tryEmit(FlightSearchResultUiModelEvent.ChallengeCompleted(action.status))
        }
    }

    /** A changed search ([changedForm]) is sent before its first page is asked for. */
    private fun load(page: Int, changedForm: EJAvailabilityForm? = null) {
        // The page goes into the shared query before the request is built. With a changed form,
        // andThen subscribes to the availability only once setSearchDetails completes. A failure
        // in either step reaches onError.
        currentFlight.pageIndex = page
        val availability = interactor.getAvailabilitySingle(currentFlight)
        // Work runs on the io scheduler and answers arrive on the main thread, so the lists and
        // events are only touched there. The disposable lets onCleared cancel the load.
        disposables.add(
            (changedForm?.let { interactor.setSearchDetails(it, isChangeFlow).andThen(availability) } ?: availability)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onAvailability(it, page) }, { onError(it) })
        )
    }

    /**
     * The flag is taken first, so even a challenge answer updates it. A non-empty challenge
     * context wins and the data is dropped. Otherwise page 1 replaces and later pages append, so
     * PageChanged at position 0 asks for page 1 and acts like a refresh.
     */
    private fun onAvailability(availability: AvailabilityDetailsPO, page: Int) {
        isSearchChangeFlow = availability.isSearchChangeFlow
        val challengeContext = availability.akamaiChallengeContext
        if (!challengeContext.isNullOrEmpty()) {
            events.tryEmit(FlightSearchResultUiModelEvent.Challenge(challengeContext))
        } else if (page > 1) {
            updateAvailability(availability)
        } else {
            setAvailability(availability)
        }
    }

    private fun setAvailability(availability: AvailabilityDetailsPO) {
        // Checked before anything is cleared, so invalid criteria keep the previous lists and send
        // a LoadError with no throwable.
        if (!bookingModel.searchCriteriaIsValid()) {
            events.tryEmit(
                FlightSearchResultUiModelEvent.LoadError(
                    FlightSearchErrorType.ErrorCode.INVALID_FLIGHT_SEARCH_CRITERIA, null, isSearchChangeFlow
                )
            )
            return
        }
        // Sequence 0 places the pager at the departure date; any other sequence places it at the
        // return date.
        val sequence = currentFlight.sequence
        availabilityLists.clear()
        availabilityLists.addAll(flightResultHelper.getAvailabilityList(availability))
        availabilityBundleEntry.clear()
        availabilityBundleEntry.addAll(
            flightResultHelper.getAvailabilityBundleForViewPager(availabilityLists, sequence, currentFlight)
        )
        val startIndex = flightResultHelper.getStartIndexViewPager(availabilityLists, getDateBySequence(sequence))
        // The event gets toList copies, so later pages that grow the lists don't change what the
        // screen already holds. The banner is left out in change flow.
        events.tryEmit(
            FlightSearchResultUiModelEvent.Loaded(
                toolbarUiModel(sequence),
                FlightSearchResultUiModel(
                    availabilityBundleEntry.toList(),
                    startIndex,
                    isFilterApplied,
                    isChangeFlow,
                    flightResultHelper.getLowestPriceList(availabilityLists)
                ),
                isChangeFlow,
                currentFlight.isDisruptFlow,
                if (isChangeFlow) null else contentBanner(sequence),
                CurrencyUtil.getSupportedCurrencies()
            )
        )
    }

    /**
     * More dates: only the dates not shown yet are added.
     */
    private fun updateAvailability(availability: AvailabilityDetailsPO) {
        // New dates are checked against the pager entries. For example, with entries for days 10
        // to 16 and an answer for days 15 to 21, only days 17 to 21 are added. If no date is new,
        // Results still goes out with an empty entry list.
        val newLists = flightResultHelper.getAvailabilityList(availability).filter { newElement ->
            availabilityBundleEntry.none { it.date == newElement.date }
        }
        availabilityLists.addAll(newLists)
        // Bundles are built from the new lists only and filtered again by date, so a date already
        // in the pager is not added a second time.
        val newBundles = flightResultHelper.getAvailabilityBundleForViewPager(newLists, currentFlight.sequence, currentFlight)
            .filter { element -> availabilityBundleEntry.none { it.date == element.date } }
        availabilityBundleEntry.addAll(newBundles)
        events.tryEmit(
            FlightSearchResultUiModelEvent.Results(
                newBundles,
                availabilityBundleEntry.toList(),
                flightResultHelper.getLowestPriceList(availabilityLists),
                availability.route
            )
        )
    }

    /**
     * A failed load of a flight change means the flight can't be changed; any other failure is
     * handled by the screen's error path.
     */
    private fun onError(throwable: Throwable) {
        // isSearchChangeFlow here comes from the last successful answer, not from the failed one.
        Logger.logException(throwable)
        val errorCode = if (isChangeFlow) {
            FlightSearchErrorType.ErrorCode.FLIGHT_CHANGE_UNAVAILABLE_ERROR
        } else {
            FlightSearchErrorType.ErrorCode.UNKNOWN
        }
        events.tryEmit(FlightSearchResultUiModelEvent.LoadError(errorCode, throwable, isSearchChangeFlow))
    }

    private fun searchSummary(): FlightSearchResultUiModelEvent.SearchSummary {
        // With no criteria or form, the summary is one-way, with no dates and zero passengers.
        // Dates are formatted as the day and the short month name.
        val form = bookingModel.searchCriteria?.form
        return FlightSearchResultUiModelEvent.SearchSummary(
            form?.returnTrip == true,
            form?.departureDate?.let { DateUtil.formatDate(it, "dd MMM") },
            form?.returnDate?.let { DateUtil.formatDate(it, "dd MMM") },
            form?.numAdults ?: 0,
            form?.numChildrenBandA ?: 0,
            form?.numInfants ?: 0,
            componentIndex
        )
    }

    /**
     * A changed flight and the going-out leg show the going-out header; only a new booking's
     * going-out leg offers another currency.
     */
    private fun toolbarUiModel(sequence: Int): ToolbarUiModel {
        // For example, the going-out leg of a new booking gives true, true, true. The coming-back
        // leg (sequence 1) gives false, true, false. Change flow gives true, true, false for
        // either leg.
        val summary = searchSummary()
        return ToolbarUiModel(
            summary.numberOfAdults,
            summary.numberOfChildren,
            summary.numberOfInfants,
            summary.isReturnTrip,
            summary.originDate,
            summary.destinationDate,
            isChangeFlow || sequence != 1,
            true,
            !isChangeFlow && sequence != 1,
            isSearchChangeFlow
        )
    }

    /**
     * Null when the criteria, form or route is missing. Any sequence other than 0 swaps origin and
     * destination, so the banner matches the leg flown back. Either code may be null and is passed
     * on as it is.
     */
    private fun contentBanner(sequence: Int) = bookingModel.searchCriteria?.form?.route?.let { route ->
        val origin = route.originAirport?.iata
        val destination = route.destinationAirport?.iata
        val locale = MainApplication.getInstance().lowerPackageName
        if (sequence != 0) {
            ContentBannerPresenter(destination, origin, locale).getContentBanner()
        } else {
            ContentBannerPresenter(origin, destination, locale).getContentBanner()
        }
    }

    /**
     * Null when there are no criteria or no form; the return date may be null too.
     */
    private fun getDateBySequence(sequence: Int): Date? =
        bookingModel.searchCriteria?.form?.let { if (sequence != 0) it.returnDate else it.departureDate }

    override fun onCleared() {
        // Cancels every pending load, so no answer reaches onAvailability or onError after the
        // view model is gone.
        disposables.dispose()
    }
}
