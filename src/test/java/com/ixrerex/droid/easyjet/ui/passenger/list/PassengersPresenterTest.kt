/*
 * Drives PassengersPresenter through its lifecycle calls, using a view that records what it is
 * told to show and a timer that counts starts. The first constructor flag reaches the view as
 * isApisRoute. With the third flag true, the list opens without reauthentication. Each recorded
 * string holds the call's arguments, so the assertions check both the order of calls and what is
 * passed on.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import com.ixrerex.droid.easyjet.data.local.manager.TimeOutManager
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.IndividualContactPassengerDetails
import org.junit.Assert.assertEquals
import org.junit.Test

class PassengersPresenterTest {

    /**
     * Only the list, reauthentication and timed-out calls are recorded; the other methods do
     * nothing.
     */
    private class RecordingView : PassengersContract.View {
        val shown = mutableListOf<String>()
        override fun showPassengerList(isReauthenticated: Boolean, isFromScreen: String, isApisRoute: Boolean) {
            shown += "list $isReauthenticated $isFromScreen $isApisRoute"
        }
        override fun showReauthentication(isFromScreen: String, isApisRoute: Boolean) {
            shown += "reauth $isFromScreen $isApisRoute"
        }
        override fun updateToolbarTitle(title: String) {}
        override fun openItinerary() {}
        override fun showTimedOutDialog() { shown += "timed out" }
        override fun openContactDetailsScreen(passengerDetails: IndividualContactPassengerDetails) {}
        override fun openApisScreen(apisIntentData: ApisIntentData) {}
    }

    /**
     * Counts start calls and ignores stop, so starts is the total over the whole test.
     */
    private class CountingTimer : TimeOutManager {
        var starts = 0
        override fun start() { starts++ }
        override fun stop() {}
    }

    @Test
    fun apisRouteAsksForThePasswordAndHandsTheOriginOnToTheList() {
        val view = RecordingView()
        val timer = CountingTimer()
        val presenter = PassengersPresenter(view, true, true, false, "TRIP_PAGE", timer)

        presenter.onCreate()
        // A submission with true opens the list with isReauthenticated true. Across the whole
        // sequence the timer starts exactly once.
        presenter.onReaunthenticationSubmit(true)
        // A timeout shows its dialog and then asks for reauthentication again, with the same
        // origin and route.
        presenter.onTimedOut()

        assertEquals(listOf("reauth TRIP_PAGE true", "list true TRIP_PAGE true", "timed out", "reauth TRIP_PAGE true"), view.shown)
        assertEquals(1, timer.starts)
    }

    @Test
    fun importedOrNonApisBookingOpensTheListWithoutPasswordOrTimer() {
        val view = RecordingView()
        val timer = CountingTimer()
        // With the third flag true, the list opens at once with isReauthenticated false, even
        // though the route is APIS.
        PassengersPresenter(view, true, true, true, "HERO_WIDGET", timer).onCreate()
        PassengersPresenter(view, false, true, false, "MY_ITINERARY", timer).apply {
            onCreate()
            // A submission with false still opens the list, with isReauthenticated false, and the
            // timer never starts.
            onReaunthenticationSubmit(false)
        }

        assertEquals(listOf("list false HERO_WIDGET true", "list false MY_ITINERARY false", "list false MY_ITINERARY false"), view.shown)
        assertEquals(0, timer.starts)
    }
}
