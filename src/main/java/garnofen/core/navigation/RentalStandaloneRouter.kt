/*
 * Drives navigation for a standalone car rental flow inside one activity, turning callbacks from
 * the search, results, vehicle, insurance, user, payment and confirmation screens into fragment
 * openings and closings through the inherited open, close and openWithTag helpers. Routing reads
 * the shared SessionData, such as the rental item and the deep-link flag, and writes parts of it
 * back, such as the chosen locations and the cleared insurance. The one piece of local state,
 * hasSelectedShowMe, is set only by resultSelected when a result is chosen. finishVehicleDetails,
 * finishInsuranceFlow, closeWithItalianInsuranceConfirmation and userBack read it later, so they
 * route by the last answer given, or by false if resultSelected has not run yet. The flow ends by
 * finishing the activity, and a completed booking also hands its reservation details back as the
 * activity result.
 */
package garnofen.core.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

import javax.inject.Named

/**
 * Passes the activity, tagging and zero excess helper on to RentalRouter. engineType is compared
 * only in searchBack, where "SEARCH_FLOW" makes back leave the activity, and any other value,
 * including the default null, only closes the search screen.
 */
open class RentalStandaloneRouter constructor(
        garnofenActivity: GarnofenActivity,
        private val sessionData: SessionData,
        private val reporting: Reporting,
        private val tagging: Tagging,
        private val languages: Languages,
        private val zeroExcessDialogHelper: ZeroExcessDialogHelper,
        @param:GarnofenSDK.Type.TypeEnum @param:Named("EngineType") private val engineType: String? = null
) : RentalRouter(garnofenActivity, tagging, zeroExcessDialogHelper), RentalStandaloneRouterInterface {


    /**Set from the zero excess modal so we know where to go next.*/
    private var hasSelectedShowMe = false


    /**
     * Builds the user screen with the given flag. Callers pass either false or the current
     * hasSelectedShowMe.
     */
    private fun openUser(hasSelectedShowMe: Boolean) {
        open(UserFragment.newInstance(hasSelectedShowMe))
    }


    /**
     * The pickup is stored only when the config is for pickup, but the drop-off observable is set
     * on every selection. Picking a pickup therefore also makes it the drop-off, while picking a
     * drop-off leaves the pickup unchanged.
     */
    private fun setLocationDetails(locationsConfig: LocationsConfigData, location: Location) {
        if (locationsConfig.isPickUp) {
            sessionData.rentalCore().setPickupLocation(location)
        }
        sessionData.rentalCore().dropOffLocationObservable.value = location
    }

    /**
     * A null reservation shows a toast and sends an error report but leaves the activity open.
     * Otherwise the details go into the activity's own intent under "RESERVATION_DETAILS", which
     * is returned as the OK result before finishing, so the caller reads them from its result
     * callback.
     */
    override fun closeBookingConfirmation(reservationDetails: ReservationDetails?) {
        if(reservationDetails == null) {
            Toast.makeText(garnofenActivity, R.string.error_no_booking_ref, Toast.LENGTH_LONG).show()
            reporting.sendReport("error", "data_fetch", "Receipt", "ReservationDetails failed to retrieve")
        } else {
            val intent = garnofenActivity.intent
            intent.putExtra("RESERVATION_DETAILS", reservationDetails)
            garnofenActivity.setResult(Activity.RESULT_OK, intent)
            garnofenActivity.finish()
        }
    }

    override fun closeCountrySearch() {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        close(CountrySearchFragment())
    }

    override fun closeInsuranceOptions() {
        // Closes by the class's simple name rather than by a new instance, as finishInsuranceFlow
        // also does.
        close(InsuranceOptionsFragment::class.java.simpleName)
    }

    /**
     * When shouldPopUpTo is set, the user screen opens right after the provinces screen closes,
     * always with the show-me flag false.
     */
    override fun closeProvinces(shouldPopUpTo: Boolean) {
        close(ProvincesFragment())
        if (shouldPopUpTo) openUser(false)
    }

    override fun closeSettings() {
        close(SettingsFragment())
    }

    override fun closeWebView() {
        close(WebViewFragment())
    }

    /**
     * dismissAllowingStateLoss lets the sheet go even if the activity has already saved its state.
     * The user screen then opens with the stored show-me flag.
     */
    override fun closeWithItalianInsuranceConfirmation(payloadUseCase: InpathPayloadUseCase) {
        bottomSheetFragment.dismissAllowingStateLoss()
        openUser(hasSelectedShowMe)
    }

    /**
     * The results screen reopens with 0 as the second argument and is added to the back stack, so
     * it replaces the search screen that was just closed.
     */
    override fun finishEditSearch() {
        close(SearchFragment())
        open(AvailabilityFragment(), 0, addToBackStack = true)
    }

    /**
     * After a "show me" answer the vehicle details open. Otherwise, when there are no providers,
     * the insurance options screen is first closed by name with true as the extra argument, and
     * then the default user screen opens.
     */
    override fun finishInsuranceFlow(hasEmptyProviders: Boolean) {
        if (hasSelectedShowMe) {
            open(VehicleFragment())
        } else {
            if (hasEmptyProviders) close(InsuranceOptionsFragment::class.java.simpleName, true)
            open(UserFragment())
        }
    }

    /**
     * With no rental item, both comparisons become null != 0 and are true. Example: zero excess
     * off and upsell 0 opens the user screen, while the same case with upsell 2 opens the
     * insurance options.
     */
    override fun finishVehicleDetails(isZeroExcessEnabled: Boolean, isSelectedCar: Boolean, payloadUseCase: InpathPayloadUseCase) {
        // Insurance options are shown for an enabled zero excess car or when an upsell is on offer
        val showInsuranceOptions = isZeroExcessEnabled && isSelectedCar && sessionData.transport().rentalItem()?.zeroExcessId != 0
        val showInsuranceOptns2 =  sessionData.transport().rentalItem()?.extensions?.upsell != 0

        // A "show me" answer in the modal already opened the insurance options, so this path goes
        // straight to the user screen.
        if (hasSelectedShowMe) {
            openUser(hasSelectedShowMe)
        } else if (!showInsuranceOptions && !showInsuranceOptns2) {
            openUser(hasSelectedShowMe)
        } else {
            open(InsuranceOptionsFragment.newInstance())
        }
    }

    override fun locationBack() {
        close(LocationsFragment())
    }

    /**
     * Both branches store the location and close the picker. Only the splash flow then opens the
     * search screen, passing on the config's edit-search mode.
     */
    override fun locationItemClicked(config: LocationsConfigData, location: Location) {
        if (config.isSplashFlow) {
            setLocationDetails(config, location)
            close(LocationsFragment())
            open(SearchFragment.newInstance(config.isEditSearchMode), 0)
        } else {
            setLocationDetails(config, location)
            close(LocationsFragment())
        }
    }

    /**
     * finish comes first, then the transition override, so the exit slides down with no enter
     * animation.
     */
    override fun navigateBack() {
        garnofenActivity.finish()
        garnofenActivity.overridePendingTransition(0, R.anim.ct_slide_out_down)
    }

    override fun navigateBackFromSearchResults() {
        close(AvailabilityFragment())
    }

    override fun navigateBackToResultsScreen() {
        close(SearchFragment())
    }

    /**
     * The stored insurance is cleared before start(), so a new region does not carry over an
     * earlier selection. start() reopens the landing screen and, for a deep link, the results.
     */
    override fun navigateToAvailabilityResultsWithNewRegion() {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        sessionData.insurance().clearInsurance()
        start()
    }

    override fun navigateToBooking(booking: Booking) {
        open(BookingDetailFragment.getInstance(booking), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun navigateToResultsFromLanding() {
        open(AvailabilityFragment(), 0, R.anim.ct_exit_to_right)
    }

    override fun navigateToSearch() {
        tagging.addTag("Pick-up", "click")
        open(LocationsFragment.getInstance(true, shouldReverseTransition = false, isEditSearchMode = true), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun navigateToSettings(categoryEvent: String) = openSettings(categoryEvent)

    override fun navigateToTermsAndConditions(title: String, url: String) {
        open(WebViewFragment.getInstance(title, url), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    /**
     * The receipt is added to the child fragment manager of the confirmation screen, found by the
     * class-name tag that paymentComplete gives it. If no such fragment exists, nothing is added.
     */
    override fun openBookingConfirmationDetails(bookingId: String) {
        val receiptFragment = PaymentSummaryFragment.getInstance(
                hashMapOf(
                        PaymentSummaryPresenter.JsonRSType.RECEIPT to "on"
                )
        )
        garnofenActivity.supportFragmentManager.findFragmentByTag(BookingConfirmationFragment::class.java.name)?.apply {
            childFragmentManager.beginTransaction()
                    .add(R.id.payment_details_container, receiptFragment)
                    .commit()
        }
    }

    override fun openCalender() {
        open(CalendarFragment(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openCountrySelection() {
        open(CountrySearchFragment(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openInsuranceExplained(insuranceId: Int) {
        open(InsuranceExplainedFragment.newInstance(insuranceId), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openPayment() {
        open(PaymentFragment())
    }

    override fun openPrivacyPolicy(info: Info) {
        open(TermsAndConditionsFragment.getInstance("B2B_PRIVACY_POLICIES"), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openProvinceSelection() {
        open(ProvincesFragment.newInstance(false), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openProvinces(shouldPopUpTo: Boolean) {
        open(ProvincesFragment.newInstance(shouldPopUpTo), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openRentalConditions(info: Info) {
        open(TermsAndConditionsFragment.getInstance("RENTAL_CONDITIONS"), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openSettingsCountrySearch() {
        open(CountrySearchFragment.newInstance(true), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openTCItem(termsAndConditionsData: TermsAndConditionsData) {
        open(TermsAndConditionsDetailFragment.getInstance(termsAndConditionsData))
    }

    override fun openTermsAndConditions(info: Info) {
        open(TermsAndConditionsFragment.getInstance("RENTAL_TERMS_&_CONDITIONS"), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun paymentBack() {
        close(PaymentFragment())
    }

    override fun paymentComplete(response: OTA_VehResRS, paymentTotal: PaymentTotal) {
        // Takes the first ID of the first confirmation in the first core element. A missing or
        // empty level at any step gives "".
        val confId = response.vehResRSCore.firstOrNull()?.vehReservation?.vehSegmentCore?.confID?.firstOrNull()?.id ?: ""
        tagging.addTag("8", "step", "confirmati")
        // The stack is cleared before the confirmation opens with its class name as tag, which
        // openBookingConfirmationDetails depends on.
        clearStack()
        openWithTag(BookingConfirmationFragment.getInstance(confId, response, paymentTotal), BookingConfirmationFragment::class.java.name, R.id.mobile_content)
    }

    override fun resultSelected(isZeroExcess: Boolean, shouldShowInsuranceModal: Boolean) {
        //Zero excess cars with the modal enabled first ask whether to see the insurance options, everything else goes straight to the vehicle details

        if (isZeroExcess && shouldShowInsuranceModal) {
            // show reports whether the dialog appeared. The first callback opens the insurance
            // options and sets the flag, and the second opens the vehicle details and clears it,
            // so later steps know which choice was made.
            val success = zeroExcessDialogHelper.show(languages.get(R.string.Upsell_Title), languages.get(R.string.Upsell_Body), R.drawable.ct_axa_insurance_shield, {
                open(InsuranceOptionsFragment.newInstance())
                hasSelectedShowMe = true
            }, {
                open(VehicleFragment())
                hasSelectedShowMe = false
            })

            if (!success) { //If the dialog could not be shown go straight to the vehicle details
                hasSelectedShowMe = false
                open(VehicleFragment())
            }
        } else {
            open(VehicleFragment())
            hasSelectedShowMe = false
        }
    }

    override fun searchBack() {
        // For "SEARCH_FLOW" the whole activity finishes after its transition and slides out
        // downward.
        if (engineType == "SEARCH_FLOW") {
            garnofenActivity.finishAfterTransition()
            garnofenActivity.overridePendingTransition(0, R.anim.ct_slide_out_down)
        } else close(SearchFragment())
    }

    override fun searchClicked() {
        tagging.addTag("1", "step", "searchcars")
        // The session timer starts just before the results screen opens, on each search.
        sessionData.rentalCore().startTimer()
        open(AvailabilityFragment())
    }

    override fun start() {
        tagging.addTag("1", "visit", "stand")
        tagging.addTag("1", "step", "searchcars")
        // The landing screen opens with both animation arguments 0. A deep link then goes on to
        // the results at once, sending the same step tag again through searchClicked.
        open(LandingFragment(), 0, 0)
        if (sessionData.rentalCore().isDeepLink) searchClicked()
    }

    override fun termsAndConditionDetailItemBack(termsAndConditionsData: TermsAndConditionsData) {
        close(TermsAndConditionsDetailFragment.getInstance(termsAndConditionsData))
    }

    override fun termsAndConditionsBack(type: String) {
        close(TermsAndConditionsFragment.getInstance(type))
    }

    override fun userBack() {
        // The screen to close is built from the current flag, matching how openUser created it.
        close(UserFragment.newInstance(hasSelectedShowMe))
    }

    override fun userOpenLoyaltyTermsAndConditions(url: String) {
        // Hands the URL to whatever app handles ACTION_VIEW, leaving this activity on the stack
        // underneath.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        garnofenActivity.startActivity(browserIntent)
    }

    override fun openCountrySelection(isPhoneField: Boolean) {
        // This overload passes isPhoneField by name, unlike the parameterless
        // openCountrySelection, which opens a plain country search.
        open(CountrySearchFragment.newInstance(isPhoneField = isPhoneField), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun closeWithInpathPayload(payloadUseCase: InpathPayloadUseCase) {

    }

    override fun closeWithPayload(inpathPayloadUseCase: InpathPayloadUseCase) {

    }
}
