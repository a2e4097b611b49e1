/*
 * Hosts the flight tracker details screen. launch packs a FightTrackerDetailsInfo, a list of live
 * updates and two flags into an Intent under the companion keys. onCreate reads them back under
 * the same keys, builds the presenter from the injected dependencies and hands everything to a
 * FlightTrackerDetailsView, which becomes the content view. The view calls back into the activity
 * through two function references: one leaves the screen and the other records an analytics event.
 * Missing extras fall back to an empty update list and false flags. Without the info object, the
 * view is shown unbound.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightUpdatesItem
import android.view.MenuItem
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views.FlightTrackerDetailsView
import javax.inject.Inject
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsPresenter

class FlightTrackerDetailsActivity : BaseActivity() {

    /**
     * Both injected fields are lateinit, so they must be set before onCreate reads them, or the
     * access throws.
     */
    @Inject
    lateinit var flightTrackerRepository: FlightTrackerRepository

    @Inject
    lateinit var accessibilityUtils: EJAccessibilityUtils

    private lateinit var presenter: FlightTrackerDetailsPresenter
    private lateinit var flightTrackerDetailsView: FlightTrackerDetailsView

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // screen. The !! makes a null context throw here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    private fun analyticsEvent(eventName: String) {
        // ejAnalyticsManager is inherited from BaseActivity. Each call sends one AnalyticsEvent
        // built from the given name only.
        ejAnalyticsManager.track(AnalyticsEvent(eventName))
    }

    private fun onSearchForDifferentFlight() {
        // Searching for a different flight is handled by leaving this screen and returning to
        // whatever launched it.
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The domain repository is wrapped in the details-level FlightsTrackerRepository before
        // the presenter receives it.
        presenter = FlightTrackerDetailsPresenter(
            FlightsTrackerRepository(flightTrackerRepository),
            accessibilityUtils,
            ejAnalyticsManager
        )
        flightTrackerDetailsView = FlightTrackerDetailsView(this)
        flightTrackerDetailsView.apply { setPresenter(presenter) }
        val flightDetailsViewInfo = intent?.extras?.getParcelable<FightTrackerDetailsInfo>(
            EXTRA_INFO_KEY
        )
        // getParcelableArrayList returns null when the extra is absent, so an empty list is used
        // instead.
        val liveUpdates: ArrayList<FlightUpdatesItem> = intent?.extras?.getParcelableArrayList(
            EXTRA_LIVE_UPDATES_KEY
        ) ?: ArrayList()
        val shouldStartUpdatesTab = intent?.extras?.getBoolean(
            EXTRA_START_UPDATE_TAB_KEY
        ) ?: false
        val shouldShowSearchForDifferentFlight = intent?.extras?.getBoolean(
            EXTRA_SHOULD_SHOW_SEARCH_KEY
        ) ?: false

        // bindView runs only when the info extra is present. Otherwise the view is still set as
        // the content view, but nothing is bound to it.
        flightDetailsViewInfo?.let {
            flightTrackerDetailsView.bindView(
                it,
                liveUpdates,
                shouldStartUpdatesTab,
                shouldShowSearchForDifferentFlight,
                ::onSearchForDifferentFlight,
                ::analyticsEvent
            )
        }

        setContentView(flightTrackerDetailsView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button finishes the activity. Every other menu item goes to the
            // base class.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_INFO_KEY = "EXTRA_INFO"
        const val EXTRA_LIVE_UPDATES_KEY = "EXTRA_LIVE_UPDATES"
        /**
         * These two keys are private, so only launch can set the two flags, and onCreate falls
         * back to false for any other caller.
         */
        private const val EXTRA_START_UPDATE_TAB_KEY = "EXTRA_START_UPDATE_TAB"
        private const val EXTRA_SHOULD_SHOW_SEARCH_KEY = "EXTRA_SHOULD_SHOW_SEARCH_FOR_DIFFERENT_FLIGHT"

        fun launch(
            context: Context,
            info: FightTrackerDetailsInfo,
            liveUpdates: List<Parcelable>,
            shouldStartUpdatesTab: Boolean = false,
            shouldShowSearchForDifferentFlight: Boolean = false
        ) {
            val intent = Intent(context, FlightTrackerDetailsActivity::class.java).apply {
                putExtra(EXTRA_INFO_KEY, info)
                putExtra(
                        EXTRA_LIVE_UPDATES_KEY,
                        ArrayList(liveUpdates)
                )
                putExtra(
                    EXTRA_START_UPDATE_TAB_KEY,
                    shouldStartUpdatesTab
                )
                putExtra(
                    EXTRA_SHOULD_SHOW_SEARCH_KEY,
                    shouldShowSearchForDifferentFlight
                )
                // If this activity is already in the task, CLEAR_TOP closes the activities above
                // it instead of stacking a second copy on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
    }
}
