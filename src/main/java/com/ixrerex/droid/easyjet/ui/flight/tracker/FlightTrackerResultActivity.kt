/*
 * Activity that lists flight tracker results and hands user actions to a presenter. onCreate
 * inflates the binding, wires the toolbar and list, then builds the presenter with a
 * FlightsTrackerRepository around the injected repository and passes it the search form from the
 * intent. The presenter answers through the FlightTrackerResultView methods here: presentResults
 * fills the list, the error methods show toasts, and openFTDetails opens the details screen. A
 * tapped row goes to presenter.getFlightUpdates.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Toast
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode
import com.ixrerex.droid.easyjet.databinding.FlighttrackerResultsBinding
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity
import javax.inject.Inject
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult
import com.ixrerex.droid.easyjet.ui.flight.radar.FlightStatusDecorator
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightUpdatesItem
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository

class FlightTrackerResultActivity : BaseActivity(), FlightTrackerResultView {

    @Inject
    lateinit var flightTrackerRepository: FlightTrackerRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Null when the intent has no form; showErrorNoFlights reads its mode to pick a message.
     */
    private var searchForm: FlightInfoSearchForm? = null
    /**
     * Assigned in initPresenter; onDestroy reads it, so it has to be set before the activity is
     * destroyed.
     */
    lateinit var presenter: FlightTrackerResultPresenter
    private lateinit var binding: FlighttrackerResultsBinding

    private fun initPresenter() {
        val navigator = FlightsTrackerRepository(flightTrackerRepository)
        presenter = FlightTrackerResultPresenterItemImpl(navigator, this)

        val extras = intent.extras
        // The safe cast gives null instead of throwing when the extra is missing or of another
        // type, and presenter.init then receives null.
        searchForm = extras?.getSerializable(EXTRA_SEARCH_FORM) as? FlightInfoSearchForm
        presenter.init(searchForm)
    }

    private fun onFlightSelected(flight: FlightStatusDecorator) {
        presenter.getFlightUpdates(flight)
    }

    private fun setupViews() {
        binding.toolbar.setTitle(R.string.flightstatus_resultstitle)
        // The handler ignores the clicked View and only finishes the activity.
        binding.toolbar.setOnBackButtonListener(::onBackButtonClicked)
        binding.listView.visibility = View.VISIBLE
        binding.listView.setOnItemClickListener(::onItemSelected)
    }

    override fun showErrorNoFlights() {
        // For example, a BY_ROUTE search shows the no-flight message and BY_FLIGHT shows the
        // flight-number validation text. A null form or any other mode falls back to the unknown
        // error.
        val errorResId = when (searchForm?.mode) {
            FlightInfoSearchMode.BY_ROUTE -> R.string.error_flighttracker_noflight
            FlightInfoSearchMode.BY_FLIGHT -> R.string.flightTracker_validation_number
            else -> R.string.error_unknown
        }
        Toast.makeText(this, errorResId, Toast.LENGTH_LONG).show()
    }

    override fun showOfflineError() {
        Toast.makeText(this, R.string.flightstatus_offline, Toast.LENGTH_LONG).show()
    }

    override fun presentResults(tejFlightTrackerResults: List<EJFlightTrackerResult>) {
        val adapter = FlightStatusListAdapter(this, tejFlightTrackerResults)
        // The listener captures this call's adapter and flags it as scrolling in every state
        // except idle. Each presentResults call replaces both the listener and the adapter.
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> adapter.setIsListScrolling(false)
                    else -> adapter.setIsListScrolling(true)
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
        binding.listView.adapter = adapter
        // Jumps back to the first row after a new adapter is attached.
        binding.listView.setSelection(0)
    }

    override fun showGenericError() {
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_LONG).show()
    }

    override fun showError(errorResId: Int) {
        Toast.makeText(this, errorResId, Toast.LENGTH_LONG).show()
    }

    /**
     * Public wrapper so callers can start the BaseActivity loading indicator.
     */
    fun showLoadingIndicator() {
        showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before setupViews, which reads the toolbar and list from it.
        binding = FlighttrackerResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        // Runs after setupViews, so the list and its click listener are in place before
        // presenter.init gets the form.
        initPresenter()
    }

    override fun onDestroy() {
        // The presenter is told first, while the activity is still intact, and super.onDestroy
        // runs after it.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun closeScreen() {
        finish()
    }

    override fun openFTDetails(info: FightTrackerDetailsInfo, flightUpdatesItems: List<FlightUpdatesItem>) {
        FlightTrackerDetailsActivity.launch(this, info, flightUpdatesItems)
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    private fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        // The unchecked cast throws ClassCastException unless the adapter's item at this position
        // is a FlightStatusDecorator.
        val item = adapterView.getItemAtPosition(position)
        onFlightSelected(item as FlightStatusDecorator)
    }

    companion object {
        /**
         * Intent extra key that holds the serialized FlightInfoSearchForm this screen reads.
         */
        private const val EXTRA_SEARCH_FORM = "form_extra"
    }
}
