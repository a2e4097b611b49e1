/*
 * Shows one booking's itinerary and acts as the view and navigator that an ItineraryPresenter
 * drives. onCreate inflates the layout, converts the card dimensions to pixels and wires the click
 * listeners, then loadIntentData reads the launch extras, builds a fresh presenter around a
 * BookingManager and an AncillaryUpSellRouter, and asks it to load the booking. From then on the
 * presenter calls the view methods here to fill and show or hide cards (flight cards, passengers,
 * extras, tours, car hire, warnings, countdown), and the navigation methods start other screens
 * through intents or ControlFlow steps. The injected BookingModel is shared state: the presenter,
 * the flight cards and the change flow all read it, and onResume rebuilds the presenter when the
 * model or the presenter asks for a reload. onDestroy unregisters the receiver and tours callback
 * that onCreate and showTours set up.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryPresenter
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryView

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import infopopup.InfoDialogHost
import infopopup.InfoPopupOptions
import infopopup.InfoPopupView

import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.common.Notifications

import com.google.ar.core.ArCoreApk
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.local.manager.BookingRetrieveException
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ChangeFlightData
import com.ixrerex.droid.easyjet.data.model.Contact
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.data.model.cms.BookingRestriction
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggleLanguages
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.data.model.cms.HelpCentreLink
import com.ixrerex.droid.easyjet.data.model.cms.NetZeroLinks
import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData
import com.ixrerex.droid.easyjet.data.model.cms.XPlatformFeatureToggle
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache
import com.ixrerex.droid.easyjet.data.remote.tours.ToursRepository
import com.ixrerex.droid.easyjet.databinding.ItineraryActivityBinding
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.flightcard.FlightCardView
import com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel.HotelActivity
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.CheckInFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.ixrerex.droid.easyjet.util.extension.applyTypefaceToSubstring
import com.ixrerex.droid.easyjet.util.extension.clickableSegment
import com.ixrerex.droid.easyjet.util.extension.clickableSpan
import com.ixrerex.droid.easyjet.util.extension.clickableSpanWithCallback
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import common.ArAvailability
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage
import com.ixrerex.droid.easyjet.ui.utils.EJClickListener
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.droid.easyjet.ui.utils.LoadingDialog

import itinerarytoggle.ItineraryToggleTab

import com.ixrerex.droid.common.utils.NetworkUtils

import utils.LocaleUtils
import com.ixrerex.droid.easyjet.util.PermissionCallback
import com.ixrerex.droid.easyjet.util.PermissionManager

import analytics.BuyOnBoardItineraryEvent
import analytics.ItineraryClickEvent

import io.github.inflationx.calligraphy3.TypefaceUtils

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import itinerarynavigation.ItineraryNavigator

import com.squareup.picasso.Callback

import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo

import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import ok.SpannableClickListener
import ok.StringUtils2
import ok.withSourceScreen
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import ok.AccessibilityUtils
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.isVisible
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.extension.show

import com.ixrerex.droid.easyjet.util.features.FeatureManager

import tours.TourBinder

import com.ixrerex.droid.easyjet.ui.ancillaries.ExternalAncillaryUrlManager

import com.ixrerex.cmsandroid.Cms

import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper


import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails

import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers

class ItineraryActivity : BaseActivity(), ItineraryView, InfoDialogHost, ItineraryNavigator {

    /**
     * The repositories and services below are handed on to the presenter, the BookingManager or
     * the views; none of them is used before onCreate runs.
     */
    @Inject
    lateinit var bookingRepository: BookingRepository

    /**
     * Shared booking state: refreshBookingModel clears it, loadItineraryIfReady reads its
     * isRefreshNeeded flag, showFlightCards rebuilds its change-flight list, and openChangeFlow
     * reads pricing and components from it.
     */
    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var benefitsRepository: BenefitsRepository

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var okHttp3Downloader: OkHttp3Downloader

    @Inject
    lateinit var bookingCache: BookingCache

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var accessibilityUtils: EJAccessibilityUtils

    @Inject
    lateinit var holidaysRepository: HolidaysRepository

    /**
     * Holds the session flag that resetCabinBagPurchaseDialogFlag sets to false on every resume
     * and session reset.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    @Inject lateinit var userCache: UserCache

    /**
     * This injected handler goes to the presenter; the BookingManager built in
     * createItineraryPresenter gets its own new DefaultExceptionHandler instead.
     */
    @Inject internal lateinit var defaultExceptionHandler: DefaultExceptionHandler

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var toursRepository: ToursRepository

    /**
     * Inflated in onCreate; every view method reads its widgets through this, so none of them may
     * run before onCreate.
     */
    private lateinit var binding: ItineraryActivityBinding

    /**
     * Created in onCreate after the click listeners; dismissProgressDialog checks isInitialized
     * because it can be called from outside this class.
     */
    private lateinit var progressDialog: LoadingDialog

    /**
     * Set once the net zero card has been seen, so onScrollChanged reports it to the presenter a
     * single time per activity instance.
     */
    private var hasReportedScroll = false

    /**
     * Looked up by fragment id in setUpClickListeners; stays null if the layout holds no such
     * fragment, and every use is null-safe.
     */
    private var ancillariesFragment: ExternalAncillariesFragment? = null

    /**
     * Replaced on every loadIntentData call, so listeners wired earlier always reach the current
     * presenter when clicked.
     */
    private lateinit var itineraryPresenter: ItineraryPresenter
    /**
     * Null until loadIntentData reads the myItineraryFlow extra; openAncillariesUpsell forwards it
     * as it stands.
     */
    private var isMyItineraryFlow: Boolean? = null

    /**
     * Lazy so the registration in onCreate and the unregistration in onDestroy use the same
     * instance.
     */
    private val garnoFenLoginReceiver: GarnoFenLoginReceiver by lazy {
        GarnoFenLoginReceiver(this)
    }

    /**
     * Empty unless the launch intent names the source screen; it feeds the screen name, the hero
     * widget check, the car hire source and the extras fragment.
     */
    private var isArrivingFromScreen = ""

    /**
     * Both flags are read from the current intent in loadIntentData before the presenter is built,
     * because createItineraryPresenter passes the field values, and later intents to other screens
     * forward them.
     */
    private var importedFlag = false
    private var toCheckIn = false

    /**
     * Built on first use, which is startBagSizerOrRequestPermission when AR is reported
     * unavailable; its two buttons run the DismissAndNotifyAction and DismissAction objects.
     */
    internal val cabinBagDialog: AlertDialog by lazy {
        ArAvailability.createDialog(
            this@ItineraryActivity,
            DismissAndNotifyAction(this@ItineraryActivity)::invoke,
            DismissAction(this@ItineraryActivity)::invoke
        )
    }

    /**
     * Kept so onDestroy can unregister the callback that showTours registered on the tours pager.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * One scheduler instance for the activity, passed to each presenter that loadIntentData
     * builds.
     */
    private val contentConfig: DefaultRx2Schedulers by lazy {
        DefaultRx2Schedulers()
    }

    /**
     * Lazy so the injected OkHttp downloader is in place before the first image load builds the
     * client.
     */
    private val picasso: Picasso by lazy {
        Picasso.Builder(this).downloader(okHttp3Downloader).build()
    }

    /**
     * Assigned by showErrorDialog; the dialog closes the screen when confirmed.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * Assigned in showAuthErrorDialog after its done listener is set; the listener reads the field
     * only when clicked, by which time it holds the dialog.
     */
    private lateinit var authErrorDialog: AlertDialog

    /**
     * Both are set by showTours and released or detached in onDestroy.
     */
    private var toursCarousel: TourBinder? = null
    private var toursViewPager: ViewPager2? = null

    /**
     * Read from the activity's own intent on every access, not from the intent passed to
     * loadIntentData; a missing or null extra gives an empty string.
     */
    private val departureDateExtra: String
        get() = if (intent != null && intent.hasExtra("departureDate")) {
            StringUtils2.nullToEmpty(intent.getStringExtra("departureDate"))
        } else {
            ""
        }

    private val pnrExtra: String
        get() = if (intent != null && intent.hasExtra("pnr")) {
            StringUtils2.nullToEmpty(intent.getStringExtra("pnr"))
        } else {
            ""
        }

    /**
     * False when the extra is missing, so flight cards and the presenter treat the booking as not
     * series seating by default.
     */
    private val isSeriesSeatingExtra: Boolean
        get() = if (intent != null && intent.hasExtra("seriesSeating")) {
            intent.getBooleanExtra("seriesSeating", false)
        } else {
            false
        }

    /**
     * Assembles the presenter's collaborators for one booking. The request form is built from the
     * PNR, last name, the user's registration id (null becomes empty) and the current importedFlag
     * field, so that field must be set before this runs. The BookingManager is switched into
     * offline mode before the presenter sees it, and the network state is sampled once here, so a
     * presenter built offline keeps that value until it is rebuilt.
     */
    private fun createItineraryPresenter(
        pnr: String,
        isSeriesSeating: Boolean,
        departureDate: String,
        propertyRegId: String?,
        hasExtraSeatSelection: Boolean,
        shouldShowOfflineVersion: Boolean,
        lastNameExtra: String,
        checkInSkippingUpSell: Boolean,
        isFromHeroWidget: Boolean,
        showHolidayDetails: Boolean,
        benefitsRepository: BenefitsRepository,
        shouldOpenAddExtrasScreen: Boolean,
        defaultExceptionHandler: DefaultExceptionHandler,
    ): ItineraryPresenter {

        // The up-sell router takes the feature toggle value read at build time; changing the
        // toggle later does not affect an existing presenter.
        val ancillaryUpsellRouter =
            AncillaryUpSellRouter(
                changeBookingRepository,
                bookingModel,
                benefitsRepository,
                errorHandler,
                featureManager.isAncillaryUpSellEnabled(),
            )

        val bookingRequestForm: EJBookingDetailsForm = BookingModelHelper
            .createBookingDetailsForm(pnr, lastNameExtra, propertyRegId.orEmpty(), importedFlag)

        val bookingManager = BookingManager(
            changeBookingRepository,
            bookingRequestForm,
            bookingModel,
            bookingCache,
            MyFlightManager(
                this,
                userService,
                bookingRepository,
                holidaysRepository,
            ),
            DefaultExceptionHandler(this),
        )
        // Applied before the presenter is created so the first loadBooking call already uses the
        // cached or offline path.
        bookingManager.setOfflineMode(shouldShowOfflineVersion)

        // The argument order must match the presenter's constructor exactly, since several
        // neighbouring parameters are plain Booleans that the compiler cannot tell apart.
        return ItineraryPresenter(
            this,
            changeBookingRepository,
            bookingManager,
            bookingModel,
            Cms.getInstance(),
            userService,
            ancillaryUpsellRouter,
            toursRepository,
            pnr,
            isSeriesSeating,
            departureDate,
            shouldShowOfflineVersion,
            hasExtraSeatSelection,
            toCheckIn,
            importedFlag,
            checkInSkippingUpSell,
            lastNameExtra,
            NetworkUtils.isOnline(),
            isFromHeroWidget,
            contentConfig,
            ContactDetailsCache(this),
            showHolidayDetails,
            shouldOpenAddExtrasScreen,
            defaultExceptionHandler,
            featureManager.isVerifiedFlightsEnabled(),
        )
    }

    /**
     * Called first in onCreate, before any toggle lookup such as updateNetZeroVisibility or
     * openChangeFlight, so those reads do not come from entries cached in the Cms singleton by an
     * earlier screen.
     */
    private fun clearFeatureToggleCache() {
        Cms.getInstance().clear(FeatureToggles::class.java)
        Cms.getInstance().clear(FeatureToggleLanguages::class.java)
        Cms.getInstance().clear(XPlatformFeatureToggle::class.java)
    }

    /**
     * Runs before any presenter exists; the listeners only reach itineraryPresenter when clicked,
     * which is after loadIntentData has assigned it. EJClickListener splits each click into an
     * offline and an online branch.
     */
    private fun setUpClickListeners() {
        setUpToolbar()
        ancillariesFragment = supportFragmentManager
            .findFragmentById(R.id.externalAncillariesFragment) as ExternalAncillariesFragment?
        binding.itineraryFlightView.primaryButtonCard.primaryButton.setOnClickListener {
            itineraryPresenter.onPrimaryButtonClicked()
        }
        binding.itineraryFlightView.bookingReference.apisButton.setOnClickListener(object :
            EJClickListener() {
            override fun onOfflineClick() {
                // Offline taps on APIS, share, extras and check-in all ask the presenter to
                // refresh instead of acting.
                onRefreshRequested()
            }

            override fun onOnlineClick() {
                ejAnalyticsManager.track(
                    BuyOnBoardItineraryEvent("APIS", "Item clicked")
                )
                itineraryPresenter.onApisClicked()
            }
        })
        binding.itineraryFlightView.cabinBagSizerPanel.sizeBagButton.setOnClickListener(object :
            EJClickListener() {
            override fun onOfflineClick() {
                // The bag sizer runs the same check in both branches, so network state does not
                // change its behaviour.
                startBagSizerOrRequestPermission()
            }

            override fun onOnlineClick() {
                startBagSizerOrRequestPermission()
            }
        })
        binding.itineraryFlightView.netZeroPanel.netZeroButton.setOnClickListener {
            // The link is chosen by the device language code, for example "de" for a German
            // locale, and opened with an empty title.
            val links = Cms.getInstance().get(NetZeroLinks::class.java)
            GenericWebviewActivity.loadContent(
                context(),
                "",
                links.getLinkByLocale(Locale.getDefault().language)
            )
        }
        binding.itineraryFlightView.sharePanel.shareButton.setOnClickListener(object :
            EJClickListener() {
            override fun onOfflineClick() {
                onRefreshRequested()
            }

            override fun onOnlineClick() {
                val intent = Intent(this@ItineraryActivity, ShareActivity::class.java)
                intent.putExtra("isArrivingFromScreen", "ITINERARY")
                startActivity(intent)
            }
        })
        binding.itineraryFlightView.earlierFlightPanel.root.setOnClickListener {
            val arrow = binding.itineraryFlightView.earlierFlightPanel.arrowImage
            // The arrow flips between 0 and 180 degrees on each tap, in step with the accordion
            // toggle: a first tap turns 0 into 180, a second turns it back.
            arrow.rotation =
                if (binding.itineraryFlightView.earlierFlightPanel.arrowImage.rotation == 0f) 180f else 0f
            binding.itineraryFlightView.earlierFlightPanel.earlierFlightDisclaimerAccordion.toggle()
        }
        binding.itineraryFlightView.flightExtrasContainer.addExtrasButton.setOnClickListener(object :
            EJClickListener() {
            override fun onOfflineClick() {
                onRefreshRequested()
            }

            override fun onOnlineClick() {
                ejAnalyticsManager.track(
                    BuyOnBoardItineraryEvent("Extras", "Item clicked")
                )
                openAncillariesUpsell()
            }
        })
    }

    private fun setUpToolbar() {
        val toolbar = binding.toolbar
        binding.toolbar.isFocusableInTouchMode = true
        toolbar.setTitle(R.string.mybookings_itinerary_button)
        toolbar.setOnBackButtonListener { finish() }
    }

    /**
     * Order matters here: the feature toggle cache is cleared before anything reads it, the
     * binding exists before the pixel sizes and listeners are set, and the presenter is only built
     * in loadIntentData once the loading dialog exists for it to show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        clearFeatureToggleCache()
        binding = ItineraryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Converts density-independent sizes to whole pixels for the flight card layout; at a
        // density of 3.0, 2dp becomes 6px and 8dp becomes 24px, and toInt truncates any fraction.
        cardElevation =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
                .toInt()
        cardSpacing =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
                .toInt()
        lastCardBottomMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
                .toInt()
        firstCardTopMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
                .toInt()

        setUpClickListeners()
        progressDialog = LoadingDialog(this)
        loadIntentData(intent, null)
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(garnoFenLoginReceiver, IntentFilter("action_login_car_trawler"))

        val scrollView = binding.nestedScrollView
        // The rectangle and point are allocated once and reused by every scroll event rather than
        // created per callback.
        val scrollBounds = Rect()
        val point = Point()

        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            onScrollChanged(scrollView, scrollBounds, point)
        })
    }

    // Reports the net zero card once, the first time it scrolls into view.
    private fun onScrollChanged(
        scrollView: ViewGroup,
        scrollBounds: Rect,
        point: Point
    ) {
        // Fills the rectangle with the scroll view's bounds; getChildVisibleRect then returns true
        // when any part of the net zero card lies inside them.
        scrollView.getHitRect(scrollBounds)
        if (scrollView.getChildVisibleRect(
                binding.itineraryFlightView.netZeroPanel.root,
                scrollBounds,
                point
            ) && !hasReportedScroll
        ) {
            itineraryPresenter.onNetZeroViewed()
            hasReportedScroll = true
        }
    }

    /**
     * Builds a new presenter for the given intent and starts loading the booking. The PNR, series
     * seating and departure date come from the activity's own intent through the getters, while
     * the other flags come from the intent parameter. The two ancillary-purchase flags are taken
     * from refreshIntent when one is given, which onNewIntent does, and from the intent otherwise.
     * A null intent finishes the activity without building a presenter.
     */
    private fun loadIntentData(intent: Intent?, refreshIntent: Intent?) {
        val pnr = pnrExtra
        val isSeriesSeating = isSeriesSeatingExtra
        val departureDate = departureDateExtra
        if (intent == null) {
            finish()
        } else {
            val checkInSkippingUpSell = if (refreshIntent != null) {
                refreshIntent.getBooleanExtra("EXTRA_CHECKIN_FROM_ANCILLARY_PURCHASE", false)
            } else {
                intent.getBooleanExtra("EXTRA_CHECKIN_FROM_ANCILLARY_PURCHASE", false)
            }
            val addExtraFromAncillaryPurchase = if (refreshIntent != null) {
                refreshIntent.getBooleanExtra("ADD_EXTRA_FROM_ANCILLARY_PURCHASE", false)
            } else {
                intent.getBooleanExtra("ADD_EXTRA_FROM_ANCILLARY_PURCHASE", false)
            }
            // The fields must be updated before createItineraryPresenter runs, because it reads
            // them directly.
            importedFlag = intent.getBooleanExtra("imported_flag", false)
            toCheckIn = intent.getBooleanExtra("to_checkin", false)
            val isFromHeroWidget = getIntent().getBooleanExtra("toAddExtras", false)
            isArrivingFromScreen = intent.getStringExtra("isArrivingFromScreen") ?: ""
            val hasExtraSeatSelection = intent.getBooleanExtra("seatselection", false)
            val shouldShowOfflineVersion = intent.getBooleanExtra("offlineMode", false)
            val lastName = intent.getStringExtra("lastname") ?: ""
            isMyItineraryFlow = intent.getBooleanExtra("myItineraryFlow", false)
            val showHolidayDetails = intent.getBooleanExtra("SHOW_HOLIDAY_DETAILS", false)
            itineraryPresenter = createItineraryPresenter(
                pnr,
                isSeriesSeating,
                departureDate,
                userCache.getRegId(),
                hasExtraSeatSelection,
                shouldShowOfflineVersion,
                lastName,
                checkInSkippingUpSell,
                isFromHeroWidget,
                showHolidayDetails,
                benefitsRepository,
                addExtraFromAncillaryPurchase,
                defaultExceptionHandler
            )
            itineraryPresenter.loadBooking()
        }
    }

    /**
     * The screen name carries the source screen through withSourceScreen, so analytics can tell,
     * for example, a hero widget entry from a list entry.
     */
    override fun getScreenName(): String {
        return getSimpleClassName().withSourceScreen(isArrivingFromScreen)
    }

    override fun checkArAvailability(): ArCoreApk.Availability {
        return ArCoreApk.getInstance().checkAvailability(this)
    }

    /**
     * The first matching branch wins, so a result carrying both a payment extra and to_checkin
     * maps to FromPayment. Payment and seat clash only need the extra to be present, while the
     * other cases need the Boolean extra to be true; null data or no match leaves the presenter
     * untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result: ItineraryActivityResult? = when {
            data == null -> null
            data.hasExtra("payment") -> FromPayment
            data.hasExtra("seatclash") -> FromClash
            data.getBooleanExtra(
                "INTENT_EXTRA_NAVIGATE_TO_MY_ITINERARY",
                false
            ) -> FromNavigateToItinerary
            data.getBooleanExtra("seatselection", false) -> FromSeatSelection
            data.getBooleanExtra("backbutton", false) -> FromAuthBackButton
            data.getBooleanExtra("timeout", false) -> FromAuthTimeout
            data.getBooleanExtra("to_checkin", false) -> FromCheckIn
            else -> null
        }

        if (result != null) {
            itineraryPresenter.onActivityResult(result)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadIntentData(intent, intent)
    }

    /**
     * super.onBackPressed runs first and finishes this screen; the trips list is then opened
     * unless the intent asked for toholdluggage.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent == null || !intent.getBooleanExtra("toholdluggage", false)) {
            MainActivity.startWithTrips(this, 1)
        }
    }

    /**
     * Releases what this screen attached: the passengers card, the accessibility listener, the
     * broadcast receiver and the presenter, then detaches the tours pager callback and adapter and
     * releases the carousel, with super last.
     */
    override fun onDestroy() {
        binding.itineraryFlightView.passengersCard.release()
        accessibilityUtils.removeStateChangeListener()
        accessibilityUtils.removeStateChangeListener()
        unregisterReceiver(garnoFenLoginReceiver)
        itineraryPresenter.onDestroy()
        pageChangeCallback?.let { toursViewPager?.unregisterOnPageChangeCallback(it) }
        toursViewPager?.adapter = null
        toursCarousel?.release()
        toursCarousel = null
        super.onDestroy()
    }

    /**
     * The content is hidden while the dialog shows, and hideLoadingScreen reverses both steps.
     */
    override fun showLoadingScreen() {
        binding.itineraryContent.hide()
        progressDialog.show()
    }

    override fun isLoadingVisible(): Boolean = progressDialog.isShowing

    override fun hideLoadingScreen() {
        progressDialog.dismiss()
        binding.itineraryContent.show()
    }

    override fun enableCheckInAction() {
        binding.itineraryFlightView.bookingReference.apisButton.isEnabled = true
    }

    /**
     * The fragment's binding is null until its view exists; in that case the extras container is
     * hidden instead of filling a fragment with no views.
     */
    override fun addExtrasFragment(
        booking: Booking,
        contactDetailsList: Contact?,
        isHolidaysBooking: Boolean
    ) {
        if (ancillariesFragment?.getBinding() != null) {
            ancillariesFragment?.showExternalAncillaries(
                ExternalAncillaryUrlManager(
                    this,
                    booking,
                    contactDetailsList,
                    BookingModelHelper.getReasonForTravel(bookingModel),
                    BookingModelHelper.getAvailableAncillaries(bookingModel)
                ),
                isArrivingFromScreen,
                isHolidaysBooking
            )
        } else {
            binding.itineraryFlightView.externalAncillariesFragment.setVisible(false)
        }
    }

    override fun disableCheckInAction() {
        binding.itineraryFlightView.bookingReference.apisButton.isEnabled = false
    }

    override fun enableCheckInPanelButton() {
        binding.itineraryFlightView.bookingReference.checkinButton.isEnabled = true
    }

    override fun bindCheckInClick() {
        binding.itineraryFlightView.bookingReference.checkinButton.setOnClickListener(object :
            EJClickListener() {
            override fun onOfflineClick() {
                onRefreshRequested()
            }

            override fun onOnlineClick() {
                ejAnalyticsManager.track(
                    BuyOnBoardItineraryEvent(
                        "Check-in / Boarding Passes", "Item clicked"
                    )
                )
                itineraryPresenter.onCheckInClicked()
            }
        })
    }

    override fun onRefreshRequested() {
        itineraryPresenter.refresh()
    }

    /**
     * Reads the countdown title and, only when the subtitle is visible, appends it after a space,
     * so a screen reader hears one phrase such as title "A" and subtitle "B" read as "A B".
     */
    override fun updateCountdownContentDescription() {
        binding.itineraryCountdown.countdownContainer.contentDescription = buildString {
            append(binding.itineraryCountdown.countdownTitle.text)
            if (binding.itineraryCountdown.countdownSubtitle.isVisible()) {
                append(" ")
                append(binding.itineraryCountdown.countdownSubtitle.text)
            }
        }
    }

    override fun showSeriesSeatingWarning() {
        binding.itineraryFlightView.viewBookingWarningAreaTop.warningText.text =
            getString(R.string.imported_guest_holiday_booking_seriesseating_warning)
    }

    override fun disableShareButton() {
        binding.itineraryFlightView.sharePanel.shareButton.isEnabled = false
    }

    /**
     * Opens the presenter's "refund" option; the refund area passes -1 as the index.
     */
    override fun requestRefund(componentIndex: Int) {
        itineraryPresenter.openOption("refund")
    }

    /**
     * The fee map is keyed by currency code, so the presenter's symbol is converted to a code for
     * the lookup and then placed before the looked-up amount, giving the symbol followed by the
     * amount's text.
     */
    override fun showEarlierFlightPrice(earlierFlightPrice: EarlierFlightPrice) {
        val currencyCode =
            CurrencyUtil.getCurrencyCodeFromSymbol(itineraryPresenter.getCurrencySymbol())
        val fee = itineraryPresenter.getCurrencySymbol() + earlierFlightPrice.fee[currencyCode].toString()
        binding.itineraryFlightView.earlierFlightPanel.earlierFlightPriceText.text = getString(
            R.string.change_earlierflight_body2, fee
        )
    }

    override fun openFlightTracker(form: FlightInfoSearchForm) {
        val intent = Intent(this, FlightTrackerResultActivity::class.java)
        intent.putExtra("form_extra", form)
        startActivity(intent)
    }

    override fun openCabinBagUpsell() {
        openCabinBagUpsell(this)
    }

    companion object {
        /** The cabin bag screen in the change and up-sell flow, which the itinerary and its extras screen (AncillariesUpSellFragment) open. */
        fun openCabinBagUpsell(context: Context) {
            val intent = Intent(context, CabinBagActivity::class.java)
            intent.putExtra("CHANGE_FLOW", true)
            intent.putExtra("IS_UP_SELL_FLOW", true)
            context.startActivity(intent)
        }
    }

    /**
     * Finds the tours card, shimmer and pager through the ancillaries fragment's view tree, swaps
     * the shimmer for the pager, and binds the carousel. The pager kept in toursViewPager is found
     * through the activity, and saving its state is turned off so the pager does not restore old
     * page state on recreation. A "Carousel viewed" event is tracked on every call.
     */
    override fun showTours(toursResponseData: ToursResponseData) {
        val root: CardView? = ancillariesFragment?.view?.findViewById(R.id.toursRootView)
        val shimmer: View? = root?.rootView?.findViewById(R.id.toursShimmerPlaceholder)
        val pager: View? = root?.rootView?.findViewById(R.id.toursViewpager)
        toursViewPager = findViewById(R.id.toursViewpager)

        pager?.show()
        shimmer?.hide()
        root?.show()

        toursViewPager?.isSaveEnabled = false
        toursCarousel = TourBinder(
            toursViewPager,
            this,
            accessibilityUtils,
            lifecycle
        ).also {
            it.bind(toursResponseData, CTStartingPage.ITINERARY, ejAnalyticsManager)
        }
        ejAnalyticsManager.track(
            BuyOnBoardItineraryEvent(
                "Get Your Guide", "Carousel viewed"
            )
        )

        pageChangeCallback = object :
            ViewPager2.OnPageChangeCallback() {
            // Every scroll state change moves focus back to the pager, and a return to idle is
            // tracked as an interaction, so one swipe that settles tracks one event.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    ejAnalyticsManager.track(
                        BuyOnBoardItineraryEvent(
                            "Get Your Guide", "Carousel interacted"
                        )
                    )
                }

                val viewPager = toursViewPager
                viewPager?.clearFocus()
                viewPager?.isFocusableInTouchMode = true
                viewPager?.requestFocus()
            }

            override fun onPageSelected(position: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit
        }.also { toursViewPager?.registerOnPageChangeCallback(it) }
    }

    /**
     * Hides the card, shimmer and pager together, removing the tours section entirely.
     */
    override fun hideToursPlaceholder() {
        val root: CardView? = ancillariesFragment?.view?.findViewById(R.id.toursRootView)
        val shimmer: View? = root?.rootView?.findViewById(R.id.toursShimmerPlaceholder)
        val pager: View? = root?.rootView?.findViewById(R.id.toursViewpager)
        root?.hide()
        shimmer?.hide()
        pager?.hide()
    }

    /**
     * Despite its name this shows the card with its shimmer and hides the pager, which is the
     * loading state that showTours later replaces.
     */
    override fun hideTours() {
        val tourCardView: CardView? = ancillariesFragment?.view?.findViewById(R.id.toursRootView)
        val shimmer: View? = tourCardView?.rootView?.findViewById(R.id.toursShimmerPlaceholder)
        val pager: View? = tourCardView?.rootView?.findViewById(R.id.toursViewpager)
        tourCardView?.show()
        pager?.hide()
        shimmer?.show()
    }

    override fun setCarHireVisible(isVisible: Boolean) {
        binding.itineraryFlightView.carHireView.setVisible(isVisible)
    }

    /**
     * The extras view gets an action wrapper around the current presenter so taps on extras rows
     * go back to it.
     */
    override fun showExtras(
        bookingOptions: EJBookingOptionsPO?,
        vouchersCount: Int,
        numberOfSeatsBooked: Int,
    ) {
        binding.itineraryFlightView.flightExtrasContainer.itineraryFlightExtrasView.updateExtras(
            bookingOptions,
            vouchersCount,
            numberOfSeatsBooked,
            featureManager,
            ExtrasPresenterAction(itineraryPresenter)
        )
    }

    override fun disableCheckInPanelButton() {
        binding.itineraryFlightView.bookingReference.checkinButton.isEnabled = false
    }

    override fun clearFlightCards() {
        binding.itineraryFlightView.flightPanelContainer.removeAllViews()
    }

    override fun openPassengers() {
        val intent = Intent(this, PassengersActivity::class.java)
        intent.putExtra("pnr", pnrExtra)
        intent.putExtra("lastname", getIntent().getStringExtra("lastname"))
        intent.putExtra("to_checkin", toCheckIn)
        intent.putExtra("imported_flag", importedFlag)
        intent.putExtra("isArrivingFromScreen", isArrivingFromScreen)
        startActivity(intent)
    }

    override fun openAncillaries(cameFromMyFlightList: Boolean) {
        val intent = Intent(this, AncillariesActivity::class.java)
        intent.putExtra("to_checkin", cameFromMyFlightList)
        intent.putExtra("imported_flag", importedFlag)
        intent.putExtra("extraAncillarySkipEnable", true)
        intent.putExtra("AncillariesExtraIntentState", "MY_ITINERARY")
        intent.putExtra("pnr", getIntent().getStringExtra("pnr"))
        intent.putExtra("lastname", getIntent().getStringExtra("lastname"))
        ControlFlow.start(this, UpSellFlow::class.java, intent)
    }

    override fun openCheckIn(fromCheckIn: Boolean) {
        val intent = Intent(this, CheckInActivity::class.java)
        intent.putExtra("to_checkin", fromCheckIn)
        intent.putExtra("imported_flag", importedFlag)
        intent.putExtra("pnr", getIntent().getStringExtra("pnr"))
        intent.putExtra("lastname", getIntent().getStringExtra("lastname"))
        ControlFlow.start(this, CheckInFlow::class.java, intent)
    }

    override fun openNextStep(pnr: String, lastName: String, checkInFlow: Int, screenFlag: String) {
        val intent = Intent()
        intent.putExtra("pnr", pnr)
        intent.putExtra("lastname", lastName)
        intent.putExtra("imported_flag", importedFlag)
        intent.putExtra("check_in", checkInFlow)
        intent.putExtra("isArrivingFromScreen", isArrivingFromScreen)
        ControlFlow.from(this).toNextStep(this, intent, screenFlag)
    }

    override fun showPrimaryButtonCard() {
        binding.itineraryFlightView.primaryButtonCard.root.show()
    }

    override fun disablePrimaryButton() {
        binding.itineraryFlightView.primaryButtonCard.primaryButton.isEnabled = false
    }

    override fun hideShareCard() {
        binding.itineraryFlightView.sharePanel.root.hide()
    }

    override fun showShareCard() {
        binding.itineraryFlightView.sharePanel.root.show()
    }

    override fun hideEarlierFlightCard() {
        binding.itineraryFlightView.earlierFlightPanel.root.hide()
    }

    override fun showEarlierFlightCard() {
        binding.itineraryFlightView.earlierFlightPanel.root.show()
    }

    override fun showEarlierFlightDisclaimer() {
        binding.itineraryFlightView.earlierFlightPanel.earlierFlightDisclaimerWrapper.show()
    }

    override fun setBookingReference(pnr: String, isHolidayBooking: Boolean) {
        val label =
            if (isHolidayBooking) getString(R.string.mybookings_flight_bkgref)
            else getString(R.string.mybookings_bkgref)

        binding.run {
            itineraryFlightView.bookingReference.bookingReferenceLabel.text = label
            itineraryFlightView.bookingReference.bookingReferenceValue.text = pnr
            itineraryFlightView.bookingReference.bookingReference.contentDescription =
                "$label ${addSpaceBetweenLetters(pnr, true)}"
        }
    }

    /**
     * Rebuilds the flight panel from scratch: existing cards and the model's change-flight list
     * are cleared, then each component gets a change-flight entry and a CardView wrapping a
     * configured FlightCardView. Margins depend on position: with two components at density 3.0,
     * the first card has 6px on top and 24px below, and the last has no top margin and 12px below.
     * A single component gets both the first-card top margin and the last-card bottom margin.
     */
    override fun showFlightCards(
        components: List<Component>,
        isReturnTripWithBothFlightsCancelled: Boolean,
        shouldShowOfflineVersion: Boolean,
        bookingModel: BookingModel,
        completedReservation: Booking,
        onlineOnInitialization: Boolean,
    ) {
        binding.itineraryFlightView.flightPanelContainer.removeAllViews()
        // Cleared so addChangeFlightData rebuilds the list in component order instead of appending
        // to a previous load's entries.
        bookingModel.reservationDetails?.reservation?.reservation?.changeFlightDataList?.clear()

        val size = components.size
        components.forEachIndexed { index, component ->

            addChangeFlightData(component, index)
            val cardView = CardView(context())
            cardView.cardElevation = cardElevation.toFloat()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val bottomMargin =
                if (size - 1 != index) cardSpacing
                else lastCardBottomMargin
            params.setMargins(
                0,
                if (index == 0) firstCardTopMargin else 0,
                0,
                bottomMargin
            )
            cardView.layoutParams = params
            val flightCardView = FlightCardView(this)
            flightCardView.configure(
                this,
                shouldShowOfflineVersion,
                bookingModel,
                completedReservation,
                importedFlag,
                onlineOnInitialization,
                component,
                index,
                accessibilityUtils.isEnabled(),
                ejAnalyticsManager,
                false,
                isSeriesSeatingExtra,
                featureManager.isFlightCardRedesignEnabled()
            )

            cardView.addView(flightCardView)
            binding.itineraryFlightView.flightPanelContainer.addView(cardView)
        }
    }

    /**
     * Appends one change-flight entry per component, read from its first flight. Index 0 is tagged
     * as outbound and every other index as inbound, so a three-component booking gives one
     * outbound and two inbound entries. Missing route or flight number values become empty
     * strings. Nothing is added when the model has no reservation or list.
     */
    private fun addChangeFlightData(
        component: Component,
        componentIndex: Int
    ) {
        val data = ChangeFlightData(
            pnrExtra,
            if (componentIndex == 0) "outboundFlightIdentifier" else "inboundFlightIdentifier",
            component.departureDate,
            component.flights[0]?.route?.destinationAirportName ?: "",
            component.flights[0]?.route?.originAirportName ?: "",
            component.departureStringTime,
            component.flights[0]?.number ?: "",
            false,
            false,
        )
        bookingModel.reservationDetails?.reservation?.reservation?.changeFlightDataList?.add(data)
    }

    override fun showGuestBookingWarning() {
        binding.itineraryFlightView.viewBookingWarningAreaTop.warningText
            .setText(R.string.imported_guest_booking_warning)
    }

    override fun setAtolVisible(isVisible: Boolean) {
        binding.itineraryFlightView.atolView.setVisible(isVisible)
    }

    override fun showGuestWarning() {
        binding.itineraryFlightView.viewBookingWarningAreaTop.root.show()
    }

    override fun showSeriesWarning() {
        binding.itineraryFlightView.viewBookingWarningAreaTop.root.show()
    }

    /**
     * Shows the read-only warning and registers a listener so the warning is rebuilt when the
     * accessibility state changes.
     */
    override fun showDisruptionWarning() {
        showReadOnlyWarning()
        accessibilityUtils.addStateChangeListener(::onReadOnlyFlightChanged)
    }

    /**
     * Rebuilds the imported guest warning for the new accessibility state, which decides between a
     * whole-text tap and a link span.
     */
    private fun onAccessibilityChanged(enabled: Boolean) {
        showImportedGuestWarning(enabled)
    }

    /**
     * Collects every FlightCardView sitting inside a CardView wrapper in the panel, disables their
     * buttons, and also disables the extras button; other child views are skipped.
     */
    override fun refreshFlightCards() {
        val container = binding.itineraryFlightView.flightPanelContainer
        val indices = (0 until container.childCount)
            .filter { (container.getChildAt(it) as? CardView)?.getChildAt(0) is FlightCardView }
        val cards = indices.map { (container.getChildAt(it) as CardView).getChildAt(0) as FlightCardView }
        cards.forEach { it.disableButtons() }
        disableExtrasButton()
    }

    // The screen's header is the toolbar, which has a title and no sub-text line: the old header
    // texts (delayed L1, cancelled L3, offline) have no element here.
    override fun cleatTextEjHeader() {}

    override fun setTextEjHeaderL1() {}

    override fun setTextEjHeaderL3() {}

    override fun setEjHeaderOfflineText() {}

    /** The additional items are the extras card's rows. */
    override fun clearAdditionalItems() {
        binding.itineraryFlightView.flightExtrasContainer.itineraryFlightExtrasView.clearExtrasViews()
    }

    /**
     * Each call adds one row to the extras card; clearAdditionalItems removes them all.
     */
    override fun addBlackTextViewToAdditionalItemsPanel(label: String) {
        binding.itineraryFlightView.flightExtrasContainer.itineraryFlightExtrasView.addAdditionalItem(label)
    }

    override fun addTotalWeightText(totalWeight: Int) {
        binding.itineraryFlightView.flightExtrasContainer.itineraryFlightExtrasView.addLuggageWeight(totalWeight)
    }

    override fun showVouchersCount(vouchersCount: Int) {
        binding.itineraryFlightView.flightExtrasContainer.itineraryFlightExtrasView.showVouchers(vouchersCount)
    }

    override fun setAdditionalItemsPanelAsVisible() {
        showExtrasCard()
    }

    /** Offline: the flight cards' actions are disabled, as refreshFlightCards does. */
    override fun disableBookingItemsView() {
        val container = binding.itineraryFlightView.flightPanelContainer
        (0 until container.childCount).map { (container.getChildAt(it) as? CardView)?.getChildAt(0) }
            .filterIsInstance<FlightCardView>().forEach { it.disableButtons() }
    }

    /**
     * The net zero card depends on a feature toggle, so its visibility is settled once a booking
     * has loaded.
     */
    override fun onBookingRequestSuccess() {
        updateNetZeroVisibility()
    }

    /** The session flag of this screen: the cabin bag purchased dialog may show again. */
    override fun resetSession() {
        resetCabinBagPurchaseDialogFlag()
    }

    override fun setRefundBookingAreaAsVisible() {
        binding.itineraryFlightView.refundReservationArea.root.show()
        // The button opens the presenter's refund option through requestRefund.
        binding.itineraryFlightView.refundReservationArea.refundBookingButton.setOnClickListener { requestRefund(-1) }
    }

    override fun setRefundBookingAreaAsDisable() {
        binding.itineraryFlightView.refundReservationArea.refundBookingButton.isEnabled = false
    }

    /** A ghost schedule is the transferred (read-only) flight: its warning with the link. */
    override fun showGhostScheduleText() {
        showDisruptionWarning()
    }

    /**
     * Holidays bookings reuse the imported guest warning together with its accessibility listener.
     */
    override fun showWarningHolidaysText() {
        refreshImportedWarning()
    }

    /**
     * Builds the disruption dialog message with an orange clickable span over the link text, found
     * with indexOf. For example, a 40-character message whose 10-character link text starts at 28
     * gets a span from 28 to 38. The link opens in the in-app web view using a URL chosen through
     * the application's package name value.
     */
    override fun showDisruptionDialog() {
        val link =
            Cms.getInstance()
                .get(GhostScheduleLink::class.java)
        val url =
            link.getLinkByLocale(MainApplication.getInstance().lowerPackageName)
        val sourceString = getString(R.string.disruption_content_changeflight)

        val stringCCLink = getString(R.string.disruption_content_changeflight_link)
        val onLinkClicked: () -> Unit = {
            GenericWebviewActivity.loadContent(
                this,
                "",
                url
            )
        }
        val string = sourceString.clickableSpanWithCallback(
            ContextCompat.getColor(this, R.color.easyjet_text_orange),
            sourceString.indexOf(stringCCLink),
            sourceString.indexOf(stringCCLink) + stringCCLink.length,
            true,
            onLinkClicked
        )

        val dialog: Dialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.sc_disrupt2_header))
            .setMessage(string)
            .setPositiveButton(R.string.common_done) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .create()

        // The dialog's message view only exists after show, so the lookup below must come after
        // this call.
        dialog.show()

        val message = dialog.findViewById<TextView>(android.R.id.message)
        if (message != null) {
            // LinkMovementMethod makes the span respond to taps; with accessibility enabled,
            // tapping anywhere on the message also runs the link callback.
            message.movementMethod = LinkMovementMethod.getInstance()
            if (accessibilityUtils.isEnabled()) {
                message.setOnClickListener { onLinkClicked() }
            }

            // description of the dialog - message content + span content
            message.contentDescription = sourceString + " " +
                getString(R.string.disruption_content_changeflight_accessibility_hint)

            AccessibilityUtils.disableAccessibilityAction(message)
        }
    }

    /**
     * Rebuilds the warning text as a span with a link into the in-app web view. The old click
     * listener is cleared first so a listener from another warning, such as the imported guest
     * one, does not stay attached. With accessibility enabled the whole text also opens the link.
     * onReadOnlyFlightChanged calls this again when accessibility changes.
     */
    private fun showReadOnlyWarning() {
        val link =
            Cms.getInstance()
                .get(GhostScheduleLink::class.java)
        val url =
            link.getLinkByLocale(MainApplication.getInstance().lowerPackageName)
        val content = getString(R.string.warning_readonly_transferredflight)
        val linkText = getString(R.string.warning_readonly_transferredflight_link)
        binding.itineraryFlightView.viewBookingWarningAreaTop.warningText.setOnClickListener(null)
        binding.itineraryFlightView.viewBookingWarningAreaTop.warningText.movementMethod =
            LinkMovementMethod.getInstance()
        val string = content.clickableSpan(
            ContextCompat.getColor(this, R.color.easyjet_text_orange),
            content.indexOf(linkText),
            content.indexOf(linkText) + linkText.length,
            true,
            object : SpannableClickListener {
                override fun onSpanClicked() {
                    GenericWebviewActivity.loadContent(
                        context(),
                        "",
                        url
                    )
                }
            }
        )

        if (accessibilityUtils.isEnabled()) {
            binding.itineraryFlightView.viewBookingWarningAreaTop.warningText.setOnClickListener {
                GenericWebviewActivity.loadContent(
                    context(),
                    "",
                    url
                )
            }
        }

        binding.itineraryFlightView.viewBookingWarningAreaTop.warningText.text = string
    }

    /**
     * Builds the imported guest warning with its help centre link, opened through
     * ExternalLinkLauncher rather than the in-app web view. With accessibility enabled the whole
     * text is one tap target; otherwise the listener is cleared and LinkMovementMethod makes just
     * the highlighted segment tap-able.
     */
    private fun showImportedGuestWarning(accessibilityEnabled: Boolean) {
        val guest = getString(R.string.imported_guest_holiday_booking_warning)
        val stringCCLink =
            getString(R.string.imported_guest_holiday_booking_warning_highlighted)

        val url = Cms.getInstance().get(HelpCentreLink::class.java).getLinkByCurrentLocale()

        val string =
            guest.clickableSegment(
                stringCCLink,
                ContextCompat.getColor(this, R.color.easyjet_text_orange),
                false,
                object : SpannableClickListener {
                    override fun onSpanClicked() {
                        ExternalLinkLauncher.openUrl(
                            this@ItineraryActivity,
                            url,
                        )
                    }
                }
            )

        val bwv = binding.itineraryFlightView.viewBookingWarningAreaTop.warningText

        if (accessibilityEnabled) {
            bwv.setOnClickListener {
                ExternalLinkLauncher.openUrl(
                    this@ItineraryActivity,
                    url,
                )
            }
        } else {
            bwv.setOnClickListener(null)
            bwv.movementMethod = LinkMovementMethod.getInstance()
        }
        bwv.text = string
    }

    /**
     * Clearing the model makes the next load start from empty booking state.
     */
    override fun refreshBookingModel() {
        bookingModel.clear()
    }

    override fun clearRefreshRequired() {
        // Consumes the flag that loadItineraryIfReady checks on resume, so a later resume does not
        // reload again.
        bookingModel.isRefreshNeeded = false
    }

    override fun refreshAncillaries() {
        ancillariesFragment?.loadLounges(true)
    }

    override fun hideCheckinPanel() {
        binding.itineraryFlightView.bookingReference.checkinPanel.hide()
    }

    override fun showCheckinPanel() {
        binding.itineraryFlightView.bookingReference.checkinPanel.show()
    }

    override fun hideApisArea() {
        binding.itineraryFlightView.bookingReference.apisArea.hide()
    }

    override fun showApisArea() {
        binding.itineraryFlightView.bookingReference.apisArea.show()
    }

    override fun hideCheckInCard() {
        binding.itineraryFlightView.bookingReference.root.hide()
    }

    override fun showCheckInCard() {
        binding.itineraryFlightView.bookingReference.root.show()
    }

    override fun showWarningMessage(warningMessage: String) {
        binding.itineraryFlightView.viewBookingWarningAreaTop.warningText.text = warningMessage
    }

    /**
     * Image paths are relative to the CMS endpoint. On a load error a single fallback image is
     * requested with no callback, so a failing fallback does not trigger further retries.
     */
    override fun loadAirportImage(imageUrl: String) {
        picasso.load(EndpointFactory.getCmsEndpoint(this) + imageUrl)
            .placeholder(R.drawable.airport_image_placeholder)
            .into(binding.itineraryCountdown.countdownImage, object : Callback {
                override fun onSuccess() {
                    // no action needed
                }

                override fun onError(e: Exception?) {
                    picasso.load(
                        EndpointFactory.getCmsEndpoint(this@ItineraryActivity) +
                            "client.countdown.image.fallback.355"
                    )
                        .placeholder(R.drawable.airport_image_placeholder)
                        .into(binding.itineraryCountdown.countdownImage)
                }
            })
    }

    /**
     * With plural support the quantity string picks the form, for example 5 giving the plural form
     * with 5. Without it, values above 1 use the "in days" string with the number, and every other
     * value, including 0 and 1, uses the single-day string.
     */
    override fun setDaysTillDeparture(daysTillDepartureDate: Int) {
        binding.itineraryCountdown.countdownSubtitle.text =
            if (LocaleUtils.supportsPlurals()) {
                resources.getQuantityString(
                    R.plurals.viewmybooking_countdown,
                    daysTillDepartureDate,
                    daysTillDepartureDate
                )
            } else if (daysTillDepartureDate > 1) {
                resources.getString(
                    R.string.viewmybooking_countdown_indays,
                    daysTillDepartureDate.toString()
                )
            } else {
                resources.getString(R.string.viewmybooking_countdown_inday)
            }
    }

    override fun setDestinationTitle(title: String) {
        binding.itineraryCountdown.countdownTitle.text =
            getString(R.string.viewmybooking_countdown_yourdestination, title)
    }

    /**
     * Replaces the countdown's layout params entirely with match-width, wrap-height params and
     * zero margins, dropping any earlier layout settings.
     */
    override fun resetCountdownMargins() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 0, 0)
        binding.itineraryCountdown.countdownContainer.layoutParams = params
    }

    override fun showHotelCard(booking: Booking) {
        binding.holidayView.bind(booking) {
            HotelActivity.launch(this)
        }
    }

    /**
     * The tab's index selects the switcher child, and the child is only changed when it differs
     * from the one shown.
     */
    override fun setToggleVisible(show: Boolean) {
        val toggle = binding.tripToggle
        if (show) {
            toggle.show()
            toggle.setOnSelectListener { tab: ItineraryToggleTab ->
                if (binding.viewSwitcher.displayedChild != tab.index()) {
                    binding.viewSwitcher.displayedChild = tab.index()
                }
            }
        } else {
            toggle.hide()
        }
    }

    override fun selectToggleTab(toggleTab: ItineraryToggleTab) {
        binding.tripToggle.selectTab(toggleTab)
    }

    /**
     * When restricted, the subtitle is formatted with the number of days before departure from
     * which APIS is accepted, so 3 fills the string with 3; otherwise the plain check-in
     * description is used.
     */
    override fun setCheckInApisText(isRestricted: Boolean, preDepartureDaysAcceptingApis: Int) {
        if (isRestricted) {
            binding.itineraryFlightView.bookingReference.itineraryCheckInSubtitle.text =
                getString(
                    R.string.checkin_mybookings_description_checkinAPISNO_nonAPIS,
                    preDepartureDaysAcceptingApis
                )
        } else {
            binding.itineraryFlightView.bookingReference.itineraryCheckInSubtitle.text =
                getString(R.string.checkin_mybookings_description)
        }
    }

    /**
     * Same choice as setCheckInApisText, written to the APIS subtitle with its own restricted
     * string.
     */
    override fun setCheckInApisDescription(isRestricted: Boolean, preDepartureDaysAcceptingApis: Int) {
        if (isRestricted) {
            binding.itineraryFlightView.bookingReference.itineraryCheckInSubtitleApis.text =
                getString(
                    R.string.checkin_mybookings_description_checkinAPISNO,
                    preDepartureDaysAcceptingApis
                )
        } else {
            binding.itineraryFlightView.bookingReference.itineraryCheckInSubtitleApis.text =
                getString(R.string.checkin_mybookings_description)
        }
    }

    override fun hideExtrasCard() {
        binding.itineraryFlightView.flightExtrasContainer.root.hide()
    }

    override fun disableExtrasButton() {
        binding.itineraryFlightView.flightExtrasContainer.addExtrasButton.isEnabled = false
    }

    /**
     * Despite its name this shows or hides the cabin bag sizer card, setting its accessibility
     * description just before showing it.
     */
    override fun setCountdownVisible(shouldBeVisible: Boolean) {
        val bagSizerCard = binding.itineraryFlightView.cabinBagSizerPanel.root
        if (shouldBeVisible) {
            setUpBagSizerAccessibility()
            bagSizerCard.show()
        } else {
            bagSizerCard.hide()
        }
    }

    /**
     * Only with accessibility enabled: the button gets a spoken hint and its default action is
     * changed through AccessibilityUtils.
     */
    private fun setUpBagSizerAccessibility() {
        if (accessibilityUtils.isEnabled()) {
            val sizeBagButton = binding.itineraryFlightView.cabinBagSizerPanel.sizeBagButton
            sizeBagButton.contentDescription =
                getString(R.string.accessibility_ar_bagsizer_button_hint)
            AccessibilityUtils.disableAccessibilityAction(sizeBagButton)
        }
    }

    private fun checkNetZero() {
        if (accessibilityUtils.isEnabled()) {
            val netZeroButton = binding.itineraryFlightView.netZeroPanel.netZeroButton
            netZeroButton.contentDescription = getString(R.string.accessibility_netzero_button)
            AccessibilityUtils.disableAccessibilityAction(netZeroButton)
        }
    }

    /**
     * Shows the warning for the current accessibility state and registers onAccessibilityChanged
     * so it follows later changes.
     */
    override fun refreshImportedWarning() {
        showImportedGuestWarning(accessibilityUtils.isEnabled())
        accessibilityUtils.addStateChangeListener(::onAccessibilityChanged)
    }

    override fun setCountdownSubtitleVisible(isVisible: Boolean) {
        binding.itineraryCountdown.countdownSubtitle.setVisible(isVisible)
    }

    override fun showExtrasCard() {
        binding.itineraryFlightView.flightExtrasContainer.root.show()
    }

    override fun showMultiLegWarning(warningTextForMultiLeg: String) {
        binding.itineraryFlightView.viewBookingWarningAreaTop.warningText.text =
            warningTextForMultiLeg
    }

    /**
     * Goes to the "apis" step with the timeout flag set, forwarding the PNR, last name and
     * imported flag.
     */
    override fun openApisTimeout() {
        Intent().also {
            it.putExtra("pnr", pnrExtra)
            it.putExtra("lastname", intent.getStringExtra("lastname"))
            it.putExtra("imported_flag", importedFlag)
            it.putExtra("check_in", 1)
            it.putExtra("timeout", true)

            ControlFlow.from(this).toNextStep(this, it, "apis")
        }
    }

    override fun openViewBookingOptions() {
        val intent = ChangeFlow.getViewBookingNextStepIntent(EJUtils.getChangeflowIntent(false))
        ControlFlow.from(this).toNextStep(this, intent, "options")
    }

    /**
     * The "changeFlowEnabled" toggle counts as enabled when the feature is missing. In the
     * change-all-flights flow the index is forced to 0, so componentIndex 1 with true becomes 0,
     * while false or null keeps 1.
     */
    override fun openChangeFlight(
        isDisrupted: Boolean,
        componentIndex: Int,
        isChangeAllFlightsFlow: Boolean?
    ) {
        val feature = Cms.getInstance()
            .get(FeatureToggles::class.java)
            .getFeature("changeFlowEnabled")
        val isChangeFlowEnabled = feature?.isEnabled ?: true
        val index = if (isChangeAllFlightsFlow == true) 0 else componentIndex
        if (isChangeFlowEnabled) {
            openChangeFlow(isDisrupted, index, isChangeAllFlightsFlow)
        } else {
            showChangeFlowRestriction()
        }
    }

    /**
     * The currency code is the first pricing component's first row code, or null when any step is
     * missing. Every change-flight entry is marked as change-all when that flow applies. If the
     * activity intent has no ControlFlow class name under the key built below, ChangeFlow is
     * written there before ControlFlow.from(this) moves to the "transfer_flight" step; an existing
     * value is kept.
     */
    private fun openChangeFlow(isDisrupted: Boolean, compIndex: Int, isChangeAllFlightsFlow: Boolean?) {
        val currency = bookingModel.reservationDetails?.reservation?.pricing?.components
            ?.get(0)?.table?.rows?.get(0)?.value?.code
        if (isChangeAllFlightsFlow == true) {
            bookingModel.reservationDetails?.reservation?.reservation?.changeFlightDataList
                ?.forEach { it?.isChangeAllFlightsFlow = true }
        }
        val isMultisector = isMultisectorFlight()
        val intent = EJUtils.getChangeflowIntent(isDisrupted)
        intent.putExtra("cmpidx", compIndex)
        intent.putExtra("isChangeAllFlightsFlow", isChangeAllFlightsFlow)
        intent.putExtra("currency", currency)
        intent.putExtra("isMultisectorFlight", isMultisector)
        val controlFlowKey = ControlFlow::class.java.name + ".controlFlowClassName"
        if (getIntent() != null && getIntent().getStringExtra(controlFlowKey) == null) {
            getIntent().putExtra(controlFlowKey, ChangeFlow::class.java.name)
        }
        ControlFlow.from(this).toNextStep(this, intent, "transfer_flight")
    }

    /**
     * True only for more than two components: two give false, three give true, and a missing list
     * gives false.
     */
    private fun isMultisectorFlight(): Boolean =
        bookingModel.reservationDetails?.reservation?.reservation?.components?.size != null &&
            bookingModel.reservationDetails?.reservation?.reservation?.components?.size!! > 2

    private fun showChangeFlowRestriction() {
        val restriction = Cms.getInstance()
            .get(BookingRestriction::class.java)
            .changeFlowRestriction
        // The CMS restriction gives title, message and button text together, picked through the
        // application's package name value; the dialog is not cancelable, so only its button
        // closes it.
        val (title, message, buttonText) =
            restriction.getLinkByLocale(MainApplication.getInstance().lowerPackageName)
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .show()
    }

    override fun showEarlierFlightText() {
        val bodyTextView = binding.itineraryFlightView.earlierFlightPanel.changeBodyText
        val bodyTextContent = getString(R.string.change_earlierflight_body1)
        val txToBold = getString(R.string.change_earlierflight_body1_bold)

        // The bold font is loaded from the asset path held in a string resource and applied only
        // to the bold substring of the body text.
        val typeface: Typeface = TypefaceUtils.load(resources.assets, getString(R.string.ejBold))

        bodyTextView.text = bodyTextContent.applyTypefaceToSubstring(
            txToBold, typeface
        )
    }

    override fun showPassengers(
        passengers: List<Passenger>,
        hasCheckInWindowClosed: Boolean,
        hasSsrAdded: Boolean,
    ) {
        binding.itineraryFlightView.passengersCard.bind(
            accessibilityUtils,
            passengers,
            importedFlag,
            hasCheckInWindowClosed,
            hasSsrAdded,
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onReadOnlyFlightChanged(readOnlyLinkClicked: Boolean) {
        showReadOnlyWarning()
    }

    override fun openDisruptionManager(url: String) {
        GenericWebviewActivity.goToDisruptionManager(this, url)
    }

    /**
     * A missing "netZero" feature hides the card, unlike the change flow toggle, which defaults to
     * enabled. The accessibility setup runs before the card is shown.
     */
    override fun updateNetZeroVisibility() {
        val feature = Cms
            .getInstance()
            .get(FeatureToggles::class.java)
            .getFeature("netZero")
        val isNetZeroEnable = feature != null && feature.isEnabled
        val netZeroCardView = binding.itineraryFlightView.netZeroPanel.root
        if (isNetZeroEnable) {
            checkNetZero()
            netZeroCardView.show()
        } else {
            netZeroCardView.hide()
        }
    }

    override fun hideLoadingScreenDelayed() {
        // Runs in lifecycleScope, so if the activity is destroyed within the 500 ms the coroutine
        // is cancelled and the dialog is not touched.
        lifecycleScope.launch {
            delay(500L)
            hideLoadingScreen()
        }
    }

    /**
     * Does nothing until a reservation has loaded. The last name comes from the first passenger
     * when there is one; with no passengers the extra is left out.
     */
    override fun openAncillariesUpsell() {
        if (bookingModel.reservationDetails?.reservation != null) {
            val intent =
                Intent(this, AncillariesActivity::class.java).apply {
                    putExtra("to_checkin", toCheckIn)
                    putExtra("pnr", pnrExtra)
                    putExtra("myItineraryFlow", isMyItineraryFlow)

                    val passengers =
                        bookingModel.reservationDetails?.reservation?.reservation?.passengers
                    if (!passengers.isNullOrEmpty()) {
                        putExtra("lastname", passengers[0]?.lastName)
                    }
                    putExtra("AncillariesExtraIntentState", "MY_ITINERARY")
                    putExtra("extraAncillarySkipEnable", false)
                }

            ControlFlow.start(
                this,
                UpSellFlow::class.java,
                intent
            )
        }
    }

    override fun isHeroWidgetFlow(): Boolean {
        return isArrivingFromScreen == "HERO_WIDGET"
    }

    override fun showCarHire(
        booking: Booking,
        isCarAdded: Boolean,
        carReservationInfo: CarReservationInfo?,
    ) {
        val hasCarsProduct =
            BookingModelHelper.isAncillaryAvailable(
                bookingModel,
                "CARS",
            )
        val carSearchInfo = CTBookingDetails.mapFrom(booking)

        // Car hire tracks its starting page as the hero widget only when the screen was opened
        // from there, and as the itinerary otherwise.
        val carHireSource =
            if (isArrivingFromScreen == "HERO_WIDGET") CTStartingPage.HERO_WIDGET
            else CTStartingPage.ITINERARY

        binding.itineraryFlightView.carHireView.initialize(
            this,
            hasCarsProduct,
            carSearchInfo,
            carHireSource,
            userService,
            carReservationInfo,
            isCarAdded,
            false,
            ejAnalyticsManager
        )
    }

    /**
     * The dismiss lambdas read the dialog variable when called, which is after it has been
     * assigned the created dialog. Only "disrupt1" and "disrupt3" build a popup view, and since
     * the dialog is not cancelable, the popup's own dismiss callback is what closes it.
     */
    override fun showInfoPopup(infoPageName: String, isGuestBooking: Boolean) {
        var dialog: AlertDialog? = null
        val popupView = when (infoPageName) {
            "disrupt1" -> InfoPopupView(
                context(),
                null,
                0,
                InfoPopupOptions.Disrupt1(
                    isGuestBooking,
                    accessibilityUtils.isEnabled()
                ) { dialog?.dismiss() }
            )

            "disrupt3" -> InfoPopupView(
                context(),
                null,
                0,
                InfoPopupOptions.Disrupt3(
                    isGuestBooking,
                    accessibilityUtils.isEnabled()
                ) { dialog?.dismiss() }
            )

            else -> null
        }
        val created = AlertDialog.Builder(this).setView(popupView).setCancelable(false).create()
        dialog = created
        if (created != null && !created.isShowing) {
            created.show()
        }
    }

    /**
     * When the presenter reports AR as available, the bag sizer opens at once if the camera
     * permission is granted and asks for it otherwise; in every other case the cabin bag dialog is
     * shown unless it is already showing.
     */
    private fun startBagSizerOrRequestPermission() {
        if (itineraryPresenter.getArAvailability() == ArAvailability.Status.AVAILABLE) {
            if (hasCameraPermission()) {
                openBagSizer()
            } else {
                requestCameraPermissionAndOpenBagSizer()
            }
        } else if (!cabinBagDialog.isShowing) {
            cabinBagDialog.show()
        }
    }

    private fun hasCameraPermission(): Boolean {
        return PermissionManager.hasPermissions(
            this,
            Manifest.permission.CAMERA
        )
    }

    private fun requestCameraPermissionAndOpenBagSizer() {
        PermissionManager.validatePermissions(
            this,
            Manifest.permission.CAMERA,
            object : PermissionCallback {
                // A failure to start the bag sizer is printed and otherwise ignored, leaving the
                // user on this screen.
                override fun allowed() {
                    try {
                        val intent = Intent(this@ItineraryActivity.context(), ArBagSizerActivity::class.java)
                        startActivity(intent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun denied() {}
            }
        )
    }

    /**
     * apply writes the preference in the background; called on each resume and on resetSession.
     */
    private fun resetCabinBagPurchaseDialogFlag() {
        preferences.edit()
            .putBoolean("is_cabin_bag_purchased_dialog_in_session", false).apply()
    }

    /**
     * The bag sizer is told it was opened as an up-sell extra for this PNR.
     */
    private fun openBagSizer() {
        ejAnalyticsManager.track(ItineraryClickEvent("Cabin Bag Sizer"))

        val intent = Intent(this, ArBagSizerActivity::class.java)
        intent.putExtra("is_upsell_extra", true)
        intent.putExtra("pnr", pnrExtra)
        startActivity(intent)
    }

    override fun isFeatureEnabled(featureName: String): Boolean {
        return PermissionManager.isFeatureAvailable(context(), featureName)
    }

    /**
     * The progress dialog is dismissed before finishing so it is not left attached to a finishing
     * activity.
     */
    override fun closeScreen() {
        dismissProgressDialog()
        finish()
    }

    override fun navigateToMyFlights() {
        MainActivity.startWithTrips(this, 1)
        finishScreen()
    }

    /**
     * A null error is treated as UNKNOWN. Toast errors close the screen immediately, server and
     * cancelled-booking errors prefer the exception's own message, a cancelled holidays booking
     * shows a dialog that closes the screen on OK, and any other error value leaves the screen
     * open.
     */
    override fun showRetrieveError(exception: BookingRetrieveException) {
        val error = exception.error ?: BookingRetrieveException.Error.UNKNOWN
        when (error) {
            BookingRetrieveException.Error.NO_CACHE_VERSION -> {
                val message = getString(R.string.viewmybooking_notcached)
                showToastError(message)
            }

            BookingRetrieveException.Error.UNKNOWN -> {
                val message = getString(R.string.error_unknown)
                showToastError(message)
            }

            BookingRetrieveException.Error.BOOKING_CANCELED, BookingRetrieveException.Error.SERVER -> {
                val message = exception.message ?: getString(R.string.error_unknown)
                showToastError(message)
            }

            BookingRetrieveException.Error.HOLIDAYS_BOOKING_CANCELED -> {
                val message =
                    getString(R.string.mybookings_import_cannotFind_holidays)
                showErrorDialog(message)
            }

            else -> Unit
        }
    }

    private fun showToastError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        closeScreen()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Opens the bag sizer only when request code 0 returns with its first permission granted;
        // an empty result or a denial does nothing.
        if (requestCode == 0 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            openBagSizer()
        }
    }

    private fun showErrorDialog(message: String) {
        errorDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(message)
            .setPositiveButton(R.string.dialogue_ok) { dialog, _ ->
                dialog.dismiss()
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss()
                }
                closeScreen()
            }.show()
    }

    /**
     * Builds a new styled error dialog on each call, with a message resource chosen from the error
     * code; its button dismisses the dialog and closes the screen.
     */
    override fun showAuthErrorDialog(errorCode: String?) {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setCancelable(true)

        val view = StyledDialogView(this)
        view.setTitleAndMessage(
            getString(R.string.common_error),
            getString(StringUtils2.getErrorMessageRes(errorCode)),
        )
        view.setDoneButton(
            getString(R.string.dialogue_ok),
            getString(R.string.dialogue_ok),
        )
        view.setDoneListener {
            authErrorDialog.dismiss()
            closeScreen()
        }

        authErrorDialog = builder
            .setView(view)
            .create()

        if (!authErrorDialog.isShowing) {
            authErrorDialog.show()
        }
    }

    override fun showCommonErrorMessage() {
        Notifications.show(
            getString(R.string.error_unknown),
            Notifications.Style.ERROR,
            true,
        )
    }

    /**
     * Safe to call before onCreate has created the dialog, and only dismisses when the dialog is
     * showing.
     */
    fun dismissProgressDialog() {
        if (::progressDialog.isInitialized) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * The tours pager's adapter is told to rebind its pages, the presenter resumes, the booking
     * reloads when needed, and the cabin bag dialog session flag is reset.
     */
    override fun onResume() {
        super.onResume()
        val toursRootView: CardView? = ancillariesFragment?.view?.findViewById(R.id.toursRootView)
        val pager: ViewPager2? = toursRootView?.rootView?.findViewById(R.id.toursViewpager)
        pager?.adapter?.notifyDataSetChanged()
        itineraryPresenter.onResume()
        loadItineraryIfReady()
        resetCabinBagPurchaseDialogFlag()
    }

    /**
     * Either a refresh flag on the shared model or the presenter's own request rebuilds the
     * presenter from the activity intent, without a refresh intent.
     */
    private fun loadItineraryIfReady() {
        if (bookingModel.isRefreshNeeded || itineraryPresenter.isReloadRequired()) {
            loadIntentData(intent, null)
        }
    }

    override fun onRestart() {
        super.onRestart()
        itineraryPresenter.onRestart()
    }

    /**
     * Pixel sizes for the flight card layout, set in onCreate; they stay 0 until then, so
     * showFlightCards must run after onCreate.
     */
    private var cardElevation = 0
    private var cardSpacing = 0
    private var lastCardBottomMargin = 0
    private var firstCardTopMargin = 0
}
