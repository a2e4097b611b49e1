/*
 * Shows the result of a payment and then the booked trip. onCreate copies the intent extras into
 * BookingViewModel, starts collecting its UI event flow, and sends a first ChallengeState action
 * while the card stays hidden behind a loader. From then on, events drive the screen. A
 * BookingConfirmed event fills the flight, price, passenger, ancillary, share and ATOL sections.
 * 3DS one and 3DS two events start challenges whose outcomes go back to the view model as further
 * actions. Other events toggle the tours carousel, destination image, AR bag sizer, net zero
 * panel, car hire and review prompt. onCreate also settles a stored abandoned-basket search in
 * shared preferences, and onDestroy releases the receiver, pager callback and tours binder set up
 * along the way.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.ar.core.ArCoreApk
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper
import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.CompletedReservation
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta
import com.ixrerex.droid.easyjet.data.model.cms.AbandonedBasketConfiguration
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.data.model.cms.NetZeroLinks
import com.ixrerex.droid.easyjet.data.model.cms.PartnerAncillariesTourPartner
import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData
import com.ixrerex.droid.easyjet.data.model.cms.regulation.RegulationLinks
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.tours.ToursRepository
import com.ixrerex.droid.easyjet.databinding.BookingConfirmationV2Binding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.common.BaseConfirmationActivity
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.FlightInfoView
import com.ixrerex.droid.easyjet.ui.booking.itinerary.passengers.PassengerNameView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.AbandonedBasketPushNotificationPublisher
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.FlightExtrasView
import com.ixrerex.droid.easyjet.ui.booking.shareflight.ShareActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.util.extension.clickableSegment
import com.ixrerex.droid.easyjet.util.extension.clickableSpan
import com.ixrerex.droid.easyjet.util.extension.clickableSpanWithBoldSegment
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import com.ixrerex.droid.easyjet.util.extension.addTopMarginIfNeeded
import com.ixrerex.droid.easyjet.util.extension.boldSubstring
import com.ixrerex.droid.easyjet.util.extension.colorRange
import com.ixrerex.droid.easyjet.util.extension.colorSubstring
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import common.ArAvailability
import com.ixrerex.droid.easyjet.ui.booking.carhire.upsell.CTStartingPage
import com.ixrerex.droid.easyjet.ui.utils.EJClickListener
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility

import com.ixrerex.droid.easyjet.ui.widget.UkGovCov19AlertDialog

import android.widget.LinearLayout

import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashFactory

import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper


import com.ixrerex.droid.easyjet.ui.ancillaries.seats.atol.AtolDialog

import com.ixrerex.droid.easyjet.util.PermissionCallback
import com.ixrerex.droid.easyjet.util.PermissionManager

import analytics.BuyOnBoardBookingEvent
import events.ChangeFlightEvent
import events.ErrorEvent
import events.FromScreenEvent
import events.SearchEvent

import java.text.Format
import java.util.Locale

import javax.inject.Inject

import garnofen.core.di.viewmodel.DaggerViewModelFactory

import com.ixrerex.droid.easyjet.util.dates.EJFormats

import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails

import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

import com.squareup.picasso.Callback

import kotlinx.coroutines.launch

import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo

import extensions.setButtonAccessibilityRole
import ok.SpannableClickListener
import com.ixrerex.droid.common.utils.StringUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

import com.ixrerex.droid.easyjet.util.features.FeatureManager

import confirmation.BookingViewModel

import tours.TourBinder

import com.ixrerex.droid.easyjet.ui.ancillaries.ExternalAncillaryUrlManager

import com.ixrerex.cmsandroid.Cms

import org.joda.time.DateTime

import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView
import payment.ChallengeVersion
import paymentaction.ToursTrackingAction
import payment.ViewModelAction

import payment.PaymentErrorModel
import payment.PaymentErrorType
import payment.PaymentUiEvent

import payment.DialogType

/**
 * getScreenName, getPaymentDetails, onChallengeResult and onBackPressed are overrides. Members
 * such as ejAnalyticsManager, context(), start3dsOneChallenge and finishScreen are called here
 * without being declared in this class.
 */
class BookingConfirmationActivityV2 : BaseConfirmationActivity() {

    /**
     * Inflated at the top of onCreate. Every view access goes through it, so nothing that touches
     * a view may run before that assignment.
     */
    private lateinit var binding: BookingConfirmationV2Binding
    /**
     * Set by bindTours. onDestroy releases it and sets it back to null.
     */
    private var toursCarousel: TourBinder? = null
    private lateinit var viewModel: BookingViewModel
    /**
     * Guards the scroll listener so the Scrolled tours tracking action is sent at most once per
     * activity instance.
     */
    private var tourEventSent: Boolean = false
    /**
     * Created on the first showAtolPrompt and reused after that. onDestroy dismisses it so no
     * dialog outlives the activity.
     */
    private var atolPrompt: AtolDialog? = null
    /**
     * Looked up by id each time setToursVisibility runs, so it stays null until the first tours
     * event arrives.
     */
    private var toursPager: ViewPager2? = null
    private var toursShimmerView: View? = null
    /**
     * Registered on toursPager in bindTours and unregistered in onDestroy before the adapter is
     * cleared.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Snapshot taken in onCreate before clearAbandonedBasket deletes the stored keys. After
     * deletion the timestamp reads as 0, so a fresh check would return false.
     * trackBookingConfirmed receives this snapshot.
     */
    private var abandonedBasketMatching: Boolean = false

    /**
     * Used once, in onCreate, to obtain BookingViewModel.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Shared booking state. It is handed to the view model in onCreate and read here for search
     * criteria, pricing, reservation, passengers, car hire and APD tax.
     */
    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var tourRepository: ToursRepository

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var okHttp3Downloader: OkHttp3Downloader

    @Inject
    lateinit var accessibility: EJAccessibilityUtils

    /**
     * Holds the abandoned-basket keys. isAbandonedBasketMatching reads them and
     * clearAbandonedBasket deletes them.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Assigned only in onBookingConfirmed. buildBookingAncillaries, showCarHireWidget and the
     * scroll tracking read it, so touching it before a BookingConfirmed event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ancillariesAvailability: Map<String, Boolean>

    /**
     * Assigned in registerGarnoFenReceiver. When a broadcast with action action_login_car_trawler
     * arrives, it asks the car hire view to reload the selected car.
     */
    lateinit var garnoFenLoginReceiver: BroadcastReceiver

    /**
     * Built on first access and then reused. The lambdas refer to carHireFailedDialog itself,
     * which works because they run only after the lazy value exists. The first lambda also sets up
     * bag-sizer accessibility before dismissing the dialog.
     */
    private val carHireFailedDialog: AlertDialog by lazy {
        ArAvailability.createDialog(
            this,
            {
                setupBagSizerAccessibility()
                carHireFailedDialog.dismiss()
            },
            {
                carHireFailedDialog.dismiss()
            },
        )
    }

    /**
     * Starts as NOT_AVAILABLE. onResume and updateArBagSizerVisibility recompute it, and
     * onArBagSizerRequested reads it to decide between opening the sizer and showing
     * carHireFailedDialog.
     */
    private var arAvailability = ArAvailability.Status.NOT_AVAILABLE

    /**
     * Builds one Picasso instance on first image load, using the injected OkHttp3Downloader, so
     * all loads here share that downloader.
     */
    private val picassoLazy = lazy {
        Picasso
            .Builder(this)
            .downloader(okHttp3Downloader)
            .build()
    }

    private val picasso: Picasso by picassoLazy

