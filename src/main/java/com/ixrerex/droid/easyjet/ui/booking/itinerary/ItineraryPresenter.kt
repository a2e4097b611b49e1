/*
 * Drives the booking itinerary screen. It fetches a booking by its reference through the booking
 * manager, keeps the first result, and turns it and the shared booking model into calls on
 * ItineraryView. Rendering runs in full once through renderBooking and setUpLayout. After that,
 * layoutReady limits later passes to warnings, APIS and check-in, and onResume redraws the flight
 * cards. Check-in branches between the APIS step, the passenger list, the ancillary upsell router
 * and check-in itself, chosen by the launch flags and passenger data. Online state is read at
 * construction, refreshed on each resume and forced off by the offline layout, and it gates most
 * buttons.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import android.content.pm.PackageManager
import com.google.ar.core.ArCoreApk
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.local.manager.BookingManager
import com.ixrerex.droid.easyjet.data.local.manager.BookingRetrieveException
import com.ixrerex.droid.easyjet.data.model.BookingCategory
import com.ixrerex.droid.easyjet.data.model.Contact
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta
import com.ixrerex.droid.easyjet.data.model.ServerError
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.Component
import com.ixrerex.droid.easyjet.data.model.cms.CreditCardFareResponse
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice
import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.data.remote.tours.ToursRepository
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.domain.model.flight.Route
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableUtils
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.base.BasePresenter
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import com.ixrerex.droid.easyjet.ui.booking.carhire.summary.CarReservationInfo
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.extension.hasText
import com.ixrerex.droid.easyjet.util.extension.safeEqualsIgnoreCase
import com.ixrerex.droid.easyjet.util.extension.toStringOrEmpty
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import common.ArAvailability
import analytics.EjAnalyticsManager
import analytics.ViewEvent
import java.util.LinkedList
import java.util.concurrent.TimeUnit

private const val ALL_COMPONENTS = -1

/**
 * The launch flags (check-in, imported, hero widget, offline version, series seating and others)
 * stay fixed for the presenter's life and choose the paths taken in renderReservation,
 * renderLayout and the warning renderers.
 */
class ItineraryPresenter : BasePresenter<ItineraryView> {
    private val changeBookingRepo: ChangeBookingRepository
    private val bookingManager: BookingManager
    private val bookingModel: BookingModel
    private val userService: EJUserService
    private val ancillaryUpSellRouter: AncillaryUpSellRouter
    private val cms: Cms
    private val toursRepository: ToursRepository
    private val isSeriesSeating: Boolean
    private val departureDate: String
    private val pnr: String
    private val shouldShowOfflineVersion: Boolean
    private val hasExtraSeatSelection: Boolean
    private val checkInFlag: Boolean
    private val imported: Boolean
    private val checkInSkippingUpSell: Boolean
    private val lastName: String
    /**
     * Starts from the constructor value, is re-read from NetworkUtils on every onResume, and is
     * set to false by renderOfflineLayout. The offline checks in the renderers read it at the
     * moment they run.
     */
    private var isOnline: Boolean
    private val isFromHeroWidget: Boolean
    private val schedulers: Rx2Schedulers
    private val contactDetailsCache: ContactDetailsCache
    private val showHolidayDetails: Boolean
    private val shouldOpenAddExtrasScreen: Boolean
    private val defaultExceptionHandler: DefaultExceptionHandler
    private val isVerifiedFlightsEnabled: Boolean
    /**
     * Null until a request returns a non-empty result, then holds the first booking of that
     * result. Several renderers dereference it with !!, so they must run only after it is set.
     */
    private var booking: Booking? = null
    /**
     * Set by renderComponents, which setUpLayout calls before renderFullRefund reads it.
     */
    private var canRefund = false

