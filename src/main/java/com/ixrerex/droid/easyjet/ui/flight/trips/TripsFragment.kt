/*
 * Shows the user's bookings as a horizontal, page-snapping carousel under a search bar, with
 * loading and filtering handed to TripsPresenter and drawing handed to TripsAdapter. setBookings,
 * onViewCreated and onResume all go through refresh to the presenter, which answers through the
 * TripsView methods here (bindBookings, the visibility handlers and the navigation calls). The
 * scroll listener and bindBookings share currentItemPosition, the page last seen snapped in place,
 * to decide which trip card is unfolded. initDependencies must run before the search bar and
 * recycler view are set up, and binding is only usable between onCreateView and onDestroyView.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache
import com.ixrerex.droid.easyjet.databinding.TripsFragmentBinding
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.CheckInFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.AddBookingFragment
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchView
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import decoration.SpacingItemDecoration
import analytics.AnalyticsEvent
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import ok.StringUtils2.toErrorMessage
import ok.StringUtils2.toSafeString
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import ok.clearAccessibilityFocus
import ok.configureRecyclerView
import ok.findSnapPosition
import ok.isVisibleOnScreen
import ok.requestAccessibilityFocus
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import vh.TripViewHolder
import yj.AddBookingTooltip
import javax.inject.Inject
import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager

/**
 * Serves as the TripsView the presenter calls back; the injected fields must be filled before
 * onViewCreated, because initDependencies reads them.
 */