    /**
     * Order matters here. The binding must exist before any view is touched. The view model must
     * be initialized before readIntentExtras writes into it. The flow collector is started before
     * the first action is sent. abandonedBasketMatching is captured before clearAbandonedBasket
     * removes the stored keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookingConfirmationV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory).get(BookingViewModel::class.java)
        viewModel.initialize(bookingModel)

        readIntentExtras()
        setupEditListener()
        setupToolbar()

        registerGarnoFenReceiver()
        observeViewModelFlow()

        abandonedBasketMatching = isAbandonedBasketMatching()
        clearAbandonedBasket()

        // The card is hidden and the loader shown until a ContentVisibility event sets both from
        // its isVisible flag.
        setCardVisible(false)
        setLoading(true)
        // This first ChallengeState carries no version or challenge data. Unlike the later ones
        // sent after 3DS results, it passes isDisruption.
        viewModel.onAction(
            ViewModelAction.ChallengeState(
                isChangeFlight = viewModel.isChangeFlow(),
                screenName = getScreenName(),
                paymentDetailsPO = viewModel.getPaymentDetails(),
                isDisruption = viewModel.isDisruption(),
            ),
        )
    }

    /**
     * Outside the change flow the name is the plain default. Inside it, multi-sector takes
     * priority. Otherwise the component index picks the direction: index 1 gives "Post-Booking:
     * Change Flight: Inbound: Booking Confirmation", and any other index, including the -1
     * default, gives Outbound.
     */
    override fun getScreenName(): String {
        var screenName = "Booking Confirmation"
        if (viewModel.isChangeFlow()) {
            screenName = if (viewModel.isMultiSector()) {
                "Post-Booking: Change Flight: Multisector: Booking Confirmation"
            } else {
                "Post-Booking: Change Flight: " +
                    (
                        if (viewModel.getComponentIndex() ==
                            1
                        ) {
                            "Inbound: "
                        } else {
                            "Outbound: "
                        }
                    ) +
                    "Booking Confirmation"
            }
        }
        return screenName
    }

    /**
     * Clears the view model's payment details, then tears down in order: the ATOL dialog, the
     * receiver, the accessibility listener, the page callback (before the adapter is cleared) and
     * finally the tours binder.
     */
    override fun onDestroy() {
        viewModel.setPaymentDetails(null)
        dismissAtolPrompt()
        // Pairs with registerGarnoFenReceiver in onCreate.
        unregisterReceiver(garnoFenLoginReceiver)
        accessibility.removeStateChangeListener()
        accessibility.removeStateChangeListener()
        pageChangeCallback?.let { toursPager?.unregisterOnPageChangeCallback(it) }
        toursPager?.adapter = null
        toursCarousel?.release()
        toursCarousel = null
        super.onDestroy()
    }

    /**
     * Opens the bag sizer only for request code 0 with the first result granted. An empty results
     * array, which Android delivers when the request is interrupted, is ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 0 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            openArBagSizer()
        }
    }

    /**
     * Camera and ARCore availability are checked again on every resume, because either can change
     * while the screen is in the background. The tours adapter is also told to rebind its pages.
     */
    override fun onResume() {
        super.onResume()
        arAvailability = ArAvailability.resolve(
            PermissionManager.isFeatureAvailable(context(), PackageManager.FEATURE_CAMERA_ANY),
            ArCoreApk.getInstance().checkAvailability(this),
        )
        toursPager?.adapter?.notifyDataSetChanged()
    }

    /**
     * changeflow and disruption count as set by presence alone, because hasExtra ignores the
     * value. For example, putExtra("changeflow", false) still turns the change flow on. A missing
     * componentIndex becomes -1 and a missing isArrivingFromScreen becomes an empty string.
     */
    private fun readIntentExtras() {
        val isArrivingFromScreen = intent.getStringExtra("isArrivingFromScreen")
        val changeflow = intent.hasExtra("changeflow")
        val disruption = intent.hasExtra("disruption")
        val componentIndex = intent.getIntExtra("componentIndex", -1)
        // A missing extra gives null. A Serializable of another type would make the cast throw
        // ClassCastException.
        val paymentDetailsExtra: EJPaymentDetailsPO? =
            intent.getSerializableExtra("paymentDetailsExtra") as EJPaymentDetailsPO?

        viewModel.setPaymentDetails(paymentDetailsExtra)
        viewModel.setChangeFlow(changeflow)
        viewModel.setDisruption(disruption)
        viewModel.setArrivingFromScreen(isArrivingFromScreen ?: "")
        viewModel.setComponentIndex(componentIndex)
    }

    /**
     * Reads through the view model, so the base class sees the same details that readIntentExtras
     * stored and onDestroy clears.
     */
    override fun getPaymentDetails(): EJPaymentDetailsPO? = viewModel.getPaymentDetails()

    /**
     * Collection runs in lifecycleScope, which uses the main dispatcher, so every branch may
     * update views directly. Collection stops when the activity is destroyed; it is not paused
     * while the activity is stopped.
     */
    private fun observeViewModelFlow() {
        lifecycleScope.launch {
            viewModel.getUiState().collect { state ->
                when (state) {
                    is PaymentUiEvent.BookingConfirmed -> {
                        // This one event fills most of the screen; see onBookingConfirmed.
                        onBookingConfirmed(
                            state.bookingConfirmation,
                            state.garnoFenPaymentFailed,
                            state.changeFlightDataList,
                        )
                    }
                    is PaymentUiEvent.DialogEvent -> {
                        handleUiState(state)
                    }
                    is PaymentUiEvent.Error -> {
                        handlePaymentError(state.paymentError)
                    }
                    is PaymentUiEvent.ContentVisibility -> {
                        setLoading(!state.isVisible)
                        setCardVisible(state.isVisible)
                    }
                    is PaymentUiEvent.ThreeDsOneEvent -> {
                        // The 3DS one outcome returns later through onChallengeResult, which sends
                        // a THREE_DS_ONE ChallengeState.
                        start3dsOneChallenge(state.model, this@BookingConfirmationActivityV2, viewModel.isChangeFlow() || viewModel.isDisruption())
                    }
                    is PaymentUiEvent.ChallengeEvent -> {
                        // The 3DS2 challenge runs in the screen's view; its answer goes back to the view model.
                        setLoading(false)
                        // onFinishPayment shows the loader again and sends a THREE_DS_TWO
                        // ChallengeState named by getSimpleClassName rather than getScreenName.
                        // onBookingCompleted sends ConfirmedState with false. Cancel calls
                        // showErrorAndFinish with null, and an error passes its message.
                        start3dsTwoChallenge(
                            state.challenge,
                            binding.threeDSTwoView,
                            viewModel.isChangeFlow() || viewModel.isDisruption(),
                            bookingRepository,
                            ThreeDSTwoView.PaymentCallbacks(
                                onBookingCompleted = { details -> viewModel.onAction(ViewModelAction.ConfirmedState(details, false)) },
                                onFinishPayment = { challengeData ->
                                    setLoading(true)
                                    viewModel.onAction(
                                        ViewModelAction.ChallengeState(
                                            isChangeFlight = viewModel.isChangeFlow(),
                                            version = ChallengeVersion.THREE_DS_TWO,
                                            challengeData = challengeData,
                                            screenName = getSimpleClassName(),
                                            paymentDetailsPO = viewModel.getPaymentDetails(),
                                        ),
                                    )
                                },
                                onCancelPayment = { showErrorAndFinish(null) },
                                onErrorPayment = { errorMessage -> showErrorAndFinish(errorMessage) },
                            ),
                        )
                    }
                    is PaymentUiEvent.ToursLoading -> {
                        // While tours load, the pager is hidden and the shimmer and title are
                        // shown.
                        hideTours()
                    }
                    is PaymentUiEvent.ToursLoaded -> {
                        bindTours(state.toursData)
                    }
                    is PaymentUiEvent.DestinationImage -> {
                        loadAirportImage(state.imageUrl)
                    }
                    is PaymentUiEvent.DestinationTitle -> {
                        setDestinationTitle(state.title)
                    }
                    is PaymentUiEvent.CountdownUpdated -> {
                        // Rebuilds only the accessibility description from whatever title and
                        // subtitle text the views currently hold.
                        updateCountdownDescription()
                    }
                    is PaymentUiEvent.ArBagSizer -> {
                        updateArBagSizerVisibility()
                    }
                    is PaymentUiEvent.NetZero -> {
                        updateNetZeroVisibility()
                    }
                    is PaymentUiEvent.ReviewPrompt -> {
                        requestReviewFlow2()
                    }
                    is PaymentUiEvent.CarHire -> {
                        showCarHireDetails()
                    }
                    is PaymentUiEvent.CarHireFailed -> {
                        showCarHireFailedDialog()
                    }
                    is PaymentUiEvent.OpenUrl -> {
                        openUrl(state.url)
                    }
                    else -> {}
                }
            }
        }
    }