    internal constructor(
        view: ItineraryView,
        changeBookingRepo: ChangeBookingRepository,
        bookingManager: BookingManager,
        bookingModel: BookingModel,
        cms: Cms,
        userService: EJUserService,
        ancillaryUpSellRouter: AncillaryUpSellRouter,
        toursRepository: ToursRepository,
        pnr: String,
        isSeriesSeating: Boolean,
        departureDate: String,
        shouldShowOfflineVersion: Boolean,
        hasExtraSeatSelection: Boolean,
        checkInFlag: Boolean,
        imported: Boolean,
        checkInSkippingUpSell: Boolean,
        lastName: String,
        isOnline: Boolean,
        isFromHeroWidget: Boolean,
        schedulers: Rx2Schedulers,
        contactDetailsCache: ContactDetailsCache,
        showHolidayDetails: Boolean,
        shouldOpenAddExtrasScreen: Boolean,
        defaultExceptionHandler: DefaultExceptionHandler,
        isVerifiedFlightsEnabled: Boolean
    ) : super(view) {
        this.changeBookingRepo = changeBookingRepo
        this.bookingManager = bookingManager
        this.bookingModel = bookingModel
        this.userService = userService
        this.ancillaryUpSellRouter = ancillaryUpSellRouter
        this.cms = cms
        this.toursRepository = toursRepository
        this.pnr = pnr
        this.isSeriesSeating = isSeriesSeating
        this.departureDate = departureDate
        this.shouldShowOfflineVersion = shouldShowOfflineVersion
        this.hasExtraSeatSelection = hasExtraSeatSelection
        this.checkInFlag = checkInFlag
        this.imported = imported
        this.checkInSkippingUpSell = checkInSkippingUpSell
        this.lastName = lastName
        this.isOnline = isOnline
        this.isFromHeroWidget = isFromHeroWidget
        this.schedulers = schedulers
        this.contactDetailsCache = contactDetailsCache
        this.showHolidayDetails = showHolidayDetails
        this.shouldOpenAddExtrasScreen = shouldOpenAddExtrasScreen
        this.defaultExceptionHandler = defaultExceptionHandler
        this.isVerifiedFlightsEnabled = isVerifiedFlightsEnabled
    }

    /**
     * The loader shows for a launch without the check-in flag that skips the upsell, or when the
     * booking model asks for a refresh. A reference with no text closes the screen instead of
     * requesting.
     */
    fun loadBooking() {
        if ((!checkInFlag && checkInSkippingUpSell) || bookingModel.isRefreshNeeded) {
            view?.showLoadingScreen()
        }
        if (hasExtraSeatSelection) {
            view?.refreshBookingModel()
        }
        if (pnr.hasText()) {
            requestBooking()
        } else {
            view?.closeScreen()
        }
    }

    /**
     * The router is released and the view refreshes the booking model before the base presenter's
     * own teardown runs.
     */
    override fun onDestroy() {
        ancillaryUpSellRouter.onDestroy()
        view?.refreshBookingModel()
        super.onDestroy()
    }

    fun onResume() {
        // Connectivity is re-read on every resume, so a screen that went offline while paused
        // renders below with the new state.
        isOnline = NetworkUtils.isOnline()
        view?.resetSession()
        view?.enableCheckInAction()

        // Offline, the predicate is false for every passenger, so nothing is found and the panel
        // button is not enabled here.
        if (booking != null) {
            // While online, any passenger without contact details or with APIS not COMPLETED enables the APIS button
            val disableApisButton = BookingModelHelper.getPassengers(bookingModel)
                .firstOrNull { passenger ->
                    val passengerDetails = contactDetailsCache.getContactDetail(this.pnr, passenger.originalIdentification)
                    isOnline && !(passengerDetails != null && passenger.apisValidationStatus == "COMPLETED")
                } == null

            if (!disableApisButton) {
                view?.enableCheckInPanelButton()
            }
        }


        // A completed APIS step switches the screen to the check-in panel on return.
        if (bookingModel.isApisComplete) {
            renderCheckin()
        }

        // Before the first full render there are no cards to rebuild. Afterwards the flight cards
        // are cleared and drawn again from the current booking.
        if (layoutReady) {
            refreshComponents()
        }
    }

    /**
     * The refresh flag is cleared before the request, so loadBooking shows the loader again only
     * if something sets the flag anew. An auth error, when present, is shown after the success
     * path has already rendered the booking.
     */
    fun requestBooking() {
        bookingModel.isRefreshNeeded = false
        bookingManager.request(
            object : CacheCallback<Booking> {
                override fun success(bookings: Collection<Booking>, authErrorResponse: ErrorResponse?) {
                    onBookingRequestSuccess(bookings)
                    authErrorResponse?.let { view?.showAuthErrorDialog(it.errorCode) }
                }

                override fun failure(error: Any?) {
                    onBookingRequestFailure(error)
                }
            },
            pnr,
            isOnline,
            departureDate
        )
    }

    /**
     * Nothing happens when the view is gone or no booking came back. The credit market flag is
     * stored in the booking model before any rendering, and the extras upsell may open only after
     * the view has been told the request succeeded.
     */
    private fun onBookingRequestSuccess(bookings: Collection<Booking>?) {
        if (view == null) {
            return
        }

        if (bookings == null || bookings.isEmpty()) {
            return
        }

        booking = bookings.first()
        requestCreditMarket()
        renderReservation()
        renderCarHire()
        loadGetYourGuideTours()
        view?.onBookingRequestSuccess()

        openExtrasIfNeeded()
    }

