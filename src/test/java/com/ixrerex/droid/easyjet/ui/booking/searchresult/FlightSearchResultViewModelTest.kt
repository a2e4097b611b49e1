/*
 * Runs FlightSearchResultViewModel against a hand-written interactor and the real
 * FlightSearchResultHelper, with Robolectric supplying the main looper. Each dispatch queues
 * exactly one answer, and the view model pulls it through getAvailabilitySingle. The interactor
 * records in calls the moment each request is actually subscribed, so the tests can check the
 * order of search and page requests. UI events are collected into events as they are emitted, and
 * each test reads the last one after the looper has drained.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import android.os.Looper
import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import results.FlightSearchResultViewModel
import searcherror.FlightSearchErrorType
import state.FlightSearchAction
import state.FlightSearchResultUiModelEvent
import java.io.IOException

/**
 * The results screen's loads: the pager's next days come with the next page and only the days not shown yet are added; a
 * changed search reaches the server before its results are asked for; a failed load says why by the flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class FlightSearchResultViewModelTest {

    /**
     * Answers are taken in FIFO order. An availability request made with none queued fails with
     * NoSuchElementException from removeFirst.
     */
    private val answers = ArrayDeque<Single<AvailabilityDetailsPO>>()
    private val calls = mutableListOf<String>()
    private val bookingModel = BookingModel().apply {
        searchCriteria = EJSearchCriteriaPO(EJAvailabilityForm(route = Route(), departureDate = Date(20270315), numAdults = 1))
    }
    private val viewModel = FlightSearchResultViewModel(bookingModel, object : FlightSearchResultContract.Interactor {
        // The answer is taken when the Single is built, but the call is recorded inside defer, on
        // subscription. A request that is never subscribed therefore leaves no trace in calls.
        override fun getAvailabilitySingle(currentFlight: CurrentFlight): Single<AvailabilityDetailsPO> =
            answers.removeFirst().let { answer -> Single.defer { calls += "page ${currentFlight.pageIndex}"; answer } }
        override fun setSearchDetails(form: EJAvailabilityForm, isChangeFlow: Boolean) =
            Completable.fromAction { calls += "search ${form.departureDate?.date}" }
        // Returns without calling either callback, so no result reaches the view model through
        // this path.
        override fun getAvailability(
            currentFlight: CurrentFlight, disposables: CompositeDisposable,
            onSuccess: (AvailabilityDetailsPO) -> Unit, onError: (Throwable?) -> Unit
        ) = Unit
    }, FlightSearchResultHelper())
    private val events = mutableListOf<FlightSearchResultUiModelEvent>()

    init {
        // Work subscribed on the io scheduler runs on the calling thread instead, so a dispatch's
        // Rx chain completes before the looper is idled. The plugins are reset after each test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Unconfined starts the collector at once on this thread, before any test dispatches, so
        // no event emitted later is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.uiEvents.collect { events += it } }
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    /**
     * Every day is prevDayAllowed with no entries; the helper test shows this alone keeps a day in
     * the filtered list.
     */
    private fun days(vararg dates: Int): Single<AvailabilityDetailsPO> = Single.just(AvailabilityDetailsPO(cacheSize = 0,
        dayAvailability = dates.map { AvailabilityEntryList(date = Date(it), prevDayAllowed = true) }.toMutableList()))

    private fun dispatch(action: FlightSearchAction, answer: Single<AvailabilityDetailsPO>): FlightSearchResultUiModelEvent {
        answers += answer
        viewModel.dispatch(action)
        shadowOf(Looper.getMainLooper()).idle()
        // Throws NoSuchElementException if the action emitted no event at all.
        return events.last()
    }

    @Test
    fun reachingThePageBeforeTheLastAsksForTheNextDaysAndAddsOnlyThoseNotShownYet() {
        viewModel.searchFlights("20270315", "LGW", "AMS", isDisruption = false)
        // Refresh asks for page 1, and all three returned days are loaded.
        val first = dispatch(FlightSearchAction.Refresh(false), days(20270315, 20270316, 20270317))
        assertEquals(3, (first as FlightSearchResultUiModelEvent.Loaded).flightSearchResultUiModel.availabilityEntries.size)

        // With three days shown, page index 1 is the one before the last, and it triggers the
        // request for page 2. Of 16, 17 and 18, only 18 is new, so the bundle grows from 3 to 4
        // days.
        val more = dispatch(FlightSearchAction.PageChanged(1, false), days(20270316, 20270317, 20270318))
        assertEquals(listOf("page 1", "page 2"), calls)
        assertEquals(listOf(20270318), (more as FlightSearchResultUiModelEvent.Results).entries.map { it.date!!.date })
        assertEquals(4, more.availabilityBundle.size)
    }

    @Test
    fun aChangedSearchIsSentBeforeItsResultsAreAskedFor() {
        val changed = EJSearchCriteriaPO(EJAvailabilityForm(route = Route(), departureDate = Date(20270401), numAdults = 2))
        // The changed criteria are stored on bookingModel, and setSearchDetails runs before page 1
        // is requested, as the recorded order shows.
        dispatch(FlightSearchAction.SearchUpdated(false, criteria = changed), days(20270401))
        assertEquals(listOf("search 20270401", "page 1"), calls)
        assertEquals(changed, bookingModel.searchCriteria)
    }

    @Test
    fun aFailedLoadIsUnknownForABookingAndChangeUnavailableForAFlightChange() {
        // A Single.error can be subscribed again, so the same failing answer serves both loads.
        val failed = Single.error<AvailabilityDetailsPO>(IOException())
        val booking = dispatch(FlightSearchAction.Refresh(false), failed) as FlightSearchResultUiModelEvent.LoadError
        assertEquals(FlightSearchErrorType.ErrorCode.UNKNOWN, booking.errorCode)

        // Only isChangeFlow differs between the two loads, and it turns UNKNOWN into
        // FLIGHT_CHANGE_UNAVAILABLE_ERROR.
        viewModel.isChangeFlow = true
        val change = dispatch(FlightSearchAction.Refresh(false), failed) as FlightSearchResultUiModelEvent.LoadError
        assertEquals(FlightSearchErrorType.ErrorCode.FLIGHT_CHANGE_UNAVAILABLE_ERROR, change.errorCode)
    }
}