    // The stored basket only counts for two days (2880 minutes) after it was saved.
    private fun isAbandonedBasketMatching(): Boolean {
        // When no timestamp is stored, the default 0 gives the epoch plus 2880 minutes, a moment
        // far in the past, so the method returns false at this point.
        val expiry =
            DateTime(sharedPreferences.getLong("abandonedBasketTimestamp", 0L)).plusMinutes(2880)
        if (DateTime.now().isAfter(expiry)) {
            return false
        }
        // With no search criteria or form, the first comparison puts the stored origin (at least
        // an empty string) against null, which is false, so the result is false. A null date
        // compares as the text "null".
        val reservation = bookingModel.searchCriteria
        val form = reservation?.form
        // Every stored value must equal the current search. Missing string keys default to an
        // empty string. The form != null check comes before the first plain access to
        // form; the earlier terms use safe calls.
        return sharedPreferences.getString(
            "abandonedOrigin",
            "",
        ) == form?.route?.originAirport?.iata &&
            sharedPreferences.getString(
                "abandonedDestination",
                "",
            ) == form?.route?.destinationAirport?.iata &&
            sharedPreferences.getString(
                "abandonedDepartureDate",
                "",
            ) == form?.departureDate.toString() &&
            sharedPreferences.getString(
                "abandonedReturnDate",
                "",
            ) == form?.returnDate.toString() &&
            form != null &&
            sharedPreferences.getBoolean(
                "abandonedReturnTrip",
                false,
            ) == form.returnTrip &&
            sharedPreferences.getInt(
                "abandonedNumOfAdults",
                0,
            ) == form.numAdults &&
            sharedPreferences.getInt(
                "abandonedNumOfChildren",
                0,
            ) == form.numChildren &&
            sharedPreferences.getInt(
                "abandonedNumOfInfants",
                0,
            ) == form.numInfants
    }

