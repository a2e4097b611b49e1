/*
 * Hosts the home screen: a header with welcome text, flight and holiday tabs over a ViewPager2,
 * booking CTA buttons, an optional hero widget child fragment and a one-time major disruption
 * dialog. The view model is fetched on attach, and onViewCreated starts collecting its effects
 * through HomeScreenEventCollector. That collector calls back into showHomeScreen,
 * showWelcomeMessage, setHeroWidgetFragment and the disruption methods. showHomeScreen rebuilds
 * the pager adapter, page callback, tab mediator and tab listeners on every call, after detaching
 * the old ones, and onDestroyView releases them together with the binding. The hero widget and the
 * CTA row share the header area: isHeroWidgetDisplayed and currentlySelectedTab, written by the
 * hero widget callback and the tab listener, decide which of them is shown.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.mapper.InAppDeeplinkMapper
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionLinkType
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionPopupContent
import com.ixrerex.droid.easyjet.databinding.HomeScreenBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.home.models.CtaButton
import com.ixrerex.droid.easyjet.ui.home.models.EasyJetHeroWidgetCallback
import com.ixrerex.droid.easyjet.ui.home.models.MenuGroups
import com.ixrerex.droid.easyjet.ui.home.models.SupportedBackgroundScenesForHomeScreen
import com.ixrerex.droid.easyjet.ui.home.models.WelcomeItem
import com.ixrerex.droid.easyjet.ui.widget.CtaHomeImageButton
import com.ixrerex.droid.easyjet.ui.widget.CustomNestedScrollView
import com.evrevex.journeytracker.configuration.ui.ClickableElement
import com.evrevex.journeytracker.configuration.ui.LinkType
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import analytics.AnalyticsEvent3
import analytics.ViewEvent
import ii.HomeEvent
import im.HeroWidgetFragment
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import ki.MajorDisruptionView
import kotlin.jvm.internal.Ref
import com.ixrerex.droid.easyjet.util.Logger
import mi.HomeScreenViewModel
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.ui.flight.BookingCacheHelper
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository
import javax.inject.Inject
import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager

class HomeScreenFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var flightsTrackerRepository: FlightsTrackerRepository

    /**
     * Set in onAttach. Every dispatch made from the view callbacks relies on onAttach having run
     * first.
     */
    lateinit var viewModel: HomeScreenViewModel

    /**
     * Built by showMajorDisruptionDialog. updateMajorDisruptionDialogState reads it, so that
     * method must not be reached before a dialog exists, or the lateinit read throws.
     */
    private lateinit var majorDisruptionDialog: AlertDialog

    private var mediator: TabLayoutMediator? = null
    private var fragmentBinding: HomeScreenBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView clears fragmentBinding. Reading it
     * outside that window throws a NullPointerException, and this includes reads from the hero
     * widget and tab callbacks.
     */
    val binding get() = fragmentBinding!!
    private var pagerCallback: ViewPager2.OnPageChangeCallback? = null
    private var heroWidgetCallback: EasyJetHeroWidgetCallback? = null

    /**
     * Reset to false for each new view, then rewritten on every HomeScreenTabListener event. While
     * it is false, tab selections send no toggle analytics.
     */
    var isTabInitialized = false
    private var adapter: HomeScreenPagerAdapter? = null

    /**
     * Set when the hero widget reports flight details and cleared when the widget is removed.
     * While it is true, the tab listener leaves the CTA buttons alone.
     */
    var isHeroWidgetDisplayed = false
    /**
     * Written by the tab listener on each selection. removeHeroWidgetFragment reads it to decide
     * which first CTA to show again.
     */
    var currentlySelectedTab = HomeScreenPagerAdapter.HomeTab.FLIGHT

    /**
     * Create/Destroy cycle for Hero Widget
     */
    private var heroWidgetFragment: HeroWidgetFragment? = null

    companion object {
        const val HOME_SCREEN_CONFIGURATION_CALLBACK_SOURCE = "home_screen_config_callback"

        @JvmStatic
        fun newInstance(): HomeScreenFragment {
            val fragment = HomeScreenFragment()

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModelFactory must already be injected at this point or the lateinit read throws. The
        // loading flag is raised here and lowered at the end of onViewCreated.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(HomeScreenViewModel::class.java)
        viewModel.dispatch(HomeEvent.SetLoading(true))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentBinding = HomeScreenBinding.inflate(inflater, container, false)
        // The status bar colour is set here and again in onResume, so it is put back each time the
        // screen returns.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.splash_background)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is still used in the steps below, so fragmentBinding is nulled only after
        // the hero widget is removed, the page callback is unregistered and the mediator is
        // detached.
        super.onDestroyView()
        Logger.log(HOME_SCREEN_CONFIGURATION_CALLBACK_SOURCE)
        ViewUtils.hide(binding.heroWidgetContainer)
        removeHeroWidgetFragment()

        pagerCallback?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        mediator?.detach()

        mediator = null
        // The pager's adapter is cleared before the binding and the adapter field are released.
        fragmentBinding?.pager?.adapter = null
        pagerCallback = null
        fragmentBinding = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()

        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.splash_background)

        // Both events are dispatched on every resume, ScreenResumed first.
        viewModel.dispatch(HomeEvent.ScreenResumed)
        viewModel.dispatch(HomeEvent.ScreenVisible)
    }

    override fun layoutId(): Int = -1

    override fun onStop() {
        super.onStop()
        // Removes only the hero widget fragment; with shouldClearContainers false, the container
        // views keep their children. The removal uses commitAllowingStateLoss, so it does not
        // throw if state has already been saved.
        removeHeroWidgetFragment(shouldClearContainers = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is reset so the first selection events on the new tabs send no toggle
        // analytics. Swiping stays off until HomeScreenPageCallback turns it on.
        isTabInitialized = false
        binding.pager.isUserInputEnabled = false

        // The callback is created before effects are collected because setHeroWidgetFragment
        // commits nothing while heroWidgetCallback is null.
        heroWidgetCallback = createHeroWidgetCallback()

        renderUIStateEvents()

        // The disruption check is dispatched only while the viewed flag in shared preferences is
        // still false.
        if (!isMajorDisruptionDialogAlreadyShown()) {
            viewModel.dispatch(HomeEvent.MajorDisruptionCheck)
        }

        viewModel.dispatch(HomeEvent.SetLoading(false))
    }

    /**
     * Sends a "View Toggle" event with the given label. HomeScreenTabListener passes the tab's
     * configured analytics label, which is "" when the tab has none.
     */
    fun analyticsEvent(ctaSelected: String) {
        getEjAnalyticsManager().track(
            AnalyticsEvent3(
                "View Toggle",
                ctaSelected
            )
        )
    }

    /**
     * A null ctaButton gives an empty label and the search icon. A ctaType of "holidays" or
     * "flight" picks the matching icon; any other value, including null, uses the search icon.
     */
    private fun buildCtaButton(ctaButton: CtaButton?, button: CtaHomeImageButton) {
        button.setText(ctaButton?.ctaLabel ?: "")

        when (ctaButton?.ctaType) {
            "holidays" -> button.setIcon(R.drawable.ic_holidays_cta_home)
            "flight" -> button.setIcon(R.drawable.ic_plane_cta_home)
            else -> button.setIcon(R.drawable.ic_search_cta_home)
        }

        // When the button has no analyticsEvent, the label falls back to "Book Holidays" for
        // ctaType "holidays" and to "Book Flights" otherwise, including for a null button.
        button.setOnClickListener {
            getEjAnalyticsManager().track(
                AnalyticsEvent3(
                    "Book CTA",
                    ctaButton?.analyticsEvent ?: if (ctaButton?.ctaType == "holidays") "Book Holidays" else "Book Flights"
                )
            )
            // The view model decides where the link leads. A null button tracks the click and
            // dispatches nothing.
            ctaButton?.let {
                viewModel.dispatch(HomeEvent.LinkClicked(it.linkType, it.linkDestination))
            }
        }
    }

    /**
     * Wires the hero widget to the view model and to this fragment. The three press callbacks
     * ignore their first argument and all go through handlePressFirstButtonWithLinkType.
     * onFlightDetailsRetrieved swaps the CTA row for the widget container and selects the
     * scenario. onError removes the widget fragment but keeps the container views, then shows the
     * CTA row again.
     */
    private fun createHeroWidgetCallback(): EasyJetHeroWidgetCallback {
        return EasyJetHeroWidgetCallback(
            getBoardingPassPnrs = {
                viewModel.externalDetails()
            },
            shouldShowWidget = { bookingRef -> viewModel.isValid(bookingRef) },
            didPressFirstButtonWithLinkType = { _, clickableElement ->
                handlePressFirstButtonWithLinkType(clickableElement)
            },
            didPressFlightScenarioSection = {
                viewModel.currentScenario()?.let {
                    // Flight details open only when the view model has a current scenario; the
                    // departure time is converted before it is passed on.
                    this.flightsTrackerRepository.goToFlightDetails(
                        it.flight.flightNumber,
                        EJDateFormatUtils.convertToTDate(it.flight.departureTime.toDate()),
                        requireContext(),
                        false,
                    )
                }
            },
            didPressSecondButtonWithLinkType = { _, clickableElement ->
                handlePressFirstButtonWithLinkType(clickableElement)
            },
            didPressSubtitleWithLinkType = { _, clickableElement ->
                handlePressFirstButtonWithLinkType(clickableElement)
            },
            onFlightDetailsRetrieved = {
                isHeroWidgetDisplayed = true
                ViewUtils.hide(binding.motionHeaderActionContainer)
                ViewUtils.show(binding.heroWidgetContainer)
                viewModel.selectScenario(it)
            },
            onError = {
                removeHeroWidgetFragment(shouldClearContainers = false)
                ViewUtils.hide(binding.heroWidgetContainer)
                ViewUtils.show(binding.motionHeaderActionContainer)
                Logger.e(HomeScreenFragment::class.java.simpleName, it)
            },
        )
    }

    /**
     * Maps a pager position to a tab tag based on which tabs are visible. With both visible,
     * position 0 is FLIGHT and any other position is HOLIDAYS. With one visible, every position
     * gets that tab's tag; with neither, the tag is "". For example, only holidays visible at
     * position 0 gives the HOLIDAYS tag.
     */
    private fun getTabTag(
        flightTab: MenuGroups,
        holidaysTab: MenuGroups,
        position: Int,
    ): String {
        return when {
            (flightTab.visible && holidaysTab.visible) -> {
                return if (position == 0) HomeScreenPagerAdapter.HomeTab.FLIGHT.tag()
                else HomeScreenPagerAdapter.HomeTab.HOLIDAYS.tag()
            }

            (flightTab.visible && !holidaysTab.visible) -> {
                return HomeScreenPagerAdapter.HomeTab.FLIGHT.tag()
            }

            (holidaysTab.visible && !flightTab.visible) -> {
                return HomeScreenPagerAdapter.HomeTab.HOLIDAYS.tag()
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Only night mode counts as dark: any uiMode whose night bits are not UI_MODE_NIGHT_YES,
     * including undefined, is treated as light. The scene layout is picked from the screen name
     * and that flag.
     */
    private fun handleBackgroundHeaderScene(sceneName: String) {
        val isLightMode = resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
        binding.motionLayoutHeader.setLayoutResource(
            SupportedBackgroundScenesForHomeScreen.getSceneLayoutIdeByName(
                sceneName,
                isLightMode
            )
        )
        // A header that still has a parent is inflated with the chosen layout. Once it has no
        // parent, it is only made visible again.
        if (binding.motionLayoutHeader.parent != null) {
            binding.motionLayoutHeader.inflate()
        } else {
            binding.motionLayoutHeader.visibility = View.VISIBLE
        }
    }

    /**
     * While loading, the tabs and pager are hidden and the shimmer placeholder runs. Otherwise the
     * reverse happens and the shimmer stops.
     */
    private fun handleLoadingState(shouldShowLoadingAnimation: Boolean) {
        if (shouldShowLoadingAnimation) {
            ViewUtils.hide(binding.tabs)
            ViewUtils.hide(binding.pager)
            ViewUtils.show(binding.homeShimmerPlaceholder)
            binding.homeShimmerPlaceholder.startShimmer()
        } else {
            ViewUtils.show(binding.tabs)
            ViewUtils.show(binding.pager)
            ViewUtils.hide(binding.homeShimmerPlaceholder)
            binding.homeShimmerPlaceholder.stopShimmer()
        }
    }

    /**
     * Shared by the hero widget's first button, second button and subtitle. An analytics event is
     * tracked only when its label is non-empty. If either the link type or the destination is
     * null, the type is treated as NONE, which matches no branch, so the press does nothing more.
     */
    private fun handlePressFirstButtonWithLinkType(clickableElement: ClickableElement) {
        val linkType = clickableElement.linkType
        val linkDestination = clickableElement.linkDestination
        val analyticsEvent = clickableElement.analyticsEvent

        if (!analyticsEvent.isNullOrEmpty()) {
            getEjAnalyticsManager()
                .track(AnalyticsEvent3("Hero Widget", clickableElement.analyticsEvent))
        }

        val linkTypeName =
            if (linkType != null && linkDestination != null) linkType.name else LinkType.NONE.name

        when (linkTypeName) {
            LinkType.INTERNAL_URL.name -> {
                GenericWebviewActivity.loadContent(
                    requireContext(),
                    title = "",
                    url = InAppDeeplinkMapper.getInternalLink(clickableElement),
                )
            }
            LinkType.EXTERNAL_URL.name -> {
                ExternalLinkLauncher.openUrl(context, linkDestination)
            }
            // The current scenario's PNR is looked up in the booking cache. With no scenario or no
            // PNR, the PNR is "" and the list passed to the helper stays empty.
            LinkType.IN_APP_PAGE.name -> {
                val bookingCache = BookingCache(requireContext())
                val bookingCacheHelper = BookingCacheHelper(requireContext())
                val bookingWebCheckInOpens = ArrayList<Booking>()

                val flightPNR = viewModel.currentScenario()?.booking?.pnr ?: ""
                if (flightPNR.isNotEmpty()) {
                    val booking = bookingCache.getMyFlight(flightPNR)
                    bookingWebCheckInOpens.add(booking)
                }

                val bookingWithWebCheckInOpenMap = bookingCacheHelper.getBlockedCheckInFlights(
                    bookingWebCheckInOpens,
                )

                // A "checkIn" press is dropped when the helper reports check-in as blocked for
                // this PNR. For example, a map holding that PNR with true returns here, while
                // false or a missing key falls through to the deeplink.
                if (linkDestination == "checkIn" &&
                    !bookingWithWebCheckInOpenMap.isNullOrEmpty() &&
                    bookingWithWebCheckInOpenMap[flightPNR] == true
                ) {
                    return
                }

                val intent = InAppDeeplinkMapper.getIntentForDeeplinkWithUiParemters(
                    requireContext(),
                    clickableElement,
                    viewModel.currentScenario(),
                    flightsTrackerRepository,
                    "home screen",
                )

                // The boarding pass view is tracked before the null check below, so it is sent
                // even when no intent could be built.
                if (
                    linkDestination == "boardingPass" ||
                    linkDestination == "boardingPasses"
                ) {
                    getEjAnalyticsManager().track(ViewEvent("View"))
                }

                if (intent != null) {
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Defaults to false when the key has never been written. updateMajorDisruptionDialogState sets
     * it to true.
     */
    private fun isMajorDisruptionDialogAlreadyShown(): Boolean =
        sharedPreferences.getBoolean("is_major_disruption_dialog_viewed", false)

    /**
     * INTERNAL opens the link in the web view with the title, or "" if there is none. EXTERNAL
     * hands the link to an ACTION_VIEW intent. IN_APP builds a deeplink intent with
     * FLAG_ACTIVITY_NEW_TASK and starts it through the activity, if one is attached. A null link
     * for the chosen type, or any other type, does nothing.
     */
    fun openMajorDisruptionByLinkType(
        majorDisruptionLinkType: MajorDisruptionLinkType,
        majorDisruptionLink: String?,
        title: String?,
        inAppDeepLink: String?,
    ) {
        when (majorDisruptionLinkType) {
            MajorDisruptionLinkType.INTERNAL -> majorDisruptionLink?.let {
                GenericWebviewActivity.loadContent(context, title ?: "", it)
            }

            MajorDisruptionLinkType.EXTERNAL -> majorDisruptionLink?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }

            MajorDisruptionLinkType.IN_APP -> inAppDeepLink?.let {
                InAppDeeplinkMapper.getIntentForDeeplink(
                    context,
                    it,
                    null,
                    null,
                    "home screen",
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also {
                    activity?.startActivity(it)
                }
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Clears isHeroWidgetDisplayed, removes the child fragment if there is one, and shows the CTA
     * row with the first CTA of currentlySelectedTab. commitAllowingStateLoss lets this run from
     * onStop and onDestroyView without a state-loss exception. When shouldClearContainers is true,
     * both container views are emptied as well.
     */
    private fun removeHeroWidgetFragment(shouldClearContainers: Boolean = true) {
        isHeroWidgetDisplayed = false

        heroWidgetFragment?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitAllowingStateLoss()
        }

        ViewUtils.show(binding.motionHeaderActionContainer)
        when (currentlySelectedTab) {
            HomeScreenPagerAdapter.HomeTab.FLIGHT -> {
                ViewUtils.show(binding.ctaFlightFirst)
                ViewUtils.hide(binding.ctaHolidaysFirst)
            }

            HomeScreenPagerAdapter.HomeTab.HOLIDAYS -> {
                ViewUtils.show(binding.ctaHolidaysFirst)
                ViewUtils.hide(binding.ctaFlightFirst)
            }

            else -> {
                // no-op
            }
        }

        // The reference is dropped so the next setHeroWidgetFragment call creates a new instance.
        heroWidgetFragment = null

        if (shouldClearContainers) {
            binding.heroWidgetCardViewContainer.removeAllViews()
            binding.heroWidgetContainer.removeAllViews()
        }
    }

    /**
     * Collection runs in the view lifecycle's scope, so it ends when the view is destroyed. Each
     * onViewCreated starts a new collection with a new HomeScreenEventCollector.
     */
    private fun renderUIStateEvents() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel
                .events()
                .collect(HomeScreenEventCollector(this@HomeScreenFragment))
        }
    }

    /**
     * Sets up the flight CTAs, then the holidays CTAs, then the header. A tab contributes buttons
     * only when it is visible and has a menu item. A ctaButtons list of size 2 fills both buttons
     * and size 1 fills only the first. With no list at all, the first button becomes a search
     * button that uses the menu item's own link.
     */
    private fun setCtaTabsVisibility(
        homeScreen: MenuGroups,
        holidaysTab: MenuGroups,
        shouldShowLoadingAnimation: Boolean,
    ) {
        val menuItemFlight = homeScreen.menuItem

        if (homeScreen.visible && menuItemFlight != null) {
            val ctas = menuItemFlight.ctaButtons
            if (ctas != null) {
                when (ctas.size) {
                    2 -> {
                        binding.ctaFlightFirst.visibility = View.VISIBLE
                        binding.ctaFlightSecond.visibility = View.VISIBLE
                        val ctaOne = ctas.getOrNull(0)
                        buildCtaButton(ctaOne, binding.ctaFlightFirst)
                        val ctaTwo = ctas.getOrNull(1)
                        buildCtaButton(ctaTwo, binding.ctaFlightSecond)
                    }
                    1 -> {
                        binding.ctaFlightFirst.visibility = View.VISIBLE
                        binding.ctaFlightSecond.visibility = View.GONE
                        val ctaOne = ctas.getOrNull(0)
                        buildCtaButton(ctaOne, binding.ctaFlightFirst)
                    }
                    else -> {
                        // For any other size, such as 0 or 3, the first flight button stays
                        // visible without being rebuilt. The holidays branch below hides both of
                        // its buttons in the same case.
                        binding.ctaFlightFirst.visibility = View.VISIBLE
                        binding.ctaFlightSecond.visibility = View.GONE
                    }
                }
            } else {
                binding.ctaFlightFirst.visibility = View.VISIBLE
                binding.ctaFlightFirst.setText(menuItemFlight.ctaSearchButton)
                binding.ctaFlightFirst.setIcon(R.drawable.ic_search_cta_home)
                // The search fallback always tracks "Book Flights" and dispatches the menu item's
                // link; the holidays fallback below does the same with "Book Holidays".
                binding.ctaFlightFirst.setOnClickListener {
                    getEjAnalyticsManager().track(
                        AnalyticsEvent3(
                            "Book CTA",
                            "Book Flights"
                        )
                    )
                    viewModel.dispatch(
                        HomeEvent.LinkClicked(
                            menuItemFlight.linkType,
                            menuItemFlight.linkDestination
                        )
                    )
                }
            }
        }

        val menuItemHolidays = holidaysTab.menuItem

        if (holidaysTab.visible && menuItemHolidays != null) {
            val ctas = menuItemHolidays.ctaButtons
            if (ctas != null) {
                when (ctas.size) {
                    2 -> {
                        binding.ctaHolidaysFirst.visibility = View.VISIBLE
                        binding.ctaHolidaysSecond.visibility = View.VISIBLE
                        val ctaOne = ctas.getOrNull(0)
                        buildCtaButton(ctaOne, binding.ctaHolidaysFirst)
                        val ctaTwo = ctas.getOrNull(1)
                        buildCtaButton(ctaTwo, binding.ctaHolidaysSecond)
                    }
                    1 -> {
                        binding.ctaHolidaysFirst.visibility = View.VISIBLE
                        binding.ctaHolidaysSecond.visibility = View.GONE
                        val ctaOne = ctas.getOrNull(0)
                        buildCtaButton(ctaOne, binding.ctaHolidaysFirst)
                    }
                    else -> {
                        binding.ctaHolidaysFirst.visibility = View.GONE
                        binding.ctaHolidaysSecond.visibility = View.GONE
                    }
                }
            } else {
                binding.ctaHolidaysFirst.visibility = View.VISIBLE
                binding.ctaHolidaysFirst.setText(menuItemHolidays.ctaSearchButton)
                binding.ctaHolidaysFirst.setIcon(R.drawable.ic_search_cta_home)
                binding.ctaHolidaysFirst.setOnClickListener {
                    getEjAnalyticsManager().track(
                        AnalyticsEvent3(
                            "Book CTA",
                            "Book Holidays"
                        )
                    )
                    viewModel.dispatch(
                        HomeEvent.LinkClicked(
                            menuItemHolidays.linkType,
                            menuItemHolidays.linkDestination
                        )
                    )
                }
            }
        }

        when {
            // Loading takes priority over visibility: the static flights background shows, and the
            // tabs and motion header are hidden. When both tabs are visible, the tabs and the
            // motion header are shown.
            shouldShowLoadingAnimation -> {
                ViewUtils.show(binding.headerBackground)
                ViewUtils.hide(binding.motionLayoutHeader)
                ViewUtils.hide(binding.tabs)
                setUpBackgroundNoTabsImage(true)
            }
            homeScreen.visible && holidaysTab.visible -> {
                ViewUtils.show(binding.tabs)
                ViewUtils.show(binding.motionLayoutHeader)
                ViewUtils.hide(binding.headerBackground)
            }
            else -> {
                // With at most one tab visible, the tabs and motion header are removed and the
                // static background shows. If only holidays is visible, the pager moves to page 1
                // with the holidays image. Every other case, including neither tab visible, uses
                // page 0 and the flights image.
                binding.tabs.visibility = View.GONE
                binding.motionLayoutHeader.visibility = View.GONE
                binding.headerBackground.visibility = View.VISIBLE
                when {
                    !homeScreen.visible && holidaysTab.visible -> {
                        binding.pager.setCurrentItem(1)
                        setUpBackgroundNoTabsImage(false)
                    }
                    else -> {
                        binding.pager.setCurrentItem(0)
                        setUpBackgroundNoTabsImage(true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless this fragment is added and visible. It returns early if the widget is
     * already added, so repeated ShowHeroWidget effects add it at most once. An existing instance
     * is reused. Without heroWidgetCallback no transaction is committed, although a new instance
     * may still be created and kept.
     */
    fun setHeroWidgetFragment() {
        if (isAdded && isVisible) {
            if (heroWidgetFragment?.isAdded == true) return

            val transaction = this.childFragmentManager.beginTransaction()

            if (heroWidgetFragment == null) {
                heroWidgetFragment = HeroWidgetFragment.create()
            }

            if (heroWidgetCallback != null) {
                heroWidgetFragment?.setCallback(heroWidgetCallback!!)

                // replace swaps out whatever child fragment is currently in hero_widget_container.
                transaction.replace(
                    R.id.hero_widget_container,
                    heroWidgetFragment!!,
                    "JOURNEY_FRAGMENT_TAG",
                )
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Picks one of four images from the scene and the night mode. For example, holidays in night
     * mode gives primary_holidays_notabs_dark.
     */
    private fun setUpBackgroundNoTabsImage(isForFlightScene: Boolean) {
        val isLightMode = resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES

        val drawableResId = if (isForFlightScene) {
            if (isLightMode) R.drawable.primary_flights_notabs
            else R.drawable.primary_flights_notabs_dark
        } else {
            if (isLightMode) R.drawable.primary_holidays_notabs
            else R.drawable.primary_holidays_notabs_dark
        }

        binding.headerBackground.setImageDrawable(
            AppCompatResources.getDrawable(requireContext(), drawableResId),
        )
    }

    private fun showErrorMessage() {
        Toast.makeText(context, R.string.error_offline_detailed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs on every ShowHomeScreen effect. It rebuilds the adapter, the page callback, the
     * mediator and the tab listeners each time, unregistering or detaching the previous ones first
     * so that none pile up.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showHomeScreen(
        flightTab: MenuGroups,
        holidaysTab: MenuGroups,
        screenName: String,
        shouldShowLoadingAnimation: Boolean,
    ) {
        handleBackgroundHeaderScene(screenName)

        // Scrolling of the activity's nestedScrollView is turned off. The !! here, and on
        // motionLayout below, throws if the activity has no such view.
        requireActivity().findViewById<CustomNestedScrollView>(R.id.nestedScrollView)!!
            .setScrollable(false)

        handleLoadingState(shouldShowLoadingAnimation)

        // Old listeners are cleared first because the mediator's configuration below adds a new
        // set on each call.
        binding.tabs.clearOnTabSelectedListeners()

        // Shared by every tab listener so a toggle event is only sent once per tab change
        val lastSentAnalytic = Ref.ObjectRef<String>().apply { element = "" }
        val motionLayout = requireActivity().findViewById<MotionLayout>(R.id.motionLayout)!!

        adapter = HomeScreenPagerAdapter(
            childFragmentManager,
            flightTab,
            holidaysTab,
            viewLifecycleOwner.lifecycle,
        )

        val flightAnalytic = flightTab.menuItem?.analyticsEvent ?: ""
        val holidaysAnalytic = holidaysTab.menuItem?.analyticsEvent ?: ""

        setCtaTabsVisibility(flightTab, holidaysTab, shouldShowLoadingAnimation)

        // With isSaveEnabled false, the pager does not save or restore its own state. The current
        // page is set by setCtaTabsVisibility and the mediator instead.
        binding.pager.isSaveEnabled = false
        binding.pager.adapter = adapter

        // The previous page callback is unregistered before the new one is registered, so only one
        // instance drives the motion layout.
        pagerCallback?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        pagerCallback = HomeScreenPageCallback(motionLayout, this@HomeScreenFragment)

        binding.pager.registerOnPageChangeCallback(pagerCallback!!)

        // tabCounter is never changed in this method, so each listener's counter starts at 0.
        var tabCounter = 0

        mediator?.detach()
        // The configuration lambda runs once per pager page when the mediator attaches, and each
        // run adds a HomeScreenTabListener. With two pages, two listeners are registered and each
        // receives every tab event. The shared lastSentAnalytic stops both of them from sending
        // the same toggle event.
        mediator = TabLayoutMediator(binding.tabs, binding.pager, true) { tab, position ->

            val tabView = HomeScreenTabView(requireContext())
            val flightTitle = flightTab.menuItem?.menuItemTitle ?: ""
            val holidaysTitle = holidaysTab.menuItem?.menuItemTitle ?: ""
            val flightCtas = flightTab.menuItem?.ctaButtons
            val holidaysCtas = holidaysTab.menuItem?.ctaButtons

            tabView.setTabTitles(
                flightTitle,
                holidaysTitle,
                position,
            )

            tab.customView = tabView
            tab.tag = getTabTag(flightTab, holidaysTab, position)
            // While loading, tabs cannot be clicked and no listener is added.
            tab.view.isClickable = shouldShowLoadingAnimation.not()

            if (shouldShowLoadingAnimation.not()) {
                binding.tabs.addOnTabSelectedListener(
                    HomeScreenTabListener(
                        fragment = this,
                        shouldShowLoadingAnimation = shouldShowLoadingAnimation,
                        lastSentAnalytic = lastSentAnalytic,
                        flightAnalytic = flightAnalytic,
                        flightCtas = flightCtas,
                        flightTitle = flightTitle,
                        holidaysAnalytic = holidaysAnalytic,
                        holidaysCtas = holidaysCtas,
                        holidaysTitle = holidaysTitle,
                        tabCounter = Ref.IntRef().apply { element = tabCounter },
                    ),
                )
            }
        }.also {
            it.attach()
        }
    }

    /**
     * Does nothing for null or disabled content. The confirm and close actions both dismiss the
     * dialog and mark it as viewed; only confirm also dispatches MajorDisruptionConfirmed with the
     * same content. The dialog is cancelable, and its transparent window background is applied
     * after it is shown.
     */
    fun showMajorDisruptionDialog(majorDisruptionPopupContent: MajorDisruptionPopupContent?) {
        if (majorDisruptionPopupContent != null && majorDisruptionPopupContent.isEnabled) {
            val alertDialogBuilder = AlertDialog.Builder(
                requireContext(),
                R.style.AppCompatAlertDialogStyle,
            )

            majorDisruptionDialog = alertDialogBuilder.setView(
                MajorDisruptionView(
                    requireContext(),
                    data = majorDisruptionPopupContent,
                    onClick = {
                        updateMajorDisruptionDialogState(false)
                        viewModel.dispatch(
                            HomeEvent.MajorDisruptionConfirmed(
                                majorDisruptionPopupContent
                            )
                        )
                    },
                    onCloseClick = {
                        updateMajorDisruptionDialogState(false)
                    },
                ),
            )
                .setCancelable(true)
                .create()
            updateMajorDisruptionDialogState(true)

            majorDisruptionDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Both texts are set to white. A null welcome hides both views; a non-null one only sets the
     * text and leaves visibility as it was.
     */
    fun showWelcomeMessage(welcome: WelcomeItem?) {
        binding.headerTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white,
            ),
        )
        binding.headerBody.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white,
            ),
        )

        if (welcome == null) {
            binding.headerTitle.visibility = View.GONE
            binding.headerBody.visibility = View.GONE
        }

        binding.headerTitle.text = welcome?.title
        binding.headerBody.text = welcome?.body
    }

    /**
     * Shows the dialog when asked to and it is not already showing. Any other call, including true
     * while the dialog is already showing, writes the viewed flag and dismisses it. Once the flag
     * is written, onViewCreated no longer dispatches the disruption check.
     */
    private fun updateMajorDisruptionDialogState(shouldShowDialog: Boolean) {
        if (shouldShowDialog && majorDisruptionDialog.isShowing.not()) {
            majorDisruptionDialog.show()
        } else {
            sharedPreferences.edit()
                .putBoolean(
                    "is_major_disruption_dialog_viewed",
                    true,
                )
                .apply()
            majorDisruptionDialog.dismiss()
        }
    }
}