    private fun onBookingRequestFailure(error: Any?) {
        // Any error that is not a Throwable, null included, closes the screen.
        if (error !is Throwable) {
            view?.closeScreen()
            return
        }

        // A retrieve failure shows its error and then closes the screen. Any other throwable
        // leaves the screen open and only refreshes the credit market flag.
        if (view != null && error is BookingRetrieveException) {
            view?.showRetrieveError(error)
            view?.closeScreen()
        } else {
            requestCreditMarket()
        }
    }

    private val isAnyPassengerHasNotCompletedApis: Boolean
        get() = CheckInUtil.anyPassengersApisValidationIncomplete(bookingModel)

    /**
     * Sends the booking options form from the booking model to the change-booking repository and
     * opens the booking options view on completion. Errors go to a new ErrorHandler, and without a
     * form nothing is sent.
     */
    private fun submitOptions() {
        val options = bookingModel.bookingOptions?.form
        if (options != null) {
            compositeDisposable.add(
                RxUtil(schedulers).observe(changeBookingRepo.getModifyBookingOptions(options))
                    .subscribe(
                        Action { view?.openViewBookingOptions() },
                        Consumer { throwable ->
                            val errorHandler = ErrorHandler()
                            errorHandler.process(throwable, true)
                        })
            )
        }
    }

    /**
     * The panel button stays disabled until onResume re-evaluates it. Component index 0 is used
     * for the APIS step, while openOption passes -1.
     */
    fun onApisClicked() {
        view?.disableCheckInPanelButton()
        requestToForwardToScreen(0, "apis")
    }

    // The primary button card's action is the booking's check-in, as the check-in panel's button.
    fun onPrimaryButtonClicked() {
        onCheckInClicked()
    }

    /**
     * The check-in action is disabled at once and is enabled again by onResume. The flow goes
     * through the upsell router only when no APIS passenger list is needed and every passenger's
     * contact details are complete; otherwise the passenger list opens.
     */
    fun onCheckInClicked() {
        disableCheckinButton()
        val hasToDisplayApis = CheckInUtil.showApisPassengerList(bookingModel, booking)
        val allContactDetailsComplete = CheckInUtil.allPassengersCompleteContactDetails(
            bookingModel,
            pnr,
            PassengerHelper.getPassengerContactDetails(pnr, bookingModel, contactDetailsCache)
        )

        if (!hasToDisplayApis && allContactDetailsComplete) {
            applyAncillaryUpSellRouter(checkInFlag)
        } else {
            view?.openPassengers()
        }
    }

    fun onNewIntent() {
        view?.clearAdditionalItems()
    }

    /**
     * Read from the first row of the total pricing table; any missing link along the way gives an
     * empty string.
     */
    val currencyCode: String
        get() = booking?.pricing?.total?.rows?.get(0)?.currencyCode ?: ""

    /**
     * Each result type maps to one view action or to the reload flag, and a type with no branch is
     * ignored.
     */
    fun onActivityResult(itineraryActivityResult: ItineraryActivityResult) {
        when (itineraryActivityResult) {
            FromClash -> {
                submitOptions()
            }

            FromSeatSelectionCancelled -> {
                view?.closeScreen()
            }

            FromSeatSelection -> {
                view?.hideLoadingScreen()
            }

            FromAuthTimeout -> {
                view?.openApisTimeout()
            }

            AutoKill -> {
                view?.closeScreen()
            }

            // The booking changed on the screen that returns (paid extras, check-in, a change
            // back to this itinerary): the screen reloads it when it resumes.
            FromPayment, FromCheckIn, FromNavigateToItinerary -> {
                reloadRequired = true
            }

            else -> {}
        }
    }

    /**
     * Uses component index -1, where the APIS step uses 0.
     */
    fun openOption(option: String) {
        requestToForwardToScreen(-1, option)
    }

    private var reloadRequired = false

    /** Whether a returning screen changed the booking, so the itinerary is loaded again. */
    fun isReloadRequired(): Boolean = reloadRequired

    /** The extras card's seats and cabin bag links: the booking's extras and benefits screen. */
    fun onGetBenefitsInformation() {
        view?.openAncillariesUpsell()
    }