    /**
     * Does nothing unless the CMS abandoned-basket content for the lowerPackageName locale exists
     * and is enabled; otherwise the stored keys stay. When it runs, it cancels the scheduled
     * notification alarm, sends one analytics event depending on whether the stored search
     * matches, and deletes all ten stored keys.
     */
    private fun clearAbandonedBasket() {
        val abandonedBasketConfiguration =
            Cms.getInstance().get(AbandonedBasketConfiguration::class.java)
        val language = MainApplication.getInstance().lowerPackageName
        val content = abandonedBasketConfiguration.getContentByLocale(language)

        if (content != null && content.isEnabled) {
            // AlarmManager.cancel matches on the PendingIntent. Its request code comes from
            // abandonedBasketUUID (default 0) and its intent targets
            // AbandonedBasketPushNotificationPublisher, so both must agree with how the alarm was
            // scheduled.
            val alarmManager = (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            val intent = Intent(
                context(),
                AbandonedBasketPushNotificationPublisher::class.java,
            )
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context(),
                    sharedPreferences.getInt(
                        "abandonedBasketUUID",
                        0,
                    ),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            // Runs before the keys are removed, so it normally matches the snapshot taken in
            // onCreate. A match tracks SearchEvent with the current route; a mismatch tracks
            // ErrorEvent with the stored origin and destination.
            if (isAbandonedBasketMatching()) {
                val reservation = bookingModel.searchCriteria
                val form = reservation?.form
                ejAnalyticsManager.track(
                    SearchEvent(
                        form?.route?.originAirport?.iata.toString(),
                        bookingModel.searchCriteria?.form?.route?.destinationAirport?.iata.toString(),
                    ),
                )
            } else {
                ejAnalyticsManager.track(
                    ErrorEvent(
                        sharedPreferences.getString("abandonedOrigin", "").toString(),
                        sharedPreferences.getString(
                            "abandonedDestination",
                            "",
                        ).toString(),
                    ),
                )
            }
            // Each remove is applied on the same editor, so after the last apply all ten keys are
            // gone.
            val editor = sharedPreferences.edit()
            editor.remove("abandonedBasketUUID").apply()
            editor.remove("abandonedBasketTimestamp").apply()
            editor.remove("abandonedOrigin").apply()
            editor.remove("abandonedDestination").apply()
            editor.remove("abandonedDepartureDate").apply()
            editor.remove("abandonedReturnDate").apply()
            editor.remove("abandonedReturnTrip").apply()
            editor.remove("abandonedNumOfAdults").apply()
            editor.remove("abandonedNumOfChildren").apply()
            editor.remove("abandonedNumOfInfants").apply()
        }
    }

    /**
     * SESSION_EXPIRED and SEAT_CLASHED are routed to their own flows. CABIN_BAG_CLASHED finishes
     * with success. PRICE_CHANGE_ERROR hands result code 479987 back to the caller and closes.
     * UNKNOWN and SERVER_ERROR show the model's title and message. Any other type is ignored.
     */
    private fun handlePaymentError(paymentErrorModel: PaymentErrorModel) {
        when (paymentErrorModel.type) {
            PaymentErrorType.SESSION_EXPIRED -> {
                handleSessionExpired()
            }
            PaymentErrorType.SEAT_CLASHED -> {
                showSeatClashDialog()
            }

            PaymentErrorType.CABIN_BAG_CLASHED -> {
                finishWithSuccess()
            }

            PaymentErrorType.PRICE_CHANGE_ERROR -> {
                setResult(479987)
                finish()
            }

            PaymentErrorType.UNKNOWN, PaymentErrorType.SERVER_ERROR -> {
                handleError(paymentErrorModel.title, paymentErrorModel.message)
            }

            else -> {}
        }
    }

    /**
     * Builds the confirmed-booking view from bookingModel and the event data. The sections are
     * filled in this order: flight cards, cabin bag policy, extras, passengers, share, external
     * ancillaries, scroll tracking, reservation texts, then the rating prompt and analytics.
     */
    fun onBookingConfirmed(
        bookingConfirmation: BookingConfirmationDetails,
        garnoFenPaymentFailed: Boolean,
        changeFlightDataList: List<String>,
    ) {
        // Must be assigned first, because the tours action below, buildBookingAncillaries and the
        // scroll listener all read it.
        ancillariesAvailability = bookingConfirmation.availableAncillaries
        if (accessibility.isEnabled()) {
            setAccessibilityTitle(R.string.accessibility_bookingconfirmed_screen_title, binding.confirmationContainer)
        }
        val reservation = bookingModel.reservationDetails?.reservation
        viewModel.onAction(
            ToursTrackingAction.AncillariesLoaded(
                ancillariesAvailability,
                Cms.getInstance()
                    .get(PartnerAncillariesTourPartner::class.java).getLinkByCurrentLocale(),
            ),
        )

        // Appends one FlightInfoView per pricing component to confirmationContainer. The first
        // view gets padding_16dp as its top margin and the others get spacing_medium.
        val bookingRequestPO = bookingModel.paymentDetails
        val airComponentPricingTableList = bookingRequestPO?.pricing?.components
        airComponentPricingTableList?.let {
            it.forEachIndexed { index, airComponentPricingTable ->
                val flightInfoView =
                    FlightInfoView(this).apply {
                        addTopMarginIfNeeded(
                            true,
                            resources.getDimensionPixelSize(
                                if (index == 0) R.dimen.padding_16dp else R.dimen.spacing_medium,
                            ),
                        )
                    }

                flightInfoView.bindFlightInfo(
                    airComponentPricingTable,
                    bookingModel,
                    index,
                    accessibility.isEnabled(),
                    viewModel.isChangeFlow(),
                    false,
                )
                binding.confirmationContainer.addView(flightInfoView)
            }
        }
        // The cast does not copy, so removing rows below changes the reservation's own row list,
        // which the extras view and the total lookup then read.
        val confirmationPricingRows = reservation?.pricing?.total?.rows as MutableList<PricingTableRow>?

        if (viewModel.isChangeFlow().not() && confirmationPricingRows != null) {
            confirmationPricingRows.removeAll { it.metaData == PricingTableRowMeta.FARE }
        }

        binding.cabinBagPolicyViewConfirmationScreen.bind(
            this,
            resources.getString(R.string.payment_complete_confirmation_cabinbags_subtitle_standalone),
            resources.getString(R.string.payment_complete_confirmation_cabinbags_body_standalone),
            null,
            resources.getString(R.string.payment_complete_confirmation_cabinbags_body_link_standalone),
            "Booking Confirmation",
            featureManager.isPremiumEconomyEnabled(),
        )

        // The presenter is initialized only when pricing rows exist. Car hire details are withheld
        // when the GarnoFen payment failed, so the extras then show no car.
        val flightExtrasView =
            FlightExtrasView(this).apply {
                confirmationPricingRows?.let {
                    initPresenter(
                        it,
                        viewModel.isChangeFlow(),
                        if (garnoFenPaymentFailed) null else bookingModel.carHireDetails,
                        false,
                        intent.getBooleanExtra("changeFlightSearch", false),
                        false,
                        ejAnalyticsManager,
                    )
                }
            }

        flightExtrasView.addTopMarginIfNeeded(
            true,
            this@BookingConfirmationActivityV2.resources.getDimensionPixelSize(R.dimen.inapp_list_margin_elevationless),
        )

        binding.flightExtrasPanel.addView(flightExtrasView)

        // Takes the value of the first TOTAL row. It is null when there are no rows or no TOTAL
        // row, and bindReservation then formats that null.
        val total =
            confirmationPricingRows?.firstOrNull { row -> row.metaData == PricingTableRowMeta.TOTAL }
                ?.value
        populatePassengers()

        // Sharing is hidden only when the change flow and disruption are both set. Change flow
        // alone still shows it.
        if (!(viewModel.isChangeFlow() && viewModel.isDisruption())) {
            binding.sharePanel.visibility = View.VISIBLE
            binding.shareButton.setOnClickListener {
                val intent = Intent(this, ShareActivity::class.java)
                intent.putExtra("isArrivingFromScreen", "CONFIRMATION")
                startActivity(intent)
            }
        }

        val ancillarySelectionList = buildBookingAncillaries(reservation)

        // Null when the fragment is absent, in which case the safe calls skip both ancillary
        // calls.
        val loungesFragment =
            (
                supportFragmentManager.findFragmentById(
                    R.id.externalAncillariesFragment,
                ) as ExternalAncillariesFragment?
            )
        // Only the original-flight extras that are present are copied. bindReservation passes this
        // map into ChangeFlightEvent.
        val changeFlightFlowOriginalFlightData = HashMap<String, String>()
        val flow: String
        if (viewModel.isChangeFlow()) {
            intent.getStringExtra("flight_departure")?.let { departureAirportIATA ->
                changeFlightFlowOriginalFlightData["flight_departure"] = departureAirportIATA
            }
            intent.getStringExtra("flight_departure_date")?.let { departureDate ->
                changeFlightFlowOriginalFlightData["flight_departure_date"] = departureDate
            }
            intent.getStringExtra("flight_destination")?.let { destinationAirportIATA ->
                changeFlightFlowOriginalFlightData["flight_destination"] = destinationAirportIATA
            }
            intent.getStringExtra("new_flight_number")?.let { flightNumber ->
                changeFlightFlowOriginalFlightData["new_flight_number"] = flightNumber
            }

            // A missing booking option counts as not flexi.
            val isFlexiChanged = bookingModel.bookingOptions?.isFlexi ?: false
            viewModel.trackChangeFlightConfirmed(
                bookingConfirmation,
                changeFlightDataList,
                isFlexiChanged,
                ejAnalyticsManager,
            )

            flow = "ANCILLARY_CHANGE_FLOW"
        } else {
            flow = "BOOKING_FLOW"
        }

        loungesFragment?.showExternalAncillaries(
            ancillarySelectionList,
            flow,
            false,
        )
        loungesFragment?.loadLounges(viewModel.isChangeFlow())

        val language: String? = MainApplication.getInstance().lowerPackageName
        // The rect and point are created once and reused by every scroll callback.
        val scrollView = binding.scrollConfirmation
        val scrollBounds = Rect()
        val point = Point()
        // Tracks the tours once the net zero section scrolls into view.
        scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            scrollView.getHitRect(scrollBounds)
            // The first scroll event in which getChildVisibleRect reports the net zero panel as
            // visible sends the Scrolled action. tourEventSent then stops any repeats.
            if (scrollView.getChildVisibleRect(binding.netZeroPanel.root, scrollBounds, point) &&
                !tourEventSent
            ) {
                viewModel.onAction(
                    ToursTrackingAction.Scrolled(
                        ancillariesAvailability,
                        reservation,
                        language,
                        Cms.getInstance()
                            .get(PartnerAncillariesTourPartner::class.java).getLinkByCurrentLocale(),
                    ),
                )
                tourEventSent = true
            }
        }

        // The language must be non-null here; a null lowerPackageName would make the !! throw.
        bindReservation(
            reservation,
            total,
            garnoFenPaymentFailed,
            language!!,
            changeFlightFlowOriginalFlightData,
        )
        val bookingModelPO = bookingModel.reservationDetails

        val allComponents = bookingModelPO?.reservation?.reservation?.components

        // Null component entries are dropped before the check.
        maybeShowRatingPrompt(allComponents?.filterNotNull())
        setUpAnalytics()
    }

    /**
     * Shows the dialog from UkGovCov19AlertDialog only when its popup is enabled for
     * fromBookingConfirmation and a booked inbound flight goes to the UK.
     */
    private fun maybeShowRatingPrompt(airComponents: List<AirComponent>?) {
        if (UkGovCov19AlertDialog.isGovInfoPopupEnabled("fromBookingConfirmation") &&
            UkGovCov19AlertDialog.isAnyBookedInboundFlightGoingToUK(airComponents)
        ) {
            showRatingPrompt()
        }
    }

    private fun setUpAnalytics() {
        binding.cabinBagPolicyViewConfirmationScreen.setUpCabinBagPolicyAnalyticsEvent { fromScreen ->
            ejAnalyticsManager.track(
                FromScreenEvent(fromScreen),
            )
        }
        // Sends the view model's own analytics after the cabin bag listener is set up.
        viewModel.sendAnalytics()
    }

    private fun showRatingPrompt() = UkGovCov19AlertDialog.showUKGovAlertDialog(this@BookingConfirmationActivityV2)

