/*
 * Shows the Look & Book image-search result screen. onCreate inflates the binding, sets up the
 * toolbar, stores the restore bundle and hands the SearchImageData from the intent to the
 * presenter. showScreenFor adds one fragment per MatchType, records a label that getScreenName
 * reports, and logs an analytics event. The map callbacks redirect toolbar navigation to collapse
 * the map while it is expanded and restore the back behaviour afterwards. Choosing an airport
 * looks up the nearest departure airport and opens MainActivity on its Book page with both codes.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics.LookBookMatchEvent
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.manager.AirportManager
import com.ixrerex.droid.easyjet.databinding.LookBookResultsActivityBinding
import com.ixrerex.droid.easyjet.domain.model.booking.LooknBookUtils
import com.ixrerex.droid.easyjet.domain.model.booking.MatchType
import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import javax.inject.Inject
import com.ixrerex.droid.common.share.ShareUtils
import com.ixrerex.droid.easyjet.util.EJLocationManager
import com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch.ExactMatchFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager

class LooknBookResultsActivity : BaseActivity(), LooknBookResultsContract.View, MapInteractionListener {

    // Launches home; this activity keeps its own intent, so onBackPressed still reads its extras
    private fun openHome(result: LooknBookResult?) {
        // The flow and airport extras are only added when a result is given; a null result just
        // opens the Book page.
        val homeIntent = Intent(this, MainActivity::class.java).apply {
            putExtra("StartPage", "Book")
            result?.let {
                putExtra("starterFlow", "fromLookAndBook")
                putExtra("destination", it.destination)
                putExtra("departure", it.departure)
            }
        }
        startActivity(homeIntent)
    }

    // Only adds the fragment when the activity is not being restored
    private fun showFragment(bookingFragment: BaseFragment): Any {
        // When a restore bundle exists nothing is added and the bundle is returned; otherwise the
        // new fragment is committed and the commit result is returned.
        return savedInstanceState ?: supportFragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainer, bookingFragment)
        }.commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.lookBookToolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setTitle("")
        }
        binding.lookBookToolbar.toolbar.apply {
            setNavigationIcon(R.drawable.action_bar_back_arrow)
            // Routes through onBackPressed so an expanded map and the shared-image case are
            // handled the same way as the system back key.
            setNavigationOnClickListener { onBackPressed() }
        }

        binding.lookBookToolbar.shareResultButton.setOnClickListener {
            presenter.onShareButtonClicked()
        }
    }

    /**
     * Keeps the manager so onBackPressed can collapse the map, and hides sharing while the map
     * fills the screen.
     */
    override fun onMapExpanded(mapManager: MapManager) {
        this.mapManager = mapManager
        binding.lookBookToolbar.toolbar.setNavigationOnClickListener {
            mapManager.collapse()
        }
        binding.lookBookToolbar.shareResultButton.hide()
    }

    /**
     * The lookup is asynchronous; home opens only when the nearest airport arrives, with the
     * chosen code as destination and the nearest one as departure.
     */
    fun onAirportSelected(airportCode: String?) {
        airportManager.getNearestAirport(airportCode) { nearestAirport ->
            openHome(LooknBookResult(destination = airportCode, departure = nearestAirport))
        }
    }

    /**
     * Each branch picks a fragment, sets the screen-name suffix and tracks a match event.
     * EXACT_WORLDWIDE and PARTIAL pass true as the second argument, and UNKNOWN reuses the
     * NO_MATCH screen.
     */
    override fun showScreenFor(matchType: MatchType) {
        when (matchType) {
            MatchType.EXACT -> {
                val resultsTrackValue = "Exact match (easyJet airport available)"
                showFragment(ExactMatchFragment.newInstance(searchImageData))
                matchLabel = "- Exact"
                getEjAnalyticsManager().trackEvent(LookBookMatchEvent(resultsTrackValue))
            }

            MatchType.EXACT_NOT_NEAR -> {
                val resultsTrackValue = "Exact match (no easyJet airport available)"
                showFragment(MatchNoAirportFragment.newInstance(searchImageData))
                matchLabel = "- Exact not near"
                getEjAnalyticsManager().trackEvent(LookBookMatchEvent(resultsTrackValue))
            }

            MatchType.EXACT_WORLDWIDE -> {
                val resultsTrackValue = "Worldwide match"
                showFragment(ExactMatchFragment.newInstance(searchImageData, true))
                matchLabel = "- Exact worldwide"
                getEjAnalyticsManager().trackEvent(LookBookMatchEvent(resultsTrackValue))
            }

            MatchType.PARTIAL -> {
                val resultsTrackValue = "Partial match"
                showFragment(NoMatchFragment.newInstance(searchImageData, true))
                matchLabel = "- Partial"
                getEjAnalyticsManager().trackEvent(LookBookMatchEvent(resultsTrackValue))
            }

            MatchType.NO_MATCH -> {
                val resultsTrackValue = "No match"
                showFragment(NoMatchFragment.newInstance(searchImageData))
                matchLabel = "- No match"
                getEjAnalyticsManager().trackEvent(LookBookMatchEvent(resultsTrackValue))
            }

            MatchType.UNKNOWN -> {
                val resultsTrackValue = "Unknown"
                showFragment(NoMatchFragment.newInstance(searchImageData))
                matchLabel = "- Unknown"
                getEjAnalyticsManager().trackEvent(LookBookMatchEvent(resultsTrackValue))
            }

            else -> Unit
        }
    }

    /**
     * After a PARTIAL result this returns "Look and Book - Search Results - Partial"; before any
     * result it ends in a trailing space.
     */
    override fun getScreenName(): String = "Look and Book - Search Results $matchLabel"

    /**
     * The airport code fills the string resource's format argument before the text is shared.
     */
    override fun shareMessage(textResId: Int, airportCode: String) {
        startActivity(ShareUtils.getShareTextIntent(getString(textResId, airportCode)))
    }

    override fun onMapCollapsed() {
        // Restores the normal back handling that onMapExpanded replaced.
        binding.lookBookToolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The presenter decides whether the share button reappears, because onMapExpanded hid it.
        presenter.updateShareButtonVisibility()
    }

    override fun showShareButton() {
        binding.lookBookToolbar.shareResultButton.show()
    }

    // Closes an open map first; otherwise returns home when opened from a shared image
    override fun onBackPressed() {
        if (mapManager?.isMapExpanded == true) {
            mapManager?.collapse()
        } else {
            // Opened from a shared image, this activity has no app screen behind it, so home is
            // launched first.
            if (intent.getBooleanExtra(EXTRA_IS_FROM_SHARED_IMAGE, false)) {
                openHome(null)
            }
            // Runs in both cases, so the activity still finishes after home is launched.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LookBookResultsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // Must be set before the presenter is called, because showFragment checks it when a result
        // screen is shown.
        this.savedInstanceState = savedInstanceState
        // Is null if the extra is missing; it is passed on unchanged.
        searchImageData = intent.getParcelableExtra(EXTRA_SEARCH_IMAGE_DATA)
        presenter.handleSearchResult(searchImageData)
        presenter.updateShareButtonVisibility()
    }

    private data class LooknBookResult(val destination: String?, val departure: String?)

    private var savedInstanceState: Bundle? = null

    /**
     * Lazy, so bookingRepository is read on the first airport selection rather than at
     * construction, when the injected field is not yet set.
     */
    private val airportManager: AirportManager by lazy {
        AirportManager(this, EJLocationManager.instance, bookingRepository)
    }

    /**
     * Set on the first map expansion and kept after collapse; onBackPressed checks isMapExpanded
     * rather than null.
     */
    private var mapManager: MapManager? = null

    private var searchImageData: SearchImageData? = null

    /**
     * Empty until showScreenFor runs.
     */
    private var matchLabel: String = ""

    lateinit var binding: LookBookResultsActivityBinding

    /**
     * Created on first use, which is the share-button click set up in onCreate or the
     * handleSearchResult call.
     */
    private val presenter: LooknBookResultsContract.Presenter by lazy { LooknBookResultsPresenter(this, LooknBookUtils()) }

    @Inject
    lateinit var bookingRepository: BookingRepository

    companion object {
        const val EXTRA_SEARCH_IMAGE_DATA = "searchImageData"
        const val EXTRA_IS_FROM_SHARED_IMAGE = "isFromSharedImage"

        /**
         * Packs the two extras that onCreate and onBackPressed read back.
         */
        fun createIntent(context: Context, data: SearchImageData, isFromSharedImage: Boolean) =
            Intent(context, LooknBookResultsActivity::class.java).apply {
                putExtra(EXTRA_SEARCH_IMAGE_DATA, data)
                putExtra(EXTRA_IS_FROM_SHARED_IMAGE, isFromSharedImage)
            }
    }
}
