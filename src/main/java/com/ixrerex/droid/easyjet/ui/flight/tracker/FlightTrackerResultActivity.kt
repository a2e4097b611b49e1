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
import mh.FlightStatusDecorator
import nh.FlightTrackerPresenter
import nh.FlightTrackerView
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository

class FlightTrackerResultActivity : BaseActivity(), FlightTrackerView {

    @Inject
    lateinit var flightTrackerRepository: FlightTrackerRepository

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var searchForm: FlightInfoSearchForm? = null
    lateinit var presenter: FlightTrackerPresenter
    private lateinit var binding: FlighttrackerResultsBinding

    private fun initPresenter() {
        val navigator = FlightsTrackerRepository(flightTrackerRepository)
        presenter = FlightTrackerPresenter(navigator, sharedPreferences, this)

        val extras = intent.extras
        // A missing extra, or one of another type, gives null. That null goes to searchFlights
        // unchanged.
        searchForm = extras?.getSerializable(EXTRA_SEARCH_FORM) as? FlightInfoSearchForm
        presenter.searchFlights(searchForm)
    }

    private fun onFlightSelected(flight: FlightStatusDecorator) {
        presenter.selectFlight(flight)
    }

    private fun setupViews() {
        binding.toolbar.setTitle(R.string.flightstatus_resultstitle)
        binding.toolbar.setOnBackButtonListener(::onBackButtonClicked)
        binding.listView.visibility = View.VISIBLE
        binding.listView.setOnItemClickListener(::onItemSelected)
    }

    override fun showSearchError(mode: FlightInfoSearchMode?) {
        // A null or unlisted mode falls back to the generic unknown error.
        val errorResId = when (mode) {
            FlightInfoSearchMode.BY_ROUTE -> R.string.error_flighttracker_noflight
            FlightInfoSearchMode.BY_FLIGHT -> R.string.flightTracker_validation_number
            else -> R.string.error_unknown
        }
        Toast.makeText(this, errorResId, Toast.LENGTH_LONG).show()
    }

    override fun showOfflineError() {
        Toast.makeText(this, R.string.flightstatus_offline, Toast.LENGTH_LONG).show()
    }

    override fun showResults(tejFlightTrackerResults: List<FlightStatusDecorator>) {
        val adapter = FlightTrackerAdapter(this, tejFlightTrackerResults)
        // The adapter is told about scrolling: any non-idle state sets the flag, and going idle
        // clears it.
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                when (scrollState) {
                    AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> adapter.setScrolling(false)
                    else -> adapter.setScrolling(true)
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

            }
        })
        binding.listView.adapter = adapter
        // Every new result set starts at the first row.
        binding.listView.setSelection(0)
    }

    override fun showCommonError() {
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_LONG).show()
    }

    override fun showError(errorResId: Int) {
        Toast.makeText(this, errorResId, Toast.LENGTH_LONG).show()
    }

    override fun showLoadingIndicator() {
        showLoading()
    }

    /**
     * The binding is inflated before initPresenter because searchFlights gets this activity as its
     * view, and callbacks such as showResults use the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FlighttrackerResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        initPresenter()
    }

    /**
     * The presenter is destroyed before super.onDestroy runs.
     */
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun closeScreen() {
        finish()
    }

    override fun showFlightDetails(info: FightTrackerDetailsInfo, flightUpdatesItems: List<FlightTrackerDetailsItem>) {
        FlightTrackerDetailsActivity.launch(this, info, flightUpdatesItems)
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }

    /**
     * The cast throws for any item that is not a FlightStatusDecorator. showResults builds the
     * adapter only from such items.
     */
    private fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        val item = adapterView.getItemAtPosition(position)
        onFlightSelected(item as FlightStatusDecorator)
    }

    companion object {
        private const val EXTRA_SEARCH_FORM = "form_extra"
    }
}
