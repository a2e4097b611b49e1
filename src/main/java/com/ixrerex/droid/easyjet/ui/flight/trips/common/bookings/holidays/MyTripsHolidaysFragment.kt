/*
 * Shows the user's holiday bookings as a horizontal carousel that snaps one page at a time, inside
 * a parent CommonTripsFragment that supplies the search bar, tabs, keyboard manager and load
 * flags. User actions (add booking, search text, and itinerary and check-in taps from
 * TripsAdapter) become TripsAction values dispatched to MyTripsHolidaysViewModel. The resulting
 * HolidayUiState stream is collected by UiStateCollector, which calls back into this fragment's
 * internal members to bind bookings. Scroll callbacks keep the snapped item expanded, track it in
 * currentItemPosition, and move accessibility focus to it. Every parent lookup casts
 * parentFragment to CommonTripsFragment, so the fragment must be hosted there.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays

import ai.TripsAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import ci.MyTripsHolidaysViewModel
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.databinding.MyTripsHolidayFragmentBinding
import com.ixrerex.droid.easyjet.ui.flight.trips.TripsAdapter
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchBar
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchView
import com.squareup.picasso.Picasso
import decoration.SpacingItemDecoration
import com.ixrerex.droid.common.utils.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import ok.clearAccessibilityFocus
import ok.configureRecyclerView
import ok.findSnapPosition
import ok.isVisibleOnScreen
import ok.requestAccessibilityFocus
import extensions.setAccessibilityActionLabel
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import holidaytrips.CommonTripsFragment
import vh.TripViewHolder
import base.BaseBindingFragment
import com.ixrerex.droid.easyjet.ui.utils.isEnabled

class MyTripsHolidaysFragment : BaseBindingFragment(), TripsAdapter.Listener {

    /**
     * Holds the binding created in onCreateView; it is read through binding, whose !! makes any
     * access before inflation throw.
     */
    private var _binding: MyTripsHolidayFragmentBinding? = null
    private lateinit var viewModel: MyTripsHolidaysViewModel
    /**
     * Adapter position of the item treated as expanded; handleHolidayDetailsFoldState updates it
     * after each resolved snap, and resumeHolidayFoldState reuses it after rebinding.
     */
    private var currentItemPosition = 0

    /**
     * Resolved on every access, so it throws ClassCastException if the parent is not a
     * CommonTripsFragment.
     */
    private val parentSearchBar: CustomSearchBar
        get() = (parentFragment as CommonTripsFragment).searchBar

    internal val binding: MyTripsHolidayFragmentBinding
        get() = _binding!!

    /**
     * Initialised in initRecyclerView; UiStateCollector reads it, so it is only usable once
     * onViewCreated has run.
     */
    internal lateinit var tripsAdapter: TripsAdapter
    /**
     * Unfiltered source list for searches; UiStateCollector replaces it only for loaded and cached
     * bookings, not for BookingsUpdated.
     */
    internal var bookingList: List<Booking> = ArrayList()

    @Inject
    lateinit var featureManager: FeatureManager

    override fun layoutId(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = MyTripsHolidayFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the view model survives view recreation but
        // not the fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyTripsHolidaysViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // The adapter must exist before renderUIStateEvents starts, because collected states call
        // bindHolidayBookings, which reads the lateinit tripsAdapter.
        initRecyclerView()
        scrollToStart(binding.tripsRecyclerView)
        renderUIStateEvents()
        viewModel.loadTrips(propertyRegId)

        // A refresh with the spinner is requested only when the parent reports an initial load;
        // otherwise only loadTrips runs.
        if ((parentFragment as CommonTripsFragment).isInitialLoad) {
            handleLoadingVisibility(binding.progressBar, true)
            viewModel.dispatch(TripsAction.Refresh)
        }
    }

    override fun onResume() {
        super.onResume()
        // When the parent reports data already loaded, the bookings are hidden and the spinner
        // shown before refreshing; otherwise only the listeners are attached again.
        if ((parentFragment as CommonTripsFragment).isDataLoaded) {
            handleNoBookingsState(binding.tripsContainer, binding.noBookingsContainer, false)
            handleContentVisibility(
                binding.scrollableContainer,
                binding.circleIndicator,
                binding.tripsRecyclerView,
                false
            )
            handleLoadingVisibility(binding.progressBar, true)
            viewModel.dispatch(TripsAction.Refresh)
        } else {
            initListeners()
        }
    }

    private fun initRecyclerView() {
        // The adapter gets two Picasso instances: one built with okHttp3Downloader and one with
        // the default configuration.
        val picassoWithHolidaysCache =
            Picasso.Builder(requireContext()).downloader(okHttp3Downloader).build()
        val picassoWithNoCache = Picasso.Builder(requireContext()).build()

        val dimenWeekView = calculateItemWidth(
            resources.getDimensionPixelSize(R.dimen.spacing_medium_large)
        )

        tripsAdapter = TripsAdapter(
            requireContext().resources,
            picassoWithHolidaysCache,
            picassoWithNoCache,
            dimenWeekView,
            ejAccessibilityUtils,
            featureManager.isHolidaysEnabled()
        ).apply {
            listener = this@MyTripsHolidaysFragment
        }

        binding.tripsRecyclerView.apply {
            configureRecyclerView()
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tripsAdapter

            // The snap helper makes the carousel page one booking at a time, and the same helper
            // instance drives the scroll listener's snap lookups and the circle indicator.
            val holidaysHelper = PagerSnapHelper()
            addRecyclerViewOnScrollListener(this, holidaysHelper)
            holidaysHelper.attachToRecyclerView(this)
            binding.circleIndicator.attachToRecyclerView(this, holidaysHelper)
            // Registering the indicator's observer lets its dots follow later updateBookings
            // calls.
            tripsAdapter.registerAdapterDataObserver(binding.circleIndicator.adapterDataObserver)
        }
    }

    private fun initListeners() {
        binding.addBookingButton.run {

            setAccessibilityActionLabel(R.string.accessibility_mybookings_addbooking_hint)
            setOnClickListener {
                viewModel.dispatch(
                    TripsAction.Dispatch(
                        event = CommonTripsFragment.Event.AddBooking,
                        ancillaryUpSellRouter = ancillaryUpSellRouter,
                        bookingManager = bookingManager
                    )
                )
            }
        }
        (parentFragment as CommonTripsFragment).searchBar.getSearchView().setTextChangedListener(
            object : CustomSearchView.TextChangedListener {

                // Each text change dispatches a search over bookingList, the last full list,
                // rather than over the currently shown result.
                override fun onTextChanged2(text: CharSequence?) {
                    viewModel.dispatch(TripsAction.Search(unfilteredList = bookingList, searchText = text))
                }
            }
        )
    }

    override fun onItineraryClicked(
        booking: Booking, isOffline: Boolean, showHolidayDetails: Boolean
    ) {
        viewModel.dispatch(
            TripsAction.Dispatch(
                event = CommonTripsFragment.Event.Itinerary(booking, isOffline, showHolidayDetails),
                ancillaryUpSellRouter = ancillaryUpSellRouter,
                bookingManager = bookingManager
            )
        )
    }

    override fun onCheckInClicked(booking: Booking) {
        viewModel.dispatch(
            TripsAction.Dispatch(
                event = CommonTripsFragment.Event.CheckIn(booking, viewModel.regId, NetworkUtils.isOnline()),
                ancillaryUpSellRouter = ancillaryUpSellRouter,
                bookingManager = bookingManager
            )
        )
    }

    private fun renderUIStateEvents() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStates.collect(
                UiStateCollector(this@MyTripsHolidaysFragment)
            )
        }
    }

    /**
     * Binds a full or filtered list: enables search, disables the parent's tabs, and shows the
     * page indicator only for two or more bookings.
     */
    internal fun bindHolidayBookings(
        bookings: List<Booking>, isOffline: Boolean, authErrorCode: String
    ) {
        (parentFragment as CommonTripsFragment).setSearchEnabled(true)
        (parentFragment as CommonTripsFragment).setTabsEnabled(false)
        binding.circleIndicator.run {
            setVisible(bookings.size > 1)
        }
        tripsAdapter.run {
            setAuthErrorCode(authErrorCode)
            updateBookings(bookings, isOffline, false, 0)
        }

        // The count check adds the spacing decoration once: a first bind of 3 bookings adds it,
        // and a later bind sees a count of 1 and skips it. A single booking gets no decoration.
        if (tripsAdapter.itemCount > 1 && binding.tripsRecyclerView.itemDecorationCount == 0) {
            binding.tripsRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    itemFirstLastMargin,
                    itemMiddleMargin,
                    itemFirstLastMargin,
                    true
                )
            )
        }

        // Restores the expansion for the remembered position after the new data is bound.
        resumeHolidayFoldState()
    }

    private fun addRecyclerViewOnScrollListener(
        recyclerView: RecyclerView, pagerSnapHelper: PagerSnapHelper
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle means the snap finished, so the snapped item unfolds. Dragging does
                // nothing. Any other state (settling) folds the previously expanded item and hides
                // the keyboard.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> handleHolidayDetailsFoldState(
                        recyclerView, pagerSnapHelper, unfold = true
                    )
                    RecyclerView.SCROLL_STATE_DRAGGING -> {}
                    else -> {
                        handleHolidayDetailsFoldState(
                            recyclerView, pagerSnapHelper, unfold = false
                        )
                        configureSearchViewOnScrollStart()
                    }
                }
            }

            // Runs on every scroll frame, so neighbours collapse and accessibility focus follows
            // the page while it is still moving.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handleHolidayDetailsFoldStateForNeighbours(recyclerView, pagerSnapHelper)
                configureItemAccessibilityOnScroll(recyclerView, pagerSnapHelper)
            }
        })
    }

    private fun resumeHolidayFoldState() {
        val recyclerView = binding.tripsRecyclerView
        // Posted so the holder lookups run after the update has been laid out; a holder not yet
        // available returns null and its setExpanded call is skipped.
        recyclerView.post {
            val activeItem = getTripViewHolderForPosition(currentItemPosition)
            val nextItem = getTripViewHolderForPosition(currentItemPosition + 1)
            val previousItem = getTripViewHolderForPosition(currentItemPosition - 1)
            activeItem?.setExpanded(true, true)
            nextItem?.setExpanded(false, true)
            previousItem?.setExpanded(false, true)
        }
    }

    private fun handleHolidayDetailsFoldStateForNeighbours(
        recyclerView: RecyclerView, pagerSnapHelper: PagerSnapHelper
    ) {
        // Called from onScrolled, so it may run many times during one fling.
        val position = findSnapPosition(pagerSnapHelper, recyclerView)
        if (position != RecyclerView.NO_POSITION) {
            val currentItem = getTripViewHolderForPosition(position)
            if (currentItem != null && currentItem.isFoldable) {
                // At position 0, with the parent's search view off screen and the item collapsed,
                // the first item is expanded. In every other foldable case only its two neighbours
                // are collapsed, and the snapped item is left as it is.
                if (position == 0 && !parentSearchBar.getSearchView().isVisibleOnScreen() && !currentItem.isExpanded) {
                    currentItem.setExpanded(expand = true, smoothScrollTo = true)
                } else {
                    val nextItem = getTripViewHolderForPosition(position + 1)
                    val previousItem = getTripViewHolderForPosition(position - 1)
                    nextItem?.setExpanded(expand = false, smoothScrollTo = true)
                    previousItem?.setExpanded(expand = false, smoothScrollTo = true)
                }
            }
        }
    }

    /**
     * Keeps the snapped item expanded and records it. Example: item 0 expanded and fling to 1.
     * Settling (unfold false) collapses 0 and stores 1. Idle (unfold true) expands 1, and because
     * currentItemPosition already equals 1 nothing else is collapsed.
     */
    private fun handleHolidayDetailsFoldState(
        recyclerView: RecyclerView, pagerSnapHelper: PagerSnapHelper, unfold: Boolean
    ) {
        val position = findSnapPosition(pagerSnapHelper, recyclerView)
        if (position != RecyclerView.NO_POSITION) {
            when {
                !unfold && currentItemPosition != position -> {
                    getTripViewHolderForPosition(currentItemPosition)?.setExpanded(
                        expand = false, smoothScrollTo = true
                    )
                }
                unfold -> {
                    val currentItem = getTripViewHolderForPosition(position)
                    if (currentItem != null && !currentItem.isExpanded) {
                        getTripViewHolderForPosition(position)?.setExpanded(
                            expand = true, smoothScrollTo = true
                        )
                        // Covers reaching idle without a settling step, where the old item is
                        // still expanded and has to be folded here.
                        if (currentItemPosition != position) {
                            val previousItem = getTripViewHolderForPosition(currentItemPosition)
                            if (previousItem != null && previousItem.isExpanded) {
                                getTripViewHolderForPosition(currentItemPosition)?.setExpanded(
                                    expand = false, smoothScrollTo = true
                                )
                            }
                        }
                    }
                }
            }
            // Stored for any resolved snap position, even when no holder was found for it.
            currentItemPosition = position
        }
    }

    /**
     * Clears search focus and hides the soft keyboard when a settle starts.
     */
    private fun configureSearchViewOnScrollStart() {
        val searchView = parentSearchBar.getSearchView()
        searchView.clearFocus()
        (parentFragment as CommonTripsFragment)
            .inputMethodManager
            .hideSoftInputFromWindow(searchView.windowToken, 0)
    }

    private fun configureItemAccessibilityOnScroll(
        recyclerView: RecyclerView, pagerSnapHelper: PagerSnapHelper
    ) {
        // Only with accessibility enabled: focuses the snapped item view and clears focus from the
        // items on either side.
        if (ejAccessibilityUtils.isEnabled) {
            val position = pagerSnapHelper.findSnapView(recyclerView.layoutManager)
            position?.let {
                val pos = recyclerView.getChildAdapterPosition(it)

                it.requestAccessibilityFocus()

                getTripViewHolderForPosition(pos - 1)?.itemView?.clearAccessibilityFocus()
                getTripViewHolderForPosition(pos + 1)?.itemView?.clearAccessibilityFocus()
            }
        }
    }

    /**
     * Null when the position has no laid-out holder or the holder is not a TripViewHolder.
     */
    private fun getTripViewHolderForPosition(position: Int) =
        (binding.tripsRecyclerView.findViewHolderForAdapterPosition(position) as? TripViewHolder)

    companion object {
        fun create(): MyTripsHolidaysFragment {
            return MyTripsHolidaysFragment()
        }
    }
}