    /**
     * If the review request fails, nothing is shown. launchReviewFlow itself may also show
     * nothing, as Play decides whether the dialog appears.
     */
    private fun requestReviewFlow2() {
        val manager = ReviewManagerFactory.create(this@BookingConfirmationActivityV2)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                manager.launchReviewFlow(this@BookingConfirmationActivityV2, reviewInfo)
            }
        }
    }

    /**
     * Uses the full constructor when a booking, an inner reservation and a contact all exist.
     * Otherwise it falls back to the short form, whose !! requires the mapper to have returned a
     * booking.
     */
    private fun buildBookingAncillaries(reservation: CompletedReservation?): ExternalAncillaryUrlManager {
        val booking = BookingMapper.convertCompletedReservation(reservation)
        return if (booking != null && reservation?.reservation != null &&
            reservation.reservation?.contact != null
        ) {
            ExternalAncillaryUrlManager(
                this,
                booking,
                reservation.reservation?.contact,
                bookingModel.reasonForTravel?.name,
                ancillariesAvailability,
            )
        } else {
            ExternalAncillaryUrlManager(this, booking!!)
        }
    }

    /**
     * Returns early when no reservation details exist. Car hire counts as enabled from the CARS
     * entry in ancillariesAvailability, which must already be set.
     */
    private fun showCarHireWidget(isCarBooked: Boolean, carReservationInfo: CarReservationInfo?) {
        val completedReservation = bookingModel.reservationDetails
        val reservation = completedReservation?.reservation ?: return
        val carHireEnabled = BookingModelHelper.isAncillaryAvailable(ancillariesAvailability, "CARS")

        val bookingDTO = BookingMapper.convertCompletedReservation(reservation)
        val reservationInfo = CTBookingDetails.mapFrom(bookingDTO)

        binding.carHireView.initialize(
            this,
            carHireEnabled,
            reservationInfo,
            CTStartingPage.CONFIRMATION,
            userService,
            carReservationInfo,
            isCarBooked,
            true,
            ejAnalyticsManager,
        )
    }

    /**
     * Builds a new plain dialog with an OK button on each call. It is separate from the lazily
     * built carHireFailedDialog field.
     */
    private fun showCarHireFailedDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.confirmation_atol_carhire_failed_title)
            .setMessage(R.string.confirmation_atol_carhire_failed)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The toast appears only when asked for. The screen then opens MainActivity through
     * startWithTrips and closes itself with finishScreen.
     */
    fun returnToMainScreen(shouldShowSessionExpired: Boolean) {
        if (shouldShowSessionExpired) {
            Toast.makeText(context(), R.string.error_sessionexpired, Toast.LENGTH_LONG).show()
        }

        MainActivity.startWithTrips(this, 1)
        finishScreen()
    }

    private fun returnToHome() {
        startActivity(EJUtils.getHomeIntent(context()))
        finish()
    }

    /**
     * Online and offline clicks take the same path.
     */
    private fun setupBagSizerButton() {
        binding.cabinBagSizerPanel.sizeBagButton.setOnClickListener(
            object : EJClickListener() {
                override fun onOnlineClick() {
                    onArBagSizerRequested()
                }

                override fun onOfflineClick() {
                    onArBagSizerRequested()
                }
            },
        )
    }

    /**
     * The sizer opens only when the status is AVAILABLE. For any other status, carHireFailedDialog
     * is shown unless it is already on screen, which keeps repeated taps from stacking it.
     */
    private fun onArBagSizerRequested() {
        if (ArAvailability.Status.AVAILABLE == arAvailability) {
            if (hasCameraPermission()) {
                openArBagSizer()
            } else {
                requestCameraAndOpenArBag()
            }
        } else if (!carHireFailedDialog.isShowing) {
            carHireFailedDialog.show()
        }
    }

    /**
     * Assigned before registration so onDestroy can unregister the same instance.
     */
    private fun registerGarnoFenReceiver() {
        garnoFenLoginReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent,
                ) {
                    binding.carHireView.loadSelectedCar()
                }
            }
        registerReceiver(
            garnoFenLoginReceiver,
            IntentFilter("action_login_car_trawler"),
        )
    }

    private fun setCardVisible(shouldBeVisible: Boolean) {
        binding.bookingConfirmationParent.visibility =
            if (shouldBeVisible) View.VISIBLE else View.GONE
    }

    /**
     * The navigation button calls openNextScreen instead of the default up navigation.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarBookingConfirmation)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarBookingConfirmation.setNavigationContentDescription(R.string.accessibility_back_button_web_view)
        binding.toolbarBookingConfirmation.setNavigationIcon(R.drawable.action_bar_down_arrow)
        binding.toolbarBookingConfirmation.setNavigationOnClickListener {
            openNextScreen()
        }
    }

    /**
     * The description joins the title and, when the subtitle is visible, a space and the subtitle.
     * Title X with a visible subtitle Y gives "X Y"; with a hidden subtitle it gives just "X".
     */
    private fun updateCountdownDescription() {
        binding.bookingConfirmationTripImageView.countdownContainer.contentDescription =
            buildString {
                append(
                    binding.bookingConfirmationTripImageView.countdownTitle.text,
                )

                if (ViewUtils.isVisible(binding.bookingConfirmationTripImageView.countdownSubtitle)) {
                    append(" ")
                    append(
                        binding.bookingConfirmationTripImageView.countdownSubtitle.text,
                    )
                }
            }
    }

    /**
     * The URL is the CMS endpoint followed by the event's path. If that load fails, a fixed
     * fallback path is loaded without a callback, so a second failure leaves the placeholder.
     */
    private fun loadAirportImage(imageUrl: String) {
        val url = EndpointFactory.getCmsEndpoint(this) + imageUrl
        picasso
            .load(url)
            .placeholder(R.drawable.airport_image_placeholder)
            .into(
                binding.bookingConfirmationTripImageView.countdownImage,
                object : Callback {
                    override fun onSuccess() {
                    }

                    override fun onError(e: Exception) {
                        val fallbackImageUrl =
                            EndpointFactory.getCmsEndpoint(this@BookingConfirmationActivityV2) + "client.countdown.image.fallback.355"
                        picasso
                            .load(fallbackImageUrl)
                            .placeholder(R.drawable.airport_image_placeholder)
                            .into(binding.bookingConfirmationTripImageView.countdownImage)
                    }
                },
            )
    }

    /**
     * Tracks the click before starting the sizer. The permission path below starts it without this
     * event.
     */
    private fun openArBagSizer() {
        ejAnalyticsManager.track(
            BuyOnBoardBookingEvent("Cabin Bag Sizer", "Click"),
        )
        startActivity(Intent(this, ArBagSizerActivity::class.java))
    }

    /**
     * Passes a reservation info object only when GarnoFen is booked, built from the ancillary's
     * referenceId and the contact email.
     */
    private fun showCarHireDetails() {
        var carInfo: CarReservationInfo? = null
        if (bookingModel.isGarnoFenBooked) {
            val bookingReference =
                bookingModel.getGarnofenAncillary()?.referenceId
            val passengersEmail = bookingModel.reservationDetails?.reservation?.reservation?.contact?.email
            carInfo =
                CarReservationInfo(bookingReference, passengersEmail)
        }
        showCarHireWidget(bookingModel.isGarnoFenBooked, carInfo)
    }

    private fun hasCameraPermission(): Boolean = PermissionManager.hasPermissions(this, Manifest.permission.CAMERA)

    /**
     * Prefers the completed reservation's passengers with nulls removed, and falls back to the
     * passenger form. Infants get no row. When neither source exists, the passenger card and panel
     * are hidden.
     */
    private fun populatePassengers() {
        val completedReservation =
            bookingModel.reservationDetails?.reservation?.reservation
        val passengers = completedReservation?.passengers?.filterNotNull()
            ?: bookingModel.passengerDetails?.form?.passengers

        if (passengers != null) {
            passengers.filterNot { it.paxType == PassengerType.INFANT }
                .forEachIndexed { index, passengerDTO ->
                    val passengerFullName =
                        StringUtils.capitalizeAllWords(
                            "${passengerDTO.component3()} ${passengerDTO.component4()}",
                        )
                    // A non-zero accompanyingPassengerIdx looks up the booker in the unfiltered
                    // list, so infants still count toward that index. Zero, or no index at all,
                    // gives no booker name.
                    val bookerName =
                        passengerDTO.passengerDetails?.accompanyingPassengerIdx?.let { bookerIdx ->
                            if (bookerIdx != 0) {
                                StringUtils.capitalizeAllWords(
                                    "${passengers[bookerIdx].firstName} ${passengers[bookerIdx].lastName}",
                                )
                            } else {
                                null
                            }
                        }

                    val passengerName = PassengerNameView(this)
                    passengerName.setPassengerDetails(
                        passengerFullName,
                        bookerName,
                        emptyList(),
                        index.toString(),
                        passengers.size.toString(),
                    )
                    binding.passengerDetailsPanel.addView(
                        passengerName,
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT),
                    )
                }
        } else {
            binding.passengerDetailsCard.visibility = View.GONE
            binding.passengerDetailsPanel.visibility = View.GONE
        }
    }

    fun setPaymentCancelVisible(isVisible: Boolean) {
        ViewUtils.setVisible(
            binding.paymentCancelInformation,
            isVisible,
        )
    }

    fun showPaymentInformation() {
        binding.paymentInformation.visibility = View.VISIBLE
    }

    /**
     * Writes the PNR, email, payment, ATOL and cancellation texts. The change flow shows a
     * post-booking total and a change-flight event. Otherwise the fare total, APD tax and car
     * rental lines are shown, and the booking-confirmed analytics are sent.
     */
    private fun bindReservation(
        reservation: CompletedReservation?,
        total: Currency?,
        garnoFenPaymentFailed: Boolean,
        language: String,
        changeFlightFlowOriginalFlightData: Map<String, String>,
    ) {
        // A missing locator becomes an empty string.
        val bookingPnr = reservation?.reservation?.pnr?.locator ?: ""
        val bookerEmail = reservation?.reservation?.contact?.email
        val priceFormat: Format = EJFormats.getBasicCurrencyFormat()
        val priceCurrency: String? = total?.code
        // The currency code is placed directly before the formatted amount, with nothing between
        // them.
        val priceFormattedWithCurrency = (priceCurrency + priceFormat.format(total?.amount))
        val isAllInclusive = bookingModel.isGarnoFenBooked
        bindPnr(bookingPnr)
        bookerEmail?.let { bindEmailText(it) }

        showPaymentInformation()

        // A failed GarnoFen payment replaces the ATOL line with the car-hire-failed message.
        // Otherwise the plain ATOL line shows only when not all-inclusive and the language equals
        // Language.EN.code.
        if (garnoFenPaymentFailed) {
            bindAtolMessage()
        } else {
            setAtolVisible(!isAllInclusive && language == Language.EN.code)
        }

        setAtolProtectedVisible(isAllInclusive)

        // The car rental line is hidden by passing false with an empty price. The ATOL-protected
        // text is then rebound whenever accessibility state changes.
        if (viewModel.isChangeFlow()) {
            setPaymentCancelVisible(false)
            bindCarRentalTotal(false, "")
            bindPostBookingTotal(priceFormattedWithCurrency)
            setChangeFlightAncillariesVisible(isAllInclusive)
            bindCarHireVisibility(isAllInclusive)
            // Requires the componentIndex extra to be a valid index into the reservation's
            // components. Only the first flight of that component is reported.
            val changeFlightSegment = reservation?.reservation?.components?.get(
                viewModel.getComponentIndex(),
            )?.flights?.get(0)

            val changeFlightOriginalSegmentInfo =
                ChangeFlightEvent(
                    changeFlightFlowOriginalFlightData,
                    changeFlightSegment,
                )

            ejAnalyticsManager.track(changeFlightOriginalSegmentInfo)
        } else {
            setPaymentCancelVisible(!isAllInclusive)
            setChangeFlightAncillariesVisible(false)

            val regulations = viewModel.getRegulationLinks()
            if (isAllInclusive.not()) {
                bindCancelInformation(regulations)
            }
            // The tax prefix is the symbol for the APD currency code. A missing APD amount passes
            // the text "null" as that code.
            val prefixDesignator = CurrencyUtil.Companion
                .getSymbolFromCode(bookingModel.apdTaxAmount?.code.toString())
            val priceNoVatFormat = EJFormats.getBasicCurrencyFormat()
            val priceNoVatFormattedWithCurrency = prefixDesignator + priceNoVatFormat.format(
                bookingModel.apdTaxAmount?.amount,
            )
            bindFareTotalText(priceFormattedWithCurrency, priceNoVatFormattedWithCurrency, regulations)
            // The car rental line is shown only when a payNow amount exists. The text is the
            // currency prefix from formatCurrencyFromGarnoFen followed by that amount.
            bookingModel.carHireDetails?.requestDetails?.carRentalAmount?.payNow?.let {
                val carCurrency = bookingModel.carHireDetails?.paymentDetails?.currency
                val carPriceFormattedWithCurrency = CurrencyUtil.Companion
                    .formatCurrencyFromGarnoFen(
                        carCurrency,
                    ) + it
                bindCarRentalTotal(isAllInclusive, carPriceFormattedWithCurrency)
            }
            bindFareTotal(priceFormattedWithCurrency, priceNoVatFormattedWithCurrency, regulations, isAllInclusive)
            // Uses the abandonedBasketMatching snapshot taken in onCreate, because the stored keys
            // were deleted there.
            viewModel.trackBookingConfirmed(
                bookingModel,
                ejAnalyticsManager,
                total,
                bookingPnr,
                abandonedBasketMatching,
            )
        }
    }

    /**
     * setAtolProtectedVisible chooses between a view click and a link span from the current
     * accessibility state, so the text is rebound when that state changes.
     */
    private fun bindCarHireVisibility(isCarBooked: Boolean) {
        accessibility.addStateChangeListener {
            setAtolProtectedVisible(isCarBooked)
        }
    }

    /**
     * Rebinds the fare total and, when no car is booked, the cancellation text, then the ATOL
     * text. Each of these picks its click handling from the accessibility state.
     */
    private fun bindFareTotal(totalString: String, taxAmountString: String, regulationLink: RegulationLinks?, isCarBooked: Boolean) {
        accessibility.addStateChangeListener {
            bindFareTotalText(totalString, taxAmountString, regulationLink)

            if (isCarBooked.not()) {
                bindCancelInformation(regulationLink)
            }

            setAtolProtectedVisible(isCarBooked)
        }
    }

    private fun setAccessibilityTitle(
        message: Int,
        view: View,
    ) {
        // Replaces the view's accessibility delegate so the given message is announced with the
        // accessibility focus action.
        ViewCompat.setAccessibilityDelegate(
            view,
            CustomSpeakOverAccessibility(
                message,
                AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
            ),
        )
    }

    private fun setDestinationTitle(title: String) {
        binding.bookingConfirmationTripImageView.countdownTitle.text = getString(R.string.confirmation_yourdestination, title)
    }

    /**
     * The content description uses the locator with spaces added between its letters.
     */
    private fun bindPnr(pnr: String?) {
        binding.confirmationPnr.text = pnr

        binding.confirmationPnr.contentDescription = getString(
            R.string.confirmation_subheader,
            pnr?.let { addSpaceBetweenLetters(it, true) },
        )
    }

    /**
     * The pager and shimmer are looked up again on every call. If the tours root is missing from
     * the fragment view, the fields are still assigned but no visibility changes.
     */
    private fun setToursVisibility(
        isViewPagerVisible: Int,
        isShimmerVisible: Int,
        isToursTitleVisible: Int,
    ) {
        val toursRootView = binding.externalAncillariesFragment.findViewById<CardView>(R.id.toursRootView)
        toursPager = findViewById(R.id.toursViewpager)
        toursShimmerView = findViewById(R.id.toursShimmerPlaceholder)
        toursRootView?.let {
            it.visibility = isToursTitleVisible
            toursPager?.visibility = isViewPagerVisible
            toursShimmerView?.visibility = isShimmerVisible
        }
    }

    /**
     * An empty response hides the whole tours section and stops. Otherwise it shows the pager,
     * binds a new TourBinder with the confirmation starting page, tracks the carousel as viewed,
     * and registers the page callback.
     */
    private fun bindTours(toursResponseData: ToursResponseData) {
        if (toursResponseData.getValues().isEmpty()) {
            setToursVisibility(
                isViewPagerVisible = View.GONE,
                isShimmerVisible = View.GONE,
                isToursTitleVisible = View.GONE,
            )
            return
        }
        setToursVisibility(
            isViewPagerVisible = View.VISIBLE,
            isShimmerVisible = View.GONE,
            isToursTitleVisible = View.VISIBLE,
        )
        toursCarousel =
            TourBinder(toursPager, this, accessibility, lifecycle).also {
                it.bind(
                    toursResponseData,
                    CTStartingPage.CONFIRMATION,
                    ejAnalyticsManager,
                )
            }

        ejAnalyticsManager.track(
            BuyOnBoardBookingEvent("Get Your Guide", "Carousel viewed"),
        )

        pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // Reaching the idle state counts as an interaction. On every state change the
                // pager then clears its focus, becomes focusable in touch mode and asks for focus
                // again.
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        ejAnalyticsManager.track(
                            BuyOnBoardBookingEvent("Get Your Guide", "Carousel interacted"),
                        )
                    }
                    toursPager?.clearFocus()
                    toursPager?.isFocusableInTouchMode = true
                    toursPager?.isFocusableInTouchMode
                    toursPager?.isFocused
                    toursPager?.requestFocus()
                }
            }

        pageChangeCallback?.let { callback -> toursPager?.registerOnPageChangeCallback(callback) }
    }

    private fun hideTours() {
        setToursVisibility(
            isViewPagerVisible = View.GONE,
            isShimmerVisible = View.VISIBLE,
            isToursTitleVisible = View.VISIBLE,
        )
    }

    /**
     * With a screen reader on, the whole view takes the click and the highlight is only coloured.
     * With it off, only the highlighted span is clickable, through LinkMovementMethod, and the
     * view's click listener is cleared.
     */
    private fun setAtolProtectedVisible(isVisible: Boolean) {
        if (isVisible) {
            ViewUtils.show(binding.confirmationAtolProtected)
            val highligtedSegment =
                getString(R.string.confirmation_atol_protected_highlighted)
            val wholeSentence = getString(R.string.confirmation_atol_protected)
            val sentenceColor =
                ContextCompat.getColor(this, R.color.easyjet_text_orange)
            if (accessibility.isEnabled()) {
                val clickableSpan =
                    wholeSentence.colorSubstring(
                        highligtedSegment,
                        sentenceColor,
                        false,
                    )
                binding.confirmationAtolProtected.movementMethod = null
                binding.confirmationAtolProtected.setOnClickListener {
                    showAtolPrompt()
                }
                binding.confirmationAtolProtected.text = clickableSpan
            } else {
                val clickableSpan =
                    wholeSentence.clickableSegment(
                        highligtedSegment,
                        sentenceColor,
                        false,
                        object : SpannableClickListener {
                            override fun onSpanClicked() {
                                showAtolPrompt()
                            }
                        },
                    )
                binding.confirmationAtolProtected.setOnClickListener(null)
                binding.confirmationAtolProtected.movementMethod = LinkMovementMethod.getInstance()
                binding.confirmationAtolProtected.text = clickableSpan
            }
        } else {
            ViewUtils.hide(binding.confirmationAtolProtected)
        }
    }

    fun setAtolVisible(isVisible: Boolean) {
        // The text is reset to the standard ATOL line each time, replacing any car-hire-failed
        // message.
        binding.confirmationAtol.setText(R.string.confirmation_atol)
        ViewUtils.setVisible(binding.confirmationAtol, isVisible)
    }

    /**
     * Reuses a single dialog and tracks every open as a click event.
     */
    private fun showAtolPrompt() {
        if (atolPrompt == null) {
            atolPrompt = AtolDialog(this)
        }
        atolPrompt?.show()
        ejAnalyticsManager.track(BuyOnBoardBookingEvent("ATOL Protected Prompt", "Click"))
    }

    private fun dismissAtolPrompt() {
        atolPrompt?.dismiss()
    }

    /**
     * The highlighted range comes from finding the highlight text inside the whole message. With a
     * screen reader on, the view opens the prompt; otherwise the span does.
     */
    private fun bindAtolMessage() {
        val wholeMessage = getString(R.string.confirmation_atol_carhire_failed)
        val atolMessage = getString(R.string.confirmation_atol_protected_highlighted)
        val isAccessibilityEnabled = accessibility.isEnabled()

        if (isAccessibilityEnabled) {
            binding.confirmationAtol.setOnClickListener { _ ->
                showAtolPrompt()
            }
            binding.confirmationAtol.text =
                wholeMessage.colorRange(
                    ContextCompat.getColor(this, R.color.easyjet_text_orange),
                    wholeMessage.indexOf(atolMessage),
                    wholeMessage.indexOf(atolMessage) + atolMessage.length,
                    false,
                )
        } else {
            binding.confirmationAtol.setOnClickListener(null)
            binding.confirmationAtol.movementMethod = LinkMovementMethod.getInstance()
            binding.confirmationAtol.text =
                wholeMessage.clickableSpan(
                    ContextCompat.getColor(this, R.color.easyjet_text_orange),
                    wholeMessage.indexOf(atolMessage),
                    wholeMessage.indexOf(atolMessage) + atolMessage.length,
                    false,
                    object : SpannableClickListener {
                        override fun onSpanClicked() {
                            showAtolPrompt()
                        }
                    },
                )
        }

        ViewUtils.setVisible(binding.confirmationAtol, true)
    }

    private fun setupBagSizerAccessibility() {
        if (accessibility.isEnabled()) {
            binding.cabinBagSizerPanel.sizeBagButton.let {
                it.contentDescription =
                    getString(R.string.accessibility_ar_bagsizer_button_hint)
                it.setButtonAccessibilityRole()
            }
        }
    }

    private fun setupNetZeroAccessibility() {
        if (accessibility.isEnabled()) {
            binding.netZeroPanel.netZeroButton.let {
                it.contentDescription = getString(R.string.accessibility_netzero_button)
                it.setButtonAccessibilityRole()
            }
        }
    }

    private fun bindEmailText(email: String) {
        val wholeMessage =
            getString(R.string.confirmation_email, "\n   \n   $email\n   ".trimIndent())
        val sentenceColor = ContextCompat.getColor(this, R.color.easyjet_text_orange)
        binding.confirmationEmail.text =
            wholeMessage.colorSubstring(
                email,
                sentenceColor,
                false,
            )
    }

    /**
     * The total and tax fill the string resource. The highlighted detail becomes a bold clickable
     * span that opens the regulation link, if there is one. The view-level click is added only
     * when accessibility is on.
     */
    private fun bindFareTotalText(
        totalString: String?,
        taxAmountString: String?,
        regulationLink: RegulationLinks?,
    ) {
        val totalDetail =
            getString(R.string.payment_complete_confirmation_faretotal_highlighted)
        val paymentInfoFullText =
            getString(R.string.payment_complete_confirmation_faretotal, totalString, taxAmountString)

        binding.paymentInformation.setOnClickListener(null)
        binding.paymentInformation.movementMethod = LinkMovementMethod.getInstance()
        binding.paymentInformation.text =
            paymentInfoFullText.clickableSpanWithBoldSegment(
                ContextCompat.getColor(this, R.color.primary_text),
                paymentInfoFullText.indexOf(totalDetail),
                paymentInfoFullText.indexOf(totalDetail) + totalDetail.length,
                false,
                object : SpannableClickListener {
                    override fun onSpanClicked() {
                        regulationLink?.let { openUrl(it.url) }
                    }
                },
                totalString,
            )

        bindRegulationClick(regulationLink, binding.paymentInformation)
    }

    /**
     * A null total clears the text. Otherwise the total is bolded inside the post-booking
     * sentence.
     */
    private fun bindPostBookingTotal(totalString: String?) {
        val totalDetail =
            getString(R.string.payment_complete_confirmation_faretotal_postbooking, totalString)

        val spannable =
            if (totalString == null) {
                null
            } else {
                totalDetail.boldSubstring(
                    totalString,
                )
            }
        binding.paymentInformation.text = spannable
    }

    /**
     * Makes the highlighted part a clickable span that opens the regulation link, if any. A
     * view-level click is added for screen readers.
     */
    private fun bindCancelInformation(regulationLink: RegulationLinks?) {
        val cancelInfoPart1 =
            getString(R.string.payment_complete_confirmation_cancel_highlighted)
        val cancelInfoFullText =
            getString(R.string.payment_complete_confirmation_cancel)
        val color = ContextCompat.getColor(this, R.color.primary_text)
        binding.paymentCancelInformation.setOnClickListener(null)
        binding.paymentCancelInformation.movementMethod = LinkMovementMethod.getInstance()
        binding.paymentCancelInformation.text =
            cancelInfoFullText.clickableSegment(
                cancelInfoPart1,
                color,
                false,
                object : SpannableClickListener {
                    override fun onSpanClicked() {
                        regulationLink?.let { openUrl(it.url) }
                    }
                },
            )
        bindRegulationClick(regulationLink, binding.paymentCancelInformation)
    }

    private fun setChangeFlightAncillariesVisible(isVisible: Boolean) {
        ViewUtils.setVisible(binding.changeflightConfirmationAncillaries, isVisible)
    }

    /**
     * A null price clears the text. The change flow passes an empty price with the line hidden.
     */
    private fun bindCarRentalTotal(isVisible: Boolean, carDetailsTotalPrice: String?) {
        ViewUtils.setVisible(binding.confirmationAncillariesCar, isVisible)

        val wholeSentence = getString(
            R.string.payment_complete_confirmation_carrental,
            carDetailsTotalPrice,
        )
        binding.confirmationAncillariesCar.text =
            carDetailsTotalPrice?.let {
                wholeSentence.boldSubstring(
                    it,
                )
            }
    }

    /**
     * Adds a listener only when accessibility is on. Otherwise the listener the caller set
     * beforehand stays in place; both callers set it to null.
     */
    private fun bindRegulationClick(regulationLink: RegulationLinks?, textView: TextView) {
        if (accessibility.isEnabled()) {
            textView.setOnClickListener {
                regulationLink?.let { link ->
                    openUrl(link.url)
                }
            }
        }
    }

    private fun openUrl(url: String) {
        ExternalLinkLauncher.openUrl(
            this,
            url,
        )
    }

    /**
     * The link is chosen by the device's default language, not by lowerPackageName.
     */
    private fun setupNetZeroButton() {
        binding.netZeroPanel.netZeroButton.setOnClickListener {
            val context = this.context()
            val netZeroLinks =
                Cms.getInstance().get(NetZeroLinks::class.java)
            val language = Locale.getDefault().language
            GenericWebviewActivity.Companion.loadContent(
                context,
                "",
                netZeroLinks.getLinkByLocale(language),
            )
        }
    }

    private fun setupEditListener() {
        binding.bookingConfirmationViewItineraryButton.setOnClickListener {
            returnToMainScreen(
                shouldShowSessionExpired = false,
            )
        }
    }

    /**
     * The panel shows for any status other than NOT_AVAILABLE. onArBagSizerRequested then decides
     * between the sizer and the dialog.
     */
    private fun updateArBagSizerVisibility() {
        val arSizerContainer = binding.cabinBagSizerPanel.root
        val hasCamera =
            PermissionManager.isFeatureAvailable(
                context(),
                PackageManager.FEATURE_CAMERA_ANY,
            )
        val arCheck =
            ArCoreApk.getInstance()
                .checkAvailability(this)
        arAvailability = ArAvailability.resolve(hasCamera, arCheck)

        if (arAvailability != ArAvailability.Status.NOT_AVAILABLE) {
            setupBagSizerButton()
            setupBagSizerAccessibility()
            ViewUtils.show(arSizerContainer)
        } else {
            ViewUtils.hide(arSizerContainer)
        }
    }

    /**
     * A missing netZero feature counts as disabled and hides the panel.
     */
    private fun updateNetZeroVisibility() {
        val featureToggles = Cms.getInstance().get(FeatureToggles::class.java)
        val feature = featureToggles.getFeature("netZero")
        val isVisible = feature?.isEnabled ?: false
        val netZeroContainer = binding.netZeroPanel.root

        if (isVisible) {
            setupNetZeroAccessibility()
            setupNetZeroButton()
            setupNetZeroAccessibility()
            ViewUtils.show(netZeroContainer)
        } else {
            ViewUtils.hide(netZeroContainer)
        }
    }

    /**
     * On permission granted, it starts the sizer directly and only prints any exception from that
     * start. A refusal does nothing.
     */
    private fun requestCameraAndOpenArBag() {
        PermissionManager.validatePermissions(
            this,
            Manifest.permission.CAMERA,
            object : PermissionCallback {
                override fun allowed() {
                    try {
                        val intent = Intent(context(), ArBagSizerActivity::class.java)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun denied() {
                }
            },
        )
    }

    /**
     * Goes through the view model, which answers with a DialogEvent that handleUiState turns into
     * the dialog.
     */
    private fun showSeatClashDialog() {
        viewModel.onAction(ViewModelAction.SeatClashState(DialogType.SEAT_CLASH_DIALOG))
    }

    /**
     * Only SEAT_CLASH_DIALOG is handled. The dialog is told whether this is a change or disruption
     * flow.
     */
    private fun handleUiState(uiState: PaymentUiEvent.DialogEvent) {
        if (uiState.dialogType == DialogType.SEAT_CLASH_DIALOG) {
            SeatClashFactory.showSeatClashDialog(
                supportFragmentManager,
                bookingModel.bookingOptions,
                viewModel.isChangeFlow() || viewModel.isDisruption(),
            )
        }
    }

    /**
     * The session is cleared first. The change flow then returns to trips with a toast; otherwise
     * the user is sent to flight search.
     */
    private fun handleSessionExpired() {
        viewModel.clearSession()
        if (viewModel.isChangeFlow()) {
            returnToMainScreen(shouldShowSessionExpired = true)
        } else {
            navigateToFlightSearch()
        }
    }

    fun navigateToFlightSearch() {
        Toast.makeText(context(), R.string.error_sessionexpired, Toast.LENGTH_LONG).show()
        MainActivity.startForSessionExpired(this@BookingConfirmationActivityV2)
        finishScreen()
    }

    /**
     * Reports the 3DS one outcome as a THREE_DS_ONE ChallengeState named by getSimpleClassName.
     */
    override fun onChallengeResult(threeDsChallengeAuthResult: ThreeDsChallengeAuthResult) {
        viewModel.onAction(
            ViewModelAction.ChallengeState(
                isChangeFlight = viewModel.isChangeFlow(),
                version = ChallengeVersion.THREE_DS_ONE,
                threeDsOneResult = threeDsChallengeAuthResult,
                screenName = getSimpleClassName(),
                paymentDetailsPO = viewModel.getPaymentDetails(),
            ),
        )
    }

    /**
     * Once reservation details exist, back opens home and finishes. Before that, the default back
     * handling applies.
     */
    override fun onBackPressed() {
        if (bookingModel.reservationDetails != null) {
            returnToHome()
        } else {
            super.onBackPressed()
        }
    }
}
