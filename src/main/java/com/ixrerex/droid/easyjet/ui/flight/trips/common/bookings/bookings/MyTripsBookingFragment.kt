/*
 * Shows the user's bookings as horizontally paged cards and turns a view model's stream of
 * BookingState values into screen changes. onCreate obtains the view model, onCreateView inflates
 * the binding, and onViewCreated wires the listeners, builds the RecyclerView, starts collecting
 * states and asks for bookings. Button taps, search text and card clicks from TripsAdapter go to
 * the view model as BookingAction values, and the states that come back toggle containers, update
 * the adapter or navigate. The binding exists only between onCreateView and onDestroyView, and the
 * parent fragment is cast to CommonTripsFragment throughout, so this fragment must be hosted as
 * its child.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.bookings

import actions.BookingAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingFragment
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.databinding.MyTripsBookingFragmentBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrerex.droid.easyjet.ui.flight.trips.TripsAdapter
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchView
import com.squareup.picasso.Picasso
import extensions.setAccessibilityActionLabel
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import kotlinx.coroutines.launch
import network.isConnected
import states.BookingState
import holidaytrips.CommonTripsFragment
import decoration.SpacingItemDecoration
import viewmodels.MyTripsBookingViewModel
import javax.inject.Inject

class MyTripsBookingFragment : BaseBindingFragment(), TripsAdapter.Listener {

    /**
     * Assigned in onCreate, which runs before any view callback that dispatches to it.
     */
    private lateinit var viewModel: MyTripsBookingViewModel

    /**
     * Created in initRecyclerView; onViewCreated calls that before it starts collecting states, so
     * the bindBookings and LoadFailed branches always find it initialised.
     */
    private lateinit var tripsAdapter: TripsAdapter

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Null outside the view's lifetime; reading binding at that point throws a
     * NullPointerException.
     */
    private var _binding: MyTripsBookingFragmentBinding? = null

    private val binding get() = _binding!!

    /**
     * The last full list from a load, used as the source for every search. It starts empty, so a
     * search typed before the first load filters nothing.
     */
    private var bookingList: List<Booking> = arrayListOf()

    /**
     * The view is inflated through view binding in onCreateView, not from a layout id.
     */
    override fun layoutId() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives view recreation but not the
        // fragment itself.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[MyTripsBookingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = MyTripsBookingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which is destroyed before the
        // fragment.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // If the parent is refreshing, both the trip cards and the no-bookings view are
            // hidden, the progress bar is shown and a reload is requested. Otherwise the listeners
            // are attached again.
            if ((parentFragment as CommonTripsFragment).isRefreshing()) {
                handleNoBookingsState(
                    tripsContainer,
                    noBookingsContainer,
                    false
                )
                handleContentVisibility(
                    scrollableContainer,
                    circleIndicator,
                    tripsRecyclerView,
                    false
                )
                handleLoadingVisibility(progressBar, true)
                viewModel.dispatch(BookingAction.LoadBookings)
            } else {
                initListeners()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initRecyclerView()
        // Starts from the first card each time the view is created.
        binding.tripsRecyclerView.scrollToStart()
        // Collection starts before loadBookings so the collector is already running when the load
        // is requested.
        renderUIStateEvents()
        viewModel.loadBookings(propertyRegId)
        // When the parent is still loading, a second request is dispatched as an action, along
        // with showing the progress bar.
        if ((parentFragment as CommonTripsFragment).isLoading()) {
            handleLoadingVisibility(binding.progressBar, true)
            viewModel.dispatch(BookingAction.LoadBookings)
        }
    }

    /**
     * Fills the adapter and tells the parent when it is done. It also turns off the parent's pager
     * and refresh while the cards are shown. For example, one booking hides the dot indicator and
     * three show it.
     */
    fun bindBookings(
        bookings: List<Booking>,
        isOffline: Boolean,
        authErrorCode: String
    ) {
        with(binding) {
            (parentFragment as CommonTripsFragment).setPagerEnabled(false)
            (parentFragment as CommonTripsFragment).setRefreshEnabled(false)
            circleIndicator.setVisible(bookings.size > 1)
            // The auth code is set before updateBookings, so rebuilt cards already see it. Callers
            // pass an empty string when no error is present.
            tripsAdapter.setAuthErrorCode(authErrorCode)
            tripsAdapter.updateBookings(
                bookings,
                isOffline,
                isSearchActive = false,
                0
            )
            // Card spacing is added only once, and only when there is more than one card
            if (tripsAdapter.itemCount > 1 && tripsRecyclerView.itemDecorationCount == 0) {
                tripsRecyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        startSpacing = itemFirstLastMargin,
                        itemSpacing = itemMiddleMargin,
                        endSpacing = itemFirstLastMargin,
                        isHorizontal = true
                    )
                )
            }
            (parentFragment as CommonTripsFragment).notifyBookingsBound()
        }
    }

    private fun initRecyclerView() {
        // Two loaders are built: one that downloads through okHttp3Downloader and one with
        // Picasso's defaults, passed as the cached and uncached instances.
        val picasso: Picasso = Picasso.Builder(requireContext())
            .downloader(okHttp3Downloader)
            .build()
        val getContiguousMapPinsPicasso = Picasso.Builder(requireContext()).build()
        // Card width is derived by calculateItemWidth from the spacing_medium_large dimension, and
        // auto-scroll follows the rebooking feature flag.
        tripsAdapter = TripsAdapter(
            resources = requireContext().resources,
            picassoWithCache = picasso,
            picassoWithoutCache = getContiguousMapPinsPicasso,
            itemWidth =
            calculateItemWidth(
                width = resources.getDimensionPixelSize(R.dimen.spacing_medium_large)
            ),
            ejAccessibilityUtils = ejAccessibilityUtils,
            isAutoScrollEnabled = featureManager.isRebookingEnabled()
        ).apply {
            listener = this@MyTripsBookingFragment
        }

        val circleIndicator = binding.circleIndicator
        with(binding.tripsRecyclerView) {
            // The adapter's content changes do not resize the RecyclerView, which lets it skip
            // relayout of itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = tripsAdapter
            // The snap helper settles on one card per swipe. The indicator shares it to know the
            // current page and observes the adapter so its dot count follows data changes.
            val tripsPagerSnapHelper = PagerSnapHelper()
            tripsPagerSnapHelper.attachToRecyclerView(this)
            circleIndicator.attachToRecyclerView(this, tripsPagerSnapHelper)
            tripsAdapter.registerAdapterDataObserver(circleIndicator.adapterDataObserver)
        }
    }

    private fun renderUIStateEvents() {
        // The collector runs in the view's lifecycleScope, so it is cancelled when the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each state sets the no-bookings view, the card containers and the progress bar
            // explicitly, so no branch depends on what an earlier state left visible.
            viewModel.events().collect { state ->
                when (state) {
                    is BookingState.BookingsLoadedWithError -> {
                        with(binding) {
                            handleNoBookingsState(
                                tripsContainer,
                                noBookingsContainer,
                                false
                            )
                            handleContentVisibility(
                                scrollableContainer,
                                circleIndicator,
                                tripsRecyclerView,
                                true
                            )
                            handleLoadingVisibility(progressBar, false)
                            // The offline flag is the connectivity at the moment the state
                            // arrives, and the numeric error code is passed on as text.
                            bindBookings(state.bookings, !isConnected(), state.error.errorCode.toString())
                        }
                        // Kept after binding so later searches filter this full list.
                        bookingList = state.bookings
                    }

                    is BookingState.BookingsLoaded -> {
                        with(binding) {
                            handleNoBookingsState(
                                tripsContainer,
                                noBookingsContainer,
                                false
                            )
                            handleContentVisibility(
                                scrollableContainer,
                                circleIndicator,
                                tripsRecyclerView,
                                true
                            )
                            handleLoadingVisibility(progressBar, false)
                            bindBookings(state.bookings, !isConnected(), "")
                        }
                        bookingList = state.bookings
                    }

                    is BookingState.FilteredBookings -> {
                        // Filtered results are shown but not stored in bookingList, so the next
                        // search starts again from the full list rather than the previous result.
                        with(binding) {
                            handleNoBookingsState(
                                tripsContainer,
                                noBookingsContainer,
                                false
                            )
                            handleContentVisibility(
                                scrollableContainer,
                                circleIndicator,
                                tripsRecyclerView,
                                true
                            )
                            handleLoadingVisibility(progressBar, false)
                            bindBookings(state.bookings, !isConnected(), "")
                        }
                    }

                    is BookingState.NoBookings -> {
                        // The empty state hides the progress bar and cards before showing the
                        // no-bookings view. bindBookings is not called here, so the parent is
                        // notified directly. It therefore hears back whether or not bookings
                        // exist.
                        with(binding) {
                            handleLoadingVisibility(progressBar, false)
                            handleContentVisibility(
                                scrollableContainer,
                                circleIndicator,
                                tripsRecyclerView,
                                false
                            )
                            handleNoBookingsState(
                                tripsContainer,
                                noBookingsContainer,
                                true
                            )
                        }
                        (parentFragment as CommonTripsFragment).notifyBookingsBound()
                    }

                    is BookingState.Loading -> {
                        with(binding) {
                            // Blocking loads use the showLoading and dismissLoading pair and leave
                            // the containers as they are. Non-blocking loads hide both containers
                            // and drive the in-layout progress bar.
                            if (state.isBlocking) {
                                if (state.isLoading) showLoading() else dismissLoading()
                            } else {
                                handleNoBookingsState(
                                    tripsContainer,
                                    noBookingsContainer,
                                    false
                                )
                                handleContentVisibility(
                                    scrollableContainer,
                                    circleIndicator,
                                    tripsRecyclerView,
                                    false
                                )
                                handleLoadingVisibility(progressBar, state.isLoading)
                            }
                        }
                    }

                    is BookingState.LoadFailed -> {
                        with(binding) {
                            when (state.errorType) {
                                // An auth error is shown through the adapter with its code, and
                                // the no-bookings view is turned on. Content visibility is not
                                // changed in this branch.
                                CommonTripsFragment.ErrorType.AUTH_ERROR -> {
                                    tripsAdapter.setAuthErrorCode(state.errorCode)
                                    tripsAdapter.showAuthError(requireContext(), state.errorCode)
                                    dismissLoading()
                                    handleLoadingVisibility(progressBar, false)
                                    handleNoBookingsState(
                                        tripsContainer,
                                        noBookingsContainer,
                                        true
                                    )
                                }
                                else -> {
                                    handleLoadingVisibility(progressBar, false)
                                    // Other error types go to handleError with a block that hides
                                    // both the cards and the no-bookings view.
                                    handleError(state.errorType) {
                                        with(binding) {
                                            handleContentVisibility(
                                                scrollableContainer,
                                                circleIndicator,
                                                tripsRecyclerView,
                                                false
                                            )
                                            handleNoBookingsState(
                                                tripsContainer,
                                                noBookingsContainer,
                                                false
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is BookingState.Idle -> {
                    }

                    is BookingState.NavigateToPassengers -> {
                        // The navigation states carry the booking plus the router and manager that
                        // the fragment originally passed in its actions.
                        navigateToPassengersScreen(
                            state.booking,
                            state.ancillaryUpSellRouter,
                            state.bookingManager
                        )
                    }

                    is BookingState.NavigateToCheckIn -> {
                        navigateToCheckInFlow(
                            state.booking,
                            state.ancillaryUpSellRouter,
                            state.bookingManager
                        )
                    }

                    is BookingState.RedirectToItinerary -> {
                        redirectUserToMyItinerary(
                            state.booking,
                            state.isOffline,
                            state.showHolidayDetails
                        )
                    }

                    is BookingState.NavigateToAncillaryUpSell -> {
                        navigateToAncillaryUpSellFlow(
                            state.booking,
                            state.ancillaryUpSellRouter,
                            state.bookingManager
                        )
                    }

                    // AddBooking has no payload, so it is matched as a single value rather than
                    // with is.
                    BookingState.AddBooking -> {
                        showAddBooking()
                    }
                }
            }
        }
    }

    fun initListeners() {
        with(binding) {
            addBookingButton.apply {
                setAccessibilityActionLabel(R.string.accessibility_mybookings_addbooking_hint)
                setOnClickListener {
                    // The tap is only dispatched as a trip event. Any screen change comes back
                    // through the state stream, for example the AddBooking branch.
                    viewModel.dispatch(
                        BookingAction.HandleTripEvent(
                            CommonTripsFragment.Event.AddBooking,
                            ancillaryUpSellRouter,
                            bookingManager
                        )
                    )
                }
            }
            (parentFragment as CommonTripsFragment).searchBar.getSearchView().setTextChangedListener(
                object : CustomSearchView.TextChangedListener {
                    override fun onTextChanged2(text: CharSequence?) {
                        // Every text change, including null text, sends a fresh search over the
                        // stored full list.
                        viewModel.dispatch(BookingAction.Search(bookingList, text))
                    }
                }
            )
        }
    }

    override fun onCheckInClicked(booking: Booking) {
        // Check-in carries the view model's registration id and the connectivity at the moment of
        // the click.
        viewModel.dispatch(
            BookingAction.HandleTripEvent(
                CommonTripsFragment.Event.CheckIn(
                    booking,
                    viewModel.regId(),
                    isConnected()
                ),
                ancillaryUpSellRouter,
                bookingManager
            )
        )
    }

    override fun onItineraryClicked(booking: Booking, isOffline: Boolean, showHolidayDetails: Boolean) {
        // The offline and holiday-details flags come from the adapter unchanged.
        viewModel.dispatch(
            BookingAction.HandleTripEvent(
                CommonTripsFragment.Event.Itinerary(booking, isOffline, showHolidayDetails),
                ancillaryUpSellRouter,
                bookingManager
            )
        )
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup before it is added.
         */
        fun newInstance(): MyTripsBookingFragment {
            return MyTripsBookingFragment()
        }
    }
}