class TripsFragment :
    BaseFragment(),
    TripsView {
    @Inject
    lateinit var flightManager: MyFlightManager

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var benefitsRepository: BenefitsRepository

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var okHttp3Downloader: OkHttp3Downloader

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var userService: EJUserService

    /**
     * Starts empty; setAuthErrorCode may fill it before any view exists, and initDependencies then
     * forwards it to the new adapter and may show the error dialog.
     */
    private var authErrorCode = ""

    private lateinit var tripsPresenter: TripsPresenter

    /**
     * Adapter position of the page last seen snapped in place; the fold logic compares each new
     * snap position against it before overwriting it, and bindBookings passes it to the adapter.
     */
    private var currentItemPosition = 0
    /**
     * Kept so every refresh can pass the latest list to the presenter, including refreshes from
     * onViewCreated and onResume after setBookings ran while hidden.
     */
    private var bookings: List<Booking> = emptyList()

    private lateinit var tripsAdapter: TripsAdapter
    private lateinit var inputMethodService: InputMethodManager
    private lateinit var defaultExceptionHandler: DefaultExceptionHandler
    private lateinit var ejAccessibilityUtils: EJAccessibilityUtils
    private lateinit var addBookingTooltip: AddBookingTooltip
    private lateinit var addBookingButton: AppCompatImageButton

    private lateinit var authErrorDialog: AlertDialog

    private lateinit var picassoDownloader: Picasso
    private lateinit var picassoWithoutCache: Picasso

    private var _binding: TripsFragmentBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * The list is always stored, but it is only reloaded at once while the fragment is visible;
     * otherwise the next onViewCreated or onResume loads it through refresh.
     */
    fun setBookings(bookings: List<Booking>) {
        this.bookings = bookings
        if (isVisible) {
            refresh()
        }
    }

    fun refresh() {
        // Needs tripsPresenter, so calling this before initDependencies throws
        // UninitializedPropertyAccessException; setBookings avoids that through its isVisible
        // check.
        tripsPresenter.loadBookings(bookings, userCache.getRegId())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: the search listener calls tripsPresenter and initRecyclerView attaches
        // tripsAdapter, and both are created here.
        initDependencies()
        initSearchView()
        initRecyclerView()
        scrollToStart()
        // Reset so the fold logic for the new view starts from the first page.
        currentItemPosition = 0
        // On first display onResume also calls refresh, so the presenter is asked to load twice.
        refresh()
    }

    private fun initRecyclerView() {
        binding.tripsRecyclerView.apply {
            configureRecyclerView()
            // Horizontal, not reversed, so position 0 is the leftmost page.
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = tripsAdapter
            val pagerSnapHelper = PagerSnapHelper()
            // One PagerSnapHelper serves the scroll listener, the snapping and the circle
            // indicator, so all three agree on which page is centred.
            addRecyclerViewOnScrollListener(this, pagerSnapHelper)
            pagerSnapHelper.attachToRecyclerView(this)
            binding.circleIndicator.attachToRecyclerView(this, pagerSnapHelper)
            // The indicator watches adapter changes, so its dots follow each updateBookings call.
            tripsAdapter.registerAdapterDataObserver(binding.circleIndicator.adapterDataObserver)
        }
    }

    private fun addRecyclerViewOnScrollListener(
        recyclerView: RecyclerView,
        pagerSnapHelper: PagerSnapHelper,
    ) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll frame, so neighbours of the centred page are folded while
                // the user is still scrolling.
                handleHolidayDetailsFoldStateForNeighbours(recyclerView, pagerSnapHelper)
                configureItemAccessibilityOnScroll(recyclerView, pagerSnapHelper)
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                // RecyclerView has three scroll states; the else branch is SETTLING. A fling goes
                // DRAGGING, then SETTLING, which folds the old page and hides the keyboard, then
                // IDLE, which unfolds the page that snapped in.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        handleHolidayDetailsFoldState(recyclerView, pagerSnapHelper, true)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // no-op
                    }
                    else -> {
                        handleHolidayDetailsFoldState(recyclerView, pagerSnapHelper, false)
                        configureSearchViewOnScrollStart()
                    }
                }
            }
        })
    }

    private fun configureItemAccessibilityOnScroll(
        recyclerView: RecyclerView,
        pagerSnapHelper: PagerSnapHelper,
    ) {
        // All focus moving is skipped unless accessibility is enabled.
        if (ejAccessibilityUtils.isEnabled()) {
            val centerView: View? = pagerSnapHelper.findSnapView(recyclerView.layoutManager)
            // -1 when no view is snapped; the null check below stops any focus change in that
            // case.
            val activePosition = centerView?.let { recyclerView.getChildAdapterPosition(it) } ?: -1
            if (centerView != null) {
                centerView.requestAccessibilityFocus()
                // Only the direct neighbours lose focus; at the first or last page one lookup
                // misses and returns null, so nothing happens on that side.
                getTripViewHolderForPosition(activePosition - 1)?.itemView?.let {
                    it.clearAccessibilityFocus(
                    )
                }
                getTripViewHolderForPosition(activePosition + 1)?.itemView?.let {
                    it.clearAccessibilityFocus(
                    )
                }
            }
        }
    }

    private fun configureSearchViewOnScrollStart() {
        with(binding.searchBar.getSearchView()) {
            clearFocus()
            // Hides the soft keyboard with no extra flags, using the search view's window token.
            inputMethodService.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * With shouldUnfold true (IDLE) the snapped page is unfolded if it was folded, and the
     * previous page is folded if it differs. With false (SETTLING) only a previous page that
     * differs from the snapped one is folded. Example: current 0, settling at 1 folds page 0 and
     * sets current to 1; idle at 1 then unfolds page 1 with nothing left to fold.
     */
    private fun handleHolidayDetailsFoldState(
        recyclerView: RecyclerView,
        pagerSnapHelper: PagerSnapHelper,
        shouldUnfold: Boolean,
    ) {
        // -1 is treated as no snapped page; currentItemPosition is then left unchanged.
        val activePosition = findSnapPosition(pagerSnapHelper, recyclerView)
        if (activePosition != -1) {
            // With shouldUnfold false and the snap position unchanged, this branch is taken but
            // does nothing, so a settle that lands back on the same page keeps it unfolded.
            if (shouldUnfold || currentItemPosition == activePosition) {
                if (shouldUnfold) {
                    val activeHolder = getTripViewHolderForPosition(activePosition)
                    if (activeHolder?.isUnfolded() == false) {
                        getTripViewHolderForPosition(activePosition)?.setUnfolded(true, true)
                        // fold previous active if necessary
                        if (currentItemPosition != activePosition) {
                            getTripViewHolderForPosition(currentItemPosition)?.let {
                                if (it.isUnfolded()) {
                                    getTripViewHolderForPosition(currentItemPosition)?.setUnfolded(
                                        false,
                                        true,
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                getTripViewHolderForPosition(currentItemPosition)?.setUnfolded(false, true)
            }
            // Updated on every non -1 snap, so the next call compares against this page.
            currentItemPosition = activePosition
        }
    }

    private fun handleHolidayDetailsFoldStateForNeighbours(
        recyclerView: RecyclerView,
        pagerSnapHelper: PagerSnapHelper,
    ) {
        // A -1 result or a page with no bound holder leaves every page as it is.
        val activePosition = findSnapPosition(pagerSnapHelper, recyclerView)
        if (activePosition != -1) {
            getTripViewHolderForPosition(activePosition)?.let { activeTrip ->
                if (!activeTrip.hasDetails()) {
                    return@let
                }

                // Special case for the first page: once the search bar has scrolled off screen, a
                // folded first page is unfolded and its neighbour is left alone.
                if (activePosition == 0 && !binding.searchBar.getSearchView().isVisibleOnScreen() &&
                    !activeTrip.isUnfolded()
                ) {
                    activeTrip.setUnfolded(true, true)
                    return@let
                }

                val nextTrip = getTripViewHolderForPosition(activePosition + 1)
                val prevTrip = getTripViewHolderForPosition(activePosition - 1)

                // Otherwise both neighbours are folded on every frame, so only the centred page
                // can stay open.
                nextTrip?.setUnfolded(false, true)
                prevTrip?.setUnfolded(false, true)
            }
        }
    }

    /**
     * Returns null for positions with no bound holder on screen, such as -1 or pages scrolled
     * away, or for holders of another type; callers use safe calls, so such pages are skipped.
     */
    private fun getTripViewHolderForPosition(position: Int): TripViewHolder? {
        val vh = binding.tripsRecyclerView.findViewHolderForAdapterPosition(position)
        return if (vh is TripViewHolder) vh else null
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar colour on each resume.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_color)
        binding.searchBar.showSearchView()
        // addBookingButton was set in initSearchView during onViewCreated, which runs before
        // onResume.
        addBookingTooltip.show(addBookingButton, binding.searchBar)
        handleContentVisibility(false)
        // Content is hidden and the progress bar shown before reloading; in this fragment only
        // handleContentVisibility, handleLoadingVisibility and bindBookings change those views
        // again.
        handleLoadingVisibility(true)
        refresh()
    }

    /**
     * Runs for each new view, so the presenter, adapter, caches and image loaders are rebuilt
     * every time the view is recreated.
     */
    private fun initDependencies() {
        val context = requireContext()
        ejAccessibilityUtils = EJAccessibilityUtils(context)
        val bookingCache = BookingCache(context)
        defaultExceptionHandler = DefaultExceptionHandler(context)
        val contactDetailsCache = ContactDetailsCache(context)
        val upsellRouter =
            AncillaryUpSellRouter(
                changeBookingRepository,
                bookingModel,
                benefitsRepository,
                errorHandler,
                featureManager.isTripsSearchEnabled(),
            )

        addBookingTooltip = AddBookingTooltip(requireContext(), userService)

        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let {
            inputMethodService = it
        }

        // isOffline is read once here, so a later connectivity change is not passed to this
        // presenter until the view is rebuilt.
        tripsPresenter =
            TripsPresenter(
                view = this,
                flightManager = flightManager,
                schedulers = DefaultRx2Schedulers(),
                bookingModel = bookingModel,
                changeBookingRepository = changeBookingRepository,
                bookingCache = bookingCache,
                defaultExceptionHandler = defaultExceptionHandler,
                contactDetailsCache = contactDetailsCache,
                upSellRouter = upsellRouter,
                isOffline = !NetworkUtils.isOnline(),
            )

        // One instance downloads through the injected OkHttp downloader. The other uses Picasso's
        // default setup. Both are made per view and shut down with it in onDestroyView.
        picassoDownloader = Picasso.Builder(context).downloader(okHttp3Downloader).build()
        picassoWithoutCache = Picasso.Builder(context).build()

        // Item width comes from calculateItemWidth with the spacing_medium_large dimension in
        // pixels.
        val itemWidth =
            calculateItemWidth(context.resources.getDimensionPixelSize(R.dimen.spacing_medium_large))

        tripsAdapter =
            TripsAdapter(
                resources = context.resources,
                picassoWithCache = picassoDownloader,
                picassoWithoutCache = picassoWithoutCache,
                itemWidth = itemWidth,
                ejAccessibilityUtils = ejAccessibilityUtils,
                isAutoScrollEnabled = featureManager.isItemAccessibilityEnabled(),
            )
        // Gives the adapter the presenter so actions on a trip card reach it.
        tripsAdapter.setPresenter(tripsPresenter)
        // Passes on any code stored before this view existed; when none was set, the stored value
        // is still the empty starting value.
        tripsAdapter.setAuthErrorCode(authErrorCode.toSafeString())

        // The dialog only appears here, at view creation, and only when defaultExceptionHandler
        // classes the stored code as an auth error; a later setAuthErrorCode updates only the
        // adapter.
        if (defaultExceptionHandler.isAuthError(authErrorCode)) {
            showAuthErrorDialog(requireContext(), authErrorCode)
        }
    }

    private fun initSearchView() {
        binding.searchBar.getSearchView().apply {
            // The clear button replaces the query with empty text.
            setOnClearClickListener { setText("") }
            setTextChangedListener(
                object : CustomSearchView.TextChangedListener {
                    override fun onTextChanged2(text: CharSequence?) {
                        // Each text change starts a presenter search with the text converted by
                        // toSafeString.
                        tripsPresenter.search(text?.toString().toSafeString())
                    }
                },
            )
        }

        binding.searchBar.apply {
            hideBackButton()
            // The back button starts hidden, but if shown its tap returns the bar to search mode.
            setBackButtonClickListener { binding.searchBar.showSearchView() }
            setTitle(getString(com.ixrerex.droid.easyjet.R.string.home_mybookings))
            // Kept in a field so onResume can anchor the add-booking tooltip to it.
            addBookingButton =
                addToolbarButton(
                    R.drawable.ic_plus,
                    { showAddBooking() },
                    R.string.mybookings_import_add_booking,
                )
            addToolbarButton(
                R.drawable.menu_icon,
                {
                    // The settings button opens CustomPreferencesActivity.
                    startActivity(
                        Intent(
                            requireContext(),
                            CustomPreferencesActivity::class.java,
                        ),
                    )
                },
                R.string.accessibility_home_settings_label,
            )
        }
    }

    private fun scrollToStart() {
        // Posted so the scroll runs after the work already queued on the view, such as laying out
        // the new adapter.
        binding.tripsRecyclerView.post {
            binding.tripsRecyclerView.smoothScrollToPosition(0)
        }
    }

    private fun resumeHolidayFoldState() {
        // Posted so the holders are looked up after the adapter update queued by bindBookings. The
        // current page is unfolded and both neighbours folded; missing holders are skipped.
        binding.tripsRecyclerView.post {
            val currentItemTrip = getTripViewHolderForPosition(currentItemPosition)
            val nextItemTrip = getTripViewHolderForPosition(currentItemPosition + 1)
            val prevItemTrip = getTripViewHolderForPosition(currentItemPosition - 1)

            currentItemTrip?.setUnfolded(true, true)
            nextItemTrip?.setUnfolded(false, true)
            prevItemTrip?.setUnfolded(false, true)
        }
    }

    private fun showAddBooking() {
        val fm = parentFragmentManager
        val addBookingFragment =
            AddBookingFragment.AddBookingFactory.newInstance(
                showImportText = true,
                showHeader = true,
            )
        // Replaces the content of tripsFragmentContainer in the parent manager. The back-stack
        // entry is named from the manager's class name plus AddBookingFragment's, so Back returns
        // to the trips list.
        fm.beginTransaction()
            .replace(R.id.tripsFragmentContainer, addBookingFragment)
            .addToBackStack(
                fm.javaClass.simpleName +
                    AddBookingFragment::class.java.simpleName,
            )
            .commit()
    }

    private fun showAuthErrorDialog(
        context: Context,
        errorCode: String,
    ) {
        // Cancelable, so a back press or outside tap also closes it.
        val dialog =
            AlertDialog.Builder(context, com.ixrerex.droid.easyjet.R.style.AppCompatAlertDialogStyle)
                .setCancelable(true)
        with(StyledDialogView(context)) {
            setTitleAndMessage(
                getString(R.string.common_error),
                getString(errorCode.toErrorMessage()),
            )
            setDoneButton(
                buttonText = getString(R.string.dialogue_ok),
                accessibilityString = getString(R.string.dialogue_ok),
            )
            // Dismisses through the field, which is assigned below before show, so the listener
            // always closes the dialog built by this call.
            setDoneListener {
                authErrorDialog.dismiss()
            }
            dialog.setView(this)
            authErrorDialog = dialog.create()
            if (authErrorDialog.isShowing) return
            authErrorDialog.show()
        }
    }

    override fun bindBookings(
        bookings: List<Booking>,
        isOffline: Boolean,
    ) {
        // With one booking the only valid page is 0, so any older position is dropped.
        if (bookings.size == 1) {
            currentItemPosition = 0
        }
        binding.circleIndicator.apply {
            // The page dots only appear for two or more bookings.
            setVisible(bookings.size > 1)
        }
        // The adapter is also told whether the search bar is on screen and which page is current.
        tripsAdapter.updateBookings(
            bookings,
            isOffline,
            binding.searchBar.getSearchView().isVisibleOnScreen(),
            currentItemPosition,
        )

        // The spacing decoration is added once: the first bind with more than one item adds it,
        // and later binds see a count of 1 and skip it, so margins never stack.
        if (tripsAdapter.itemCount > 1 && binding.tripsRecyclerView.itemDecorationCount == 0) {
            binding.tripsRecyclerView.addItemDecoration(
                SpacingItemDecoration(
                    itemFirstLastMargin,
                    itemMiddleMargin,
                    itemFirstLastMargin,
                    true,
                ),
            )
        }
        // Reapplies the fold state around currentItemPosition after the new list is bound.
        resumeHolidayFoldState()
    }

    /**
     * Gives the presenter the fragment's context; throws IllegalStateException if the fragment is
     * not attached.
     */
    override fun context(): Context = requireContext()

    override fun handleContentVisibility(isVisible: Boolean) {
        binding.circleIndicator.setVisible(isVisible)
        binding.tripsRecyclerView.setVisible(isVisible)
    }

    /**
     * A separate loading indicator from progressBar; showLoading and dismissLoading handle this
     * one.
     */
    override fun handleDialogLoadingVisibility(isVisible: Boolean) {
        if (isVisible) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    override fun handleEmptyViewVisibility(
        isVisible: Boolean,
        searchQuery: String,
    ) {
        binding.emptyView.setVisible(isVisible)
        // The current query is shown inside the empty view so the user sees what matched nothing.
        binding.queryText.text = searchQuery
    }

    override fun handleLoadingVisibility(isVisible: Boolean) {
        binding.progressBar.setVisible(isVisible)
    }

    /**
     * No layout id is used; onCreateView inflates the layout through view binding.
     */
    override fun layoutId(): Int = -1

    override fun navigateToMyFlights() {
        // Opens MainActivity's trips screen with argument 1, then closes the current screen.
        MainActivity.startWithTrips(context, 1)
        finishScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = TripsFragmentBinding.inflate(inflater, container, false)
        // binding is non-null here because _binding was set on the line above.
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter and this view's image loaders are released before the base class tears
        // down the view.
        tripsPresenter.onDestroy()
        picassoDownloader.shutdown()
        picassoWithoutCache.shutdown()
        super.onDestroyView()
        // Cleared last, after the base class teardown, which may still read views.
        _binding = null
    }

    override fun sendCheckInButtonClickAnalytics() {
        // Sends an analytics event with the fixed name "Check In".
        getEjAnalyticsManager().sendEvent(
            AnalyticsEvent(
                eventName =
                    "Check In",
            ),
        )
    }

    override fun sendItineraryButtonClickAnalytics() {
        // Sends an analytics event with the fixed name "View Booking".
        getEjAnalyticsManager().sendEvent(
            AnalyticsEvent(
                eventName =
                    "View Booking",
            ),
        )
    }

    override fun setAuthErrorCode(errorCode: String) {
        authErrorCode = errorCode
        // The presenter may report a code before initDependencies has built the adapter; the code
        // is then only stored and reaches the adapter when it is created.
        if (::tripsAdapter.isInitialized) {
            tripsAdapter.setAuthErrorCode(authErrorCode.toSafeString())
        }
    }

    override fun showAncillaryUpSell(
        pnr: String,
        lastName: String,
        isImported: Boolean,
    ) {
        // The intent targets AncillariesActivity, but it is handed to ControlFlow.start with
        // UpSellFlow, not started directly. It also carries skip-enable and MY_ITINERARY state
        // extras that check-in does not.
        val intent = Intent(requireContext(), AncillariesActivity::class.java)
        intent.putExtra("to_checkin", true)
        intent.putExtra("extraAncillarySkipEnable", true)
        intent.putExtra("AncillariesExtraIntentState", "MY_ITINERARY")
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", lastName)
        intent.putExtra("imported_flag", isImported)
        ControlFlow.start(requireActivity(), UpSellFlow::class.java, intent)
    }

    override fun showCheckIn(
        pnr: String,
        lastName: String,
        isImported: Boolean,
    ) {
        // Same booking extras as the upsell path but without the ancillary ones, started through
        // CheckInFlow.
        val intent = Intent(requireContext(), CheckInActivity::class.java)
        intent.putExtra("to_checkin", true)
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", lastName)
        intent.putExtra("imported_flag", isImported)
        ControlFlow.start(requireActivity(), CheckInFlow::class.java, intent)
    }

    override fun showItinerary(
        booking: Booking,
        isOffline: Boolean,
        showHolidayDetails: Boolean,
    ) {
        // This intent names no component; ChangeFlow gets only the extras, which carry both the
        // flight details and the offline and holiday-detail flags.
        val intent = Intent()
        intent.putExtra(
            "pnr",
            BookingHelper.getPnrOrHolidayId(booking),
        )
        intent.putExtra(
            "seriesSeating",
            booking.isSeriesSeating,
        )
        intent.putExtra(
            "lastname",
            booking.lastName,
        )
        intent.putExtra(
            "departureDate",
            booking.departureStringDate,
        )
        intent.putExtra(
            "imported_flag",
            booking.isImported,
        )
        intent.putExtra(
            "offlineMode",
            isOffline,
        )
        intent.putExtra(
            "myItineraryFlow",
            true,
        )
        intent.putExtra(
            "SHOW_HOLIDAY_DETAILS",
            showHolidayDetails,
        )
        intent.putExtra("isArrivingFromScreen", "MY_ITINERARY")
        ControlFlow.start(requireActivity(), ChangeFlow::class.java, intent)
    }

    override fun showPassengers(
        pnr: String,
        lastName: String,
        isImported: Boolean,
    ) {
        // Unlike the other navigation methods, this one calls startActivity directly instead of
        // going through ControlFlow, and it marks its origin as TRIP_PAGE rather than
        // MY_ITINERARY.
        val intent = Intent(requireContext(), PassengersActivity::class.java)
        intent.putExtra("to_checkin", true)
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", lastName)
        intent.putExtra("imported_flag", isImported)
        intent.putExtra("isArrivingFromScreen", "TRIP_PAGE")
        startActivity(intent)
    }
}