    /** The net zero card scrolled into view (reported once per screen). */
    fun onNetZeroViewed() {
        EjAnalyticsManager().track(ViewEvent("Net Zero"))
    }

    /** The screen's retry and pull-to-refresh: the booking is requested again. */
    fun refresh() {
        requestBooking()
    }

    /** The pricing rows carry the currency symbol; the screen maps it to a code itself. */
    fun getCurrencySymbol(): String = currencyCode

    /** The AR bag sizer needs a camera and ARCore, as the screen reports them. */
    fun getArAvailability(): ArAvailability.Status = ArAvailability.resolve(
        view?.isFeatureEnabled(PackageManager.FEATURE_CAMERA_ANY) == true,
        view?.checkArAvailability() ?: ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE
    )

    /**
     * The search criteria are modified for the given component first. The view opens the next step
     * with the reference, last name and screen flag only after the repository emits. Failures go
     * to a new ErrorHandler, and nothing opens.
     */
    fun requestToForwardToScreen(componentIndex: Int, screenFlag: String) {
        compositeDisposable.add(
            RxUtil(schedulers).observe(
                changeBookingRepo.modifyBookingSearchCriteria(
                    componentIndex,
                    false
                )
            )
                .subscribe(
                    Consumer { view?.openNextStep(pnr, lastName, 1, screenFlag) },
                    Consumer { throwable ->
                        val errorHandler = ErrorHandler()
                        errorHandler.process(throwable, true)
                    })
        )
    }

    /**
     * The CMS credit card fare data is looked up using the application's lower package name as the
     * locale. The flag is true only when a link is found and its defaultCredit is true, and false
     * otherwise.
     */
    private fun requestCreditMarket() {
        val market = cms.get(CreditCardFareResponse::class.java)
        val locale = MainApplication.getInstance().lowerPackageName
        val creditCardFare = market.getLinkByLocale(locale)
        bookingModel.isCreditMarket = creditCardFare?.defaultCredit == true
    }

    /**
     * Null when any level of the reservation details is missing. The result feeds the extras
     * fragment and the GarnoFen reservation email.
     */
    private fun getContact(): Contact? = bookingModel.reservationDetails
        ?.reservation
        ?.reservation
        ?.contact

    /**
     * False until renderBooking has finished once. It decides between the full render and the
     * warnings-only pass in checkAndRenderLayout, and whether onResume redraws the cards.
     */
    private var layoutReady = false

    /**
     * isOnline is forced to false so that later checks in this presenter treat the screen as
     * offline; then each interactive area is disabled.
     */
    fun renderOfflineLayout() {
        isOnline = false
        view?.run {
            setEjHeaderOfflineText()
            disableCheckInPanelButton()
            disableShareButton()
            setRefundBookingAreaAsDisable()
            hideEarlierFlightCard()
            disableBookingItemsView()
        }
    }

