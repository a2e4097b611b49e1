/*
 * Drives the passenger list screen. init asks the interactor to refresh CMS content, then loads
 * the booking by pnr and last name behind a loading screen. onSuccess stores the reservation on
 * the shared BookingModel, picks the lead passenger, refills passengersToCheckIn and
 * capturedContactDetails, and starts rules and APIS retrieval. It then either goes straight to
 * check-in routing or renders the list. A passenger click opens the APIS screen or the contact
 * details screen, depending on travellingOnApisRoute. The check-in button goes through the
 * ancillary up-sell router, which calls back into navigateToAncillaryUpSell, skipAncillaryUpSell
 * or handleSessionExpireError.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper
import com.ixrerex.droid.easyjet.data.model.EJAPISData
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.cms.ApisPaxListTraveldockLink
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisClickListener
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.IndividualContactPassengerDetails
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

/**
 * passengersToCheckIn and capturedContactDetails are mutable lists that loadPassengers clears and
 * refills, so callers holding them see the new contents; both default to empty lists. checkInUtil
 * is used only for the contact-detail check in onClickPassengerList.
 */
class PassengerListPresenter(
    private val view: PassengerListContract.View,
    private val interactor: PassengerListContract.Interactor,
    private val bookingModel: BookingModel,
    private val pnr: String,
    private val lastName: String,
    private val userCredentials: UserCredentials?,
    private val isImported: Boolean,
    private val shouldShowRetrievableApis: Boolean,
    private val isFromCheckIn: Boolean,
    private val isFromScreen: String,
    private val cms: Cms,
    private val capturedContactDetails: ArrayList<ContactDetails> = arrayListOf(),
    private val passengersToCheckIn: ArrayList<Passenger> = arrayListOf(),
    private val checkInUtil: CheckInUtil = CheckInUtil,
) : PassengerListContract.Presenter, ApisClickListener, AncillaryUpSellRouter.AncillaryUpSellRoute {

    /**
     * Built on first use from the view; onDestroy also reads it, so it gets created there if
     * nothing used it before.
     */
    private val router: AncillaryUpSellRouter by lazy { view.getRouter(bookingModel) }
    /**
     * loadData reads this inside init, so a replacement must be assigned before init runs.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()
    /**
     * Empty until onSuccess sets it; the lookups in the click handlers then find no lead
     * passenger.
     */
    private var leadPassengerId = ""
    private val compositeDisposable = CompositeDisposable()

    /**
     * CMS refresh is requested first, then the booking load starts.
     */
    override fun init() {
        interactor.requestUpdateCms()
        loadData()
    }

    /**
     * For an APIS passenger, the clicked pax is passed as both the current passenger and the
     * adult, with the adult-to-infant map built from passengersToCheckIn.
     */
    override fun onClick(pax: Passenger, contactDetails: ContactDetails, position: Int) {
        when (pax.travellingOnApisRoute) {
            true -> onClickApisPassengerList(
                pax, contactDetails, pax,
                PassengerHelper.getInfantWithAdult(passengersToCheckIn)
            )
            false -> onClickPassengerList(pax, contactDetails)
        }
    }


    override fun handleTraveldocLinkClick() {
        // The CMS entry gives a link for the current locale; analytics are logged after the view
        // opens it.
        val traveldocLink = cms.get(ApisPaxListTraveldockLink::class.java).getLinkByCurrentLocale()
        view.openTraveldocView(traveldocLink)
        view.logAnalytics()
    }

    fun onSuccess(result: EJReservationDetailsPO) {
        val booking = BookingMapper.convertEJReservationDetailsPO(result)
        bookingModel.reservationDetails = result.tReservationDetailsPO
        // Taken from the first passenger of the mapped booking, falling back to an empty string
        // when the booking or its passengers are null.
        leadPassengerId = booking?.passengers?.first()?.originalIdentification ?: ""
        // Uses the reservation just stored on bookingModel; null entries are dropped before
        // loadPassengers filters them.
        bookingModel.reservationDetails?.reservation?.reservation?.passengers?.let { passengers ->
            loadPassengers(passengers.filterNotNull())
        }
        // retrieveRules may return no disposable; when it does, the disposable is tracked so
        // onDestroy cancels it.
        interactor.retrieveRules(::handleRealTimeRulesError)?.let { compositeDisposable.add(it) }
        val userCredentials = userCredentials

        // APIS are fetched only when the screen should show retrievable APIS and credentials
        // exist; success and failure both hide the loader, otherwise it is hidden at once.
        if (shouldShowRetrievableApis && userCredentials != null) {
            interactor.retrieveApis(pnr, userCredentials, { view.hideLoadingScreen() }, { view.hideLoadingScreen() })
        } else {
            view.hideLoadingScreen()
        }

        // Unless the screen was opened from check-in, complete contact details skip the list and
        // go straight to the up-sell routing; this check runs after loadPassengers has refilled
        // both lists.
        if (!isFromCheckIn && CheckInUtil.checkInContactDetailsComplete(
                isApisPassengersRequired(passengersToCheckIn),
                capturedContactDetails
            )
        ) {
            handleCheckinButtonClick()
            return
        }
        renderUI()
    }

    /**
     * Only SESSION_EXPIRED leads anywhere (My Flights); any other error, or a null result from the
     * handler, is ignored.
     */
    private fun handleRealTimeRulesError(t: Throwable) {
        val error = ErrorHandler().process(t)
        error?.errorType?.let {
            if (it == ErrorType.SESSION_EXPIRED) {
                view.navigateToMyFlights()
            }
        }
    }

    /**
     * Any failure of the booking request closes the screen; the throwable is not inspected.
     */
    fun onError(error: Throwable?) {
        view.close()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        router.onDestroy()
    }

    /**
     * The presenter passes itself as the route, so the router answers through the three overrides
     * below.
     */
    override fun handleCheckinButtonClick() {
        router.checkRoute(this)
    }

    override fun navigateToAncillaryUpSell() {
        view.startUpsellFlow(isImported)
    }

    override fun skipAncillaryUpSell() {
        view.startCheckinFlow(isImported)
    }

    override fun handleSessionExpireError() {
        view.navigateToMyFlights()
    }

    /**
     * With no lead passenger, mustHaveDetailIsInvalid is true. apisInvalid is true when the lead
     * has a null status or "INVALID". Retrieved APIS are copied only when the interactor holds
     * some. When isPassengerContainsInfant reports true, the passenger mapped to the current one
     * fills the infant slot and supplies the infant APIS list.
     */
    private fun onClickApisPassengerList(currentPassenger: Passenger, contactDetails: ContactDetails, adult: Passenger, adultWithInfant: Map<Passenger, Passenger>) {
        if (NetworkUtils.isOnline()) {
            val lead = PassengerHelper.getPassengerById(leadPassengerId, passengersToCheckIn)
            val isCurrentPassengerInfant = PassengerHelper.isPassengerContainsInfant(adultWithInfant, currentPassenger)
            val leadPassengerName = getLeadPassengerName(lead)
            val mustHaveDetailIsInvalid = lead?.let { it.advancedDetailRequired } ?: true
            val apisInvalid = (lead != null && lead.apisValidationStatus == null) || "INVALID" == lead?.apisValidationStatus
            val retrievedApis = arrayListOf<EJAPISData>()
            val retrievedInfantApis = arrayListOf<EJAPISData>()
            interactor?.retrievedApis?.let {
                interactor.getRetrievedApisForPax(currentPassenger)?.retrievedAPIS?.let { apiList -> retrievedApis.addAll(apiList) }
                if (isCurrentPassengerInfant) {
                    interactor.getRetrievedApisForPax(adultWithInfant[currentPassenger])?.retrievedAPIS?.let { infantApiList -> retrievedInfantApis.addAll(infantApiList) }
                }
            }
            val data = ApisIntentData(shouldShowRetrievableApis, mustHaveDetailIsInvalid, apisInvalid, isImported, pnr, leadPassengerName, leadPassengerId,
                adult, if (isCurrentPassengerInfant) adultWithInfant[currentPassenger] else null, interactor.apisRules, contactDetails, retrievedApis, retrievedInfantApis, isFromScreen)
            view.openApisScreen(data)
        } else {
            view.showOfflineMessage()
        }
    }

    /**
     * The contact screen opens only when the details fail validation; clicking a passenger whose
     * details are valid does nothing.
     */
    private fun onClickPassengerList(pax: Passenger, contactDetails: ContactDetails) {
        if (NetworkUtils.isOnline()) {
            if (!checkInUtil.isContactDetailValid(contactDetails)) {
                val details = with(pax) {
                    IndividualContactPassengerDetails(pnr, originalIdentification,
                        contactDetails, getLeadPassengerName(PassengerHelper.getPassengerById(leadPassengerId,
                            passengersToCheckIn)), leadPassengerId, isImported)
                }
                view.openContactDetailsScreen(details)
            }
        } else {
            view.showOfflineMessage()
        }
    }

    /**
     * An empty list leaves both lists untouched. Only APIS-route or ADULT passengers are kept:
     * adult, child off-route and infant on-route gives adult and infant. Contact details are keyed
     * to the first passenger of the full list, not the filtered one.
     */
    private fun loadPassengers(fullPassengerList: List<Passenger>) {
        if (fullPassengerList.isNotEmpty()) {
            passengersToCheckIn.clear()
            for (passenger in fullPassengerList) if (passenger.travellingOnApisRoute || passenger.paxType == PassengerType.ADULT) passengersToCheckIn.add(passenger)

            capturedContactDetails.clear()
            capturedContactDetails.addAll(PassengerHelper.loadContactDetails(view.baseContext, pnr,
                fullPassengerList[0].originalIdentification, passengersToCheckIn, true, bookingModel))
        }
    }

    private fun renderUI() {
        val isApisRequired = isApisPassengersRequired(passengersToCheckIn)
        val adults = PassengerHelper.getAdults(passengersToCheckIn)

        // Contact details are reloaded for adults only and keyed to leadPassengerId, while
        // anyMissingDetails is computed over all passengers to check in.
        val anyMissingDetails = CheckInUtil.anyPassengerCompletedDetails(pnr, passengersToCheckIn, capturedContactDetails, bookingModel)
        val details = PassengerHelper.loadContactDetails(view.baseContext, pnr, leadPassengerId, adults, true, bookingModel)
        // One passenger on an APIS route is enough to switch the toolbar title and show the
        // Traveldoc link.
        if (isApisRequired) {
            view.setApisToolbarTitle()
            view.setApisTraveldocLink()
        } else view.setContactDetailsToolbarTitle()
        view.renderUI(passengersToCheckIn, PassengerHelper.getInfantWithAdult(passengersToCheckIn), adults, details, this, isApisRequired, anyMissingDetails)
    }

    /**
     * The loader is shown before subscribing; onSuccess or retrieveApis' callbacks hide it, while
     * onError closes the screen instead.
     */
    private fun loadData() {
        view.showLoadingScreen()
        val requestDisposable = RxUtil(schedulers).observe(interactor.requestBooking(pnr, lastName)).subscribe(this::onSuccess, this::onError)
        compositeDisposable.add(requestDisposable)
    }

    /**
     * True when at least one passenger is on an APIS route; an empty list gives false.
     */
    private fun isApisPassengersRequired(listToCheckInPassengers: ArrayList<Passenger>): Boolean =
        listToCheckInPassengers.firstOrNull { it.travellingOnApisRoute } != null

    /**
     * Gives "first last" for a passenger and an empty string for null.
     */
    private fun getLeadPassengerName(leadPassenger: Passenger?): String = leadPassenger?.let { "${it.firstName} ${it.lastName}" }
        ?: ""
}