    /**
     * Runs only when the booking model allows tours. The destination is the first flight's arrival
     * airport. The window starts at the first flight's arrival and ends at the first flight of the
     * second component, which is null for a one-component booking. The pricing symbol is converted
     * to a code for the tours request.
     */
    fun loadGetYourGuideTours() {
        if (BookingModelHelper.isGygAvailable(bookingModel)) {
            val lang = MainApplication.getInstance().lowerPackageName

            val passengers = booking?.passengers?.size.toStringOrEmpty()
            val earliestArrivalDate = EJDateFormatUtils.format(
                firstFlight?.arrivalDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            val latestDepartureDate =
                EJDateFormatUtils.format(
                    booking?.components
                        ?.takeIf { it.size > 1 }
                        ?.get(1)?.flights?.get(0)?.departureDate,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
            val currencyCode = currencyCode.let { currencyCode ->
                CurrencyUtil.getCurrencyCodeFromSymbolForTours(currencyCode)
            }

            toursRepository.loadToursAsync(
                lang,
                firstFlightRoute?.destinationAirportIata.orEmpty(), passengers, earliestArrivalDate,
                latestDepartureDate,
                currencyCode,
                object : ApiRemoteCallback<ToursResponseData> {
                    override fun onSuccess(response: ToursResponseData) {
                        // An empty result shows nothing. Errors and failures are ignored and leave
                        // the tours area untouched.
                        if (response.getValues().isNotEmpty()) {
                            view?.showTours(response)
                        }
                    }

                    override fun onError(request: ServerError) {
                        // Do nothing
                    }

                    override fun onFailure() {
                        // Do nothing
                    }
                }
            )
        }
    }

    fun onRestart() {
        // Close the screen when it comes back while the check-in flow is still loading
        if (view?.isLoadingVisible() == true && checkInFlag && !checkInSkippingUpSell) {
            view?.closeScreen()
        }
    }

    private fun refreshComponents() {
        view?.clearFlightCards()
        renderComponents()
    }

    /**
     * A standby booking, or a launch with neither check-in flag, only renders the layout and drops
     * the loader. Otherwise an APIS route goes through renderLayout, a skip-upsell launch opens
     * check-in after rendering, and any other launch opens the passenger list. The delayed loader
     * hide runs only when the screen was not launched for check-in.
     */
    private fun renderReservation() {
        if (booking?.isStandby() == true || (!checkInFlag && !checkInSkippingUpSell)) {
            checkAndRenderLayout()
            view?.hideLoadingScreen()
            return
        }
        val searchResultPO = bookingModel.tejReservationDetailsPO
        if (searchResultPO?.apisRoute == true) {
            renderLayout()
        } else if (checkInSkippingUpSell) {
            checkAndRenderLayout()
            view?.openCheckIn(checkInFlag)
        } else {
            view?.openPassengers()
        }

        if (!checkInFlag) {
            view?.hideLoadingScreenDelayed()
        }
    }

    /**
     * Unless the upsell is skipped, a booking that needs the APIS passenger list forwards to the
     * APIS step and renders nothing here. Otherwise the layout is rendered first, and check-in
     * then opens directly or through the upsell router.
     */
    private fun renderLayout() {
        if (!checkInSkippingUpSell) {
            if (CheckInUtil.showApisPassengerList(bookingModel, booking)) {
                requestToForwardToScreen(0, "apis")
                return
            }
        }
        checkAndRenderLayout()
        if (checkInSkippingUpSell) {
            view?.openCheckIn(checkInFlag)
        } else {
            applyAncillaryUpSellRouter(checkInFlag)
        }
    }

    /**
     * cameFromMyFlightList is passed unchanged to whichever screen the router chooses; callers
     * supply the check-in launch flag.
     */
    private fun applyAncillaryUpSellRouter(cameFromMyFlightList: Boolean) {
        ancillaryUpSellRouter.checkRoute(object : AncillaryUpSellRouter.AncillaryUpSellRoute {
            override fun navigateToAncillaryUpSell() {
                view?.openAncillaries(cameFromMyFlightList)
            }

            override fun skipAncillaryUpSell() {
                view?.openCheckIn(cameFromMyFlightList)
            }

            // The router has already reported the expired session; the screen closes, as on a
            // failed booking request.
            override fun handleSessionExpireError() {
                view?.closeScreen()
            }
        })
    }

    /**
     * The first call builds the whole screen. Later calls only re-run the divergent, multileg,
     * APIS and check-in rendering.
     */
    private fun checkAndRenderLayout() {
        if (layoutReady) {
            renderWarningsAndApisCheckin()
        } else {
            renderBooking()
        }
    }

    /**
     * booking must already be set, because it is dereferenced with !!. The offline layout is
     * applied last, so it can disable what the earlier steps showed. layoutReady is set only after
     * the whole sequence has run.
     */
    private fun renderBooking() {
        if (view == null) {
            return
        }
        view?.setBookingReference(booking?.pnr ?: "", isHolidaysBooking)
        setUpLayout()
        view?.addExtrasFragment(booking!!, getContact(), isHolidaysBooking)
        renderCountdown()
        // A holiday booking shows its hotel behind the trip toggle when the screen asks for it.
        if (isHolidaysBooking && showHolidayDetails) {
            view?.showHotelCard(booking!!)
            view?.setToggleVisible(true)
        }

        // If Connectivity status is offline render only offline version
        if (!isOnline || shouldShowOfflineVersion) {
            renderOfflineLayout()
        }

        layoutReady = true
    }

    /**
     * The header's countdown to the first flight: its destination, and the days left while the
     * flight is still ahead (a departed first flight shows the destination only).
     */
    private fun renderCountdown() {
        firstFlightRoute?.destinationAirportName?.let { view?.setDestinationTitle(it) }
        // Example: a departure 50 hours ahead gives 180,000,000 ms, which TimeUnit truncates to 2
        // days. A departure under 24 hours away shows 0, and a past departure gives a negative
        // difference, becomes null and hides the subtitle.
        val departure = firstFlight?.departureDate
        val daysLeft = departure?.let { it.time - System.currentTimeMillis() }
            ?.takeIf { it >= 0 }
            ?.let { TimeUnit.MILLISECONDS.toDays(it).toInt() }
        if (daysLeft != null && daysLeft >= 0) {
            view?.setDaysTillDeparture(daysLeft)
            view?.setCountdownSubtitleVisible(true)
        } else {
            view?.setCountdownSubtitleVisible(false)
        }
        view?.updateCountdownContentDescription()
    }

    private fun renderCarHire() {
        // The ATOL view shows for either car booking. A Europcar booking hides the upsell, and
        // reservation info is passed only for GarnoFen.
        view?.setAtolVisible(bookingModel.isGarnoFenBooked || bookingModel.isEuropCarBooked)
        if (bookingModel.isEuropCarBooked) {
            view?.setCarHireVisible(false)
        } else if (booking != null) {
            view?.showCarHire(
                booking!!,
                bookingModel.isGarnoFenBooked,
                if (bookingModel.isGarnoFenBooked) {
                    CarReservationInfo(
                        bookingModel.getGarnofenAncillary()?.referenceId,
                        getContact()?.email
                    )
                } else {
                    null
                }
            )
        }
    }

    /**
     * Order matters here: renderComponents sets canRefund before renderFullRefund reads it.
     * renderWarningsAndApisCheckin also runs here, so the first render covers the same areas as
     * the later warnings-only passes.
     */
    private fun setUpLayout() {
        renderComponents()
        renderAdditionalItems()
        renderVouchersCount()
        renderPassengers()
        renderAddAdditionalOptions()
        renderWarnings()
        renderFullRefund()
        renderWarningsAndApisCheckin()
        renderShare()
        renderEarlierFlight()
        renderStandByState()
        renderGuestWarningMessage()
        renderHolidaysWarningMessage()
    }

    /**
     * The first flight of the first component. It is null when there is no booking, no component
     * list or an empty flight list.
     */
    private val firstFlight: Flight?
        get() = booking
            ?.components
            ?.get(0)
            ?.flights
            ?.takeIf(List<*>::isNotEmpty)
            ?.get(0)

    private val firstFlightRoute: Route?
        get() = firstFlight?.route

    /**
     * A missing or zero count leaves the panel as it was.
     */
    private fun renderVouchersCount() {
        val vouchersCount = bookingModel.reservationDetails?.reservation?.reservation?.vouchersCount ?: 0
        if (vouchersCount != 0) {
            view?.showVouchersCount(vouchersCount)
            view?.setAdditionalItemsPanelAsVisible()
        }
    }

    private fun renderStandByState() {
        if (booking?.isStandby() == true) {
            view?.disableCheckInAction()
        }
    }

    /**
     * Also refreshes canRefund from the booking. isDisrupted is true only for exactly two
     * components whose first flights are both cancelled, and it reaches the view as the
     * return-trip-cancelled flag.
     */
    private fun renderComponents() {
        if (booking != null) {
            canRefund = BookingHelper.isHasCancelled(booking)
            val components = (booking?.components ?: emptyList()).toMutableList()
            var isDisrupted = false
            if (components.size == 2) {
                isDisrupted = components.all { it.flights[0]?.isCancelled == true }
            }

            // A disrupted multileg booking is reordered only when read-only. Otherwise the
            // components keep the server's order.
            if (BookingHelper.isHasDisrupted(booking) && isMultileg) {
                if (booking?.isReadOnly == true) {
                    // Example: component A (undisrupted, earlier) and component B (disrupted,
                    // later) sort as B, A. Two undisrupted components keep departure date order.
                    components.sortWith { component1: Component, component2: Component ->
                        val isCancelled1 = component1.flights[0]?.isDisrupted ?: false
                        val isCancelled2 = component2.flights[0]?.isDisrupted ?: false
                        when {
                            isCancelled1 && !isCancelled2 -> -1 // Disrupted component first
                            !isCancelled1 && isCancelled2 -> 1 // Disrupted component first
                            else -> component1.departureDate.compareTo(component2.departureDate)
                        }
                    }
                }
            }
            view?.showFlightCards(components, isDisrupted, shouldShowOfflineVersion, bookingModel, booking!!, isOnline)
        }
    }

    private val isGhostSchedule: Boolean
        get() = booking?.disruptionCode == "2"

    /**
     * Extras are hidden for standby, divergent, read-only or disrupted bookings. Otherwise the
     * card is shown, with its button disabled when offline or in the offline version. Without a
     * booking, the card is shown.
     */
    private fun renderAddAdditionalOptions() {
        view?.let {
            if (booking != null && (booking?.isStandby() == true || booking?.isDivergent() == true
                        || booking?.isReadOnly == true || booking?.isDisrupted == true)
            ) {
                it.hideExtrasCard()
            } else {
                it.showExtrasCard()
                if (!isOnline || shouldShowOfflineVersion) {
                    it.disableExtrasButton()
                }
            }
        }
    }

    /**
     * Runs only when the total table has more than one row. Rows whose meta is total, card fee or
     * fee are dropped unless their label is infant. Example: rows Adult, Infant and Total give the
     * labels Adult and Infant. The weight text appears only if a kept row has a value label, and
     * the weights are summed by PricingTableUtils.
     */
    private fun renderAdditionalItems() {
        val rowList = booking?.pricing?.total?.rows.orEmpty()
        if (rowList.size > 1) {
            val labelList: MutableList<String> = LinkedList()
            val displayWrapPricingTableRows: MutableList<PricingTableRow> = ArrayList()
            for (row in rowList) {
                val wrap = row.metaData
                if (!isTotalOrFeeAndWrapped(wrap) || isInfant(row)) {
                    displayWrapPricingTableRows.add(row)
                }
            }

            var hasValueLabel = false
            var totalWeight = 0

            for (row in displayWrapPricingTableRows) {
                if (row.valueLabel != null) {
                    hasValueLabel = true
                }

                labelList.add(row.label)

                val weight = PricingTableUtils.getWeight(row.valueLabel)
                totalWeight += weight
            }

            if (hasValueLabel) {
                view?.addTotalWeightText(totalWeight)
            }
            for (value in labelList) {
                view?.addBlackTextViewToAdditionalItemsPanel(value)
            }
            view?.setAdditionalItemsPanelAsVisible()
        }
    }

    private fun isTotalOrFeeAndWrapped(meta: String): Boolean {
        return meta == PricingTableRowMeta.TOTAL.toString() ||
                meta == PricingTableRowMeta.CARD_FEE.toString() ||
                meta == PricingTableRowMeta.FEE.toString()
    }

    private fun isInfant(row: PricingTableRow): Boolean {
        return PassengerType.INFANT.toString().safeEqualsIgnoreCase(row.label)
    }

    /**
     * Shown only for a non-empty passenger list. The closed flag covers all flights, and the SSR
     * flag is set when any passenger has a request added.
     */
    private fun renderPassengers() {
        if (booking != null) {
            val passengers = booking?.passengers
            val isCheckInClosed = BookingHelper.isCheckInClosedForAllFlights(booking)
            if (passengers?.isNotEmpty() == true) {
                val hasSsr = PassengerHelper.hasSsrAdded(passengers)
                view?.showPassengers(passengers, isCheckInClosed, hasSsr)
            }
        }
    }

    /**
     * True only when the first additional info entry has non-blank text.
     */
    private val hasAdditionalInfo: Boolean
        get() {
            val additionalInfo = booking?.additionalInfo
            return additionalInfo?.isNotEmpty() == true && additionalInfo[0]?.text?.isNotBlank() == true
        }

    /**
     * A multileg booking shows the first additional info text as its warning, unless imported, and
     * clears the header. A disrupted booking that is not multileg sets the L3 header when
     * cancelled, or else the L1 header when delayed, so cancellation wins.
     */
    private fun renderWarnings() {
        if (BookingHelper.isHasDisrupted(booking) || this.isMultileg) {
            if (this.isMultileg) {
                if (hasAdditionalInfo && !imported) {
                    showWarningArea()
                    view?.showMultiLegWarning(booking?.additionalInfo?.get(0)?.text.orEmpty())
                }
                view?.cleatTextEjHeader()
            } else {
                if (BookingHelper.isHasCancelled(booking)) {
                    view?.setTextEjHeaderL3()
                } else if (BookingHelper.isHasDelayed(booking)) {
                    view?.setTextEjHeaderL1()
                }
            }
        }
    }

    /**
     * Requires canRefund from renderComponents, a component count other than one, no disruption
     * and a booking that was not imported.
     */
    private fun renderFullRefund() {
        if (canRefund && (booking?.components?.size != 1) && !BookingHelper.isHasDisrupted(booking) && !imported) {
            view?.setRefundBookingAreaAsVisible()
        }
    }

    private val isApisRoute: Boolean
        get() = bookingModel.tejReservationDetailsPO?.apisRoute == true

    private val isHolidaysBooking: Boolean
        get() = BookingCategory.EJ_HOLIDAYS.name == booking?.bookingCategory

    /**
     * Standby bookings stop after the divergent warning, so they get neither the multileg warning
     * nor an APIS or check-in area.
     */
    private fun renderWarningsAndApisCheckin() {
        renderDivergentBooking()

        if (isStandBy) {
            return
        }
        renderMultileg()
        renderApisOrCheckin()
    }

    /**
     * The APIS area needs both a passenger with incomplete APIS and an APIS route. Otherwise the
     * check-in panel appears only when the booking reports check-in as available.
     */
    private fun renderApisOrCheckin() {
        if (isAnyPassengerHasNotCompletedApis && this.isApisRoute) {
            renderApisArea()
        } else {
            renderCheckinArea()
        }
    }

    private fun renderCheckinArea() {
        if (booking?.isCheckInAvailable == true) {
            renderCheckin()
        }
    }

    /**
     * Offline, the check-in panel button is disabled as well.
     */
    private fun renderApisArea() {
        view?.showApisArea()
        view?.hideCheckinPanel()
        if (!isOnline) {
            view?.disableCheckInPanelButton()
        }
    }

    private fun renderMultileg() {
        if (isMultileg && !imported) {
            showWarningArea()
        }
    }

    private val isMultileg: Boolean
        get() = booking != null && booking!!.isMultileg()

    private fun showWarningArea() {
        view?.showGuestWarning()
    }

    private fun hideApisArea() {
        view?.hideApisArea()
    }

    private val isStandBy: Boolean
        get() = booking != null && booking!!.isStandby()

    private val isDivergent: Boolean
        get() = booking != null && booking!!.isDivergent()

    /**
     * In offline mode, the check-in action is disabled instead of having its click bound.
     */
    private fun renderCheckin() {
        hideApisArea()
        showCheckinPanel()
        if (isInOfflineMode) {
            disableCheckinButton()
        } else {
            view?.bindCheckInClick()
        }
    }

    private fun disableCheckinButton() {
        view?.disableCheckInAction()
    }

    private val isInOfflineMode: Boolean
        get() = !isOnline || shouldShowOfflineVersion

    private fun showCheckinPanel() {
        view?.showCheckinPanel()
    }

    /**
     * An imported divergent booking only loses the APIS area; other divergent bookings also show
     * the divergent warning text.
     */
    private fun renderDivergentBooking() {
        if (isDivergent) {
            hideApisArea()
            if (!imported) {
                showWarningArea()
                setWarningTextForDivergent()
            }
        }
    }

    /**
     * The imported-guest warning and the ghost schedule text are independent, so both can show.
     * Holiday bookings skip the imported-guest warning.
     */
    private fun renderGuestWarningMessage() {
        if (imported && !isHolidaysBooking) {
            view?.showGuestWarning()
            view?.showGuestBookingWarning()
        }

        if (isGhostSchedule) {
            view?.showGuestWarning()
            view?.showGhostScheduleText()
        }
    }


    private fun renderHolidaysWarningMessage() {
        if (isHolidaysBooking) {
            view?.showGuestWarning()
            view?.showWarningHolidaysText()
            // Series seating holidays have their own wording of the warning.
            if (isSeriesSeating) {
                view?.showSeriesSeatingWarning()
            }
        }
    }

    private fun setWarningTextForDivergent() {
        view?.showWarningMessage(booking?.getDivergentWarning() ?: "")
    }

    private fun renderShare() {
        if (!BookingHelper.isHasDisrupted(booking)) {
            view?.showShareCard()
        }
    }

    /**
     * The price comes from the CMS earlier flight price entry. An ineligible booking leaves the
     * card as it was.
     */
    private fun renderEarlierFlight() {
        if (BookingHelper.isEarlierFlightEligible(booking)) {
            view?.apply {
                val priceInfo = cms.get(EarlierFlightPrice::class.java)
                showEarlierFlightPrice(priceInfo)
                showEarlierFlightText()
                showEarlierFlightDisclaimer()
                showEarlierFlightCard()
            }
        }
    }

    /**
     * The upsell opens automatically only for an online hero-widget launch by a logged-in user.
     * The booking must also not be imported, divergent, standby or multi-sector.
     */
    private fun openExtrasIfNeeded() {
        if (isOnline &&
            isFromHeroWidget &&
            userService.isLoggedIn &&
            !imported &&
            !isDivergent &&
            !isStandBy &&
            !bookingModel.isMultiSectorBooking
        ) {
            view?.openAncillariesUpsell()
        }
    }

}
