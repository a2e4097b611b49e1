/*
 * Routes between the screens of the standalone car-rental flow: splash, location and search entry,
 * an interstitial step, results, insurance, user details, payment, and the receipt. Screen
 * presenters call these overrides, and each one closes, shows or pushes a fragment by its
 * class-name tag, sometimes after logging a tag. The injected core holds the chosen locations and
 * the deep-link flag that loadingComplete reads. Most methods depend on earlier ones having
 * already placed the screens they close or look up. The flow ends either in closeReceipt, which
 * returns the booking to the calling activity, or in finish on splash back or a loading error.
 */
package garnofen.core.engine.router

import android.app.Activity
import android.widget.Toast

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.detail.BookingDetailModule
import garnofen.core.ui.modules.calendar.CalendarModule
import garnofen.core.ui.modules.countrysearch.CountrySearchModule
import garnofen.core.ui.modules.insurance.InsuranceExplainedModule
import garnofen.core.ui.modules.insurance.axa.standalone.InsuranceAxaStandaloneModule
import garnofen.core.ui.modules.interstitial.InterstitialModule
import garnofen.core.ui.modules.loading.LoadingModule
import garnofen.core.ui.modules.locations.LocationsConfig
import garnofen.core.ui.modules.locations.LocationsModule
import garnofen.core.ui.modules.payment.PaymentModule
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.receipt.ReceiptModule
import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsModule
import garnofen.core.ui.modules.search.SearchModule
import garnofen.core.ui.modules.splash.SplashModule
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailModule
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListModule
import garnofen.core.ui.modules.user.UserModule
import garnofen.core.ui.modules.vehicle.list.ResultsModule
import garnofen.core.utils.Reporting

import javax.inject.Inject

/**
 * RentalStandaloneRouter
 * The RouterInterface implementation for Standalone Mobile.
 */
class RentalStandaloneRouter(garnofenActivity: GarnofenActivity) : RentalRouter(garnofenActivity), RentalStandaloneRouterInterface {

    /**
     * Filled in by the init block. Reading it before injection throws
     * UninitializedPropertyAccessException, so the superclass constructor cannot use any of the
     * three fields.
     */
    @Inject
    lateinit var core: RentalCore
    @Inject
    lateinit var reporting: Reporting
    @Inject
    lateinit var insurance: Insurance


    init {
        // Runs after the superclass constructor, so the three lateinit fields are set before any
        // override below can be called.
        garnofenActivity.appComponent.inject(this)
    }

    override fun loadingComplete() {
        close(LoadingModule::class.java.name, 0)
        tagging.addTag("1", "visit", "stand")
        tagging.addTag("1", "step", "searchcars")

        // Splash is always pushed, so it sits at the bottom of the stack for both a normal start
        // and a deep-link start.
        addBackStack(SplashModule(), SplashModule::class.java.name)

        // On a deep link the splash step is skipped: search is pushed and searchClicked runs at
        // once. The stack becomes splash, then search, then interstitial.
        if (core.isDeepLink) {
            addBackStack(SearchModule.newInstance(false), SearchModule::class.java.name)
            searchClicked()
        }
    }

    override fun openCalender() {
        addBackStack(CalendarModule(), R.id.mobile_content, R.anim.ct_slide_in_up, CalendarModule::class.java.name)
    }

    override fun locationItemClicked(config: LocationsConfig, location: Location) {
        // Both branches store the location and close the picker. Only the splash flow, started by
        // splashSearch with isSplashFlow = true, also pushes the search screen, using edit mode
        // from the config.
        if (config.isSplashFlow) {
            setLocationDetails(config, location)
            close(LocationsModule::class.java.name, 0)
            addBackStack(SearchModule.newInstance(config.isEditSearchMode), R.id.mobile_content, R.anim.ct_enter_from_left, SearchModule::class.java.name)
        } else {
            setLocationDetails(config, location)
            close(LocationsModule::class.java.name, 0)
        }
    }

    private fun setLocationDetails(config: LocationsConfig, location: Location) {
        // A pickup choice sets the pickup location. Every choice, pickup or not, is passed to
        // dropOffLocationObservable.
        if (config.isPickUp) {
            core.setPickupLocation(location)
        }

        core.dropOffLocationObservable.b((location))
    }

    override fun searchClicked() {
        tagging.addTag("1", "step", "searchcars")
        // The timer starts here, on a fresh search. finishEditSearch shows the interstitial
        // without starting it and without tagging.
        core.startTimer()
        show(InterstitialModule(), InterstitialModule::class.java.name, R.anim.ct_enter_from_left, 0)
    }

    override fun finishEditSearch() {
        // Stale results are removed before the interstitial is shown, so the edited search
        // produces a new results screen.
        removeFragmentFromStack(ResultsModule::class.java.name)
        close(SearchModule::class.java.name, 0)
        show(InterstitialModule(), InterstitialModule::class.java.name, R.anim.ct_enter_from_left, 0)

    }

    override fun navigateBackToResultsScreen() {
        close(SearchModule::class.java.name, R.anim.ct_slide_out_down)
    }

    override fun recentSearchClicked(config: LocationsConfig) {
        val interstitialModule = InterstitialModule()

        // In edit mode the existing search and results screens are removed, so the interstitial
        // starts from the recent search alone. Otherwise only the picker is closed.
        if (config.isEditSearchMode) {
            close(LocationsModule::class.java.name, 0)
            removeFragmentFromStack(SearchModule::class.java.name)
            removeFragmentFromStack(ResultsModule::class.java.name)
            show(interstitialModule, InterstitialModule::class.java.name, R.anim.ct_enter_from_left, 0)
        } else {
            close(LocationsModule::class.java.name, 0)
            show(interstitialModule, InterstitialModule::class.java.name, R.anim.ct_enter_from_left, 0)
        }
    }

    override fun openBooking(booking: Booking) {
        addBackStack(BookingDetailModule.getInstance(booking.id), R.id.mobile_content, R.anim.ct_slide_in_up, BookingDetailModule::class.java.name)
    }

    override fun paymentBack() {
        abandonTagging.logOnBackOutOfPayment()
        // Closes a country search screen opened from payment, if there is one, before leaving
        // payment.
        close(CountrySearchModule::class.java.name, 0)
        onBackPressed(R.anim.ct_exit_to_right)
    }

    override fun termsAndConditionDetailItemBack() {
        close(TermsAndConditionsDetailModule::class.java.name, 0)
    }

    override fun paymentComplete(id: String, response: OTA_VehResRS, paymentTotal: PaymentTotal) {
        tagging.addTag("8", "step", "confirmati")
        // The stack is cleared first, so the receipt is added onto an empty stack.
        clearStack()
        addBackStack(ReceiptModule.getInstance(id, response, paymentTotal), R.id.mobile_content, R.anim.ct_slide_in_up, ReceiptModule::class.java.name)
    }

    override fun closeReceipt(reservationDetails: ReservationDetails) {
        run {
            // Reuses the activity's own intent as the result. The caller gets RESULT_OK with the
            // ReservationDetails under the key "RESERVATION_DETAILS".
            val i = garnofenActivity.intent
            i.putExtra("RESERVATION_DETAILS", reservationDetails)
            garnofenActivity.setResult(Activity.RESULT_OK, i)
            garnofenActivity.finish()
        }
    }

    override fun openReceiptDetails(bookingId: String) {
        val frag = ReceiptDetailsModule.getInstance(bookingId)

        // Looks up the receipt by the same class-name string that paymentComplete passes. If no
        // receipt is found, nothing is added. The details go into the receipt's child container
        // and are not placed on any back stack.
        garnofenActivity.supportFragmentManager.findFragmentByTag(ReceiptModule::class.java.name)?.let {
            it.childFragmentManager.beginTransaction().add(R.id.receipt_details_container, frag).commit()
        }
    }

    override fun openTermsAndConditions(info: Info.PickupLocation) {
        // Terms and privacy policy open the same list module and differ only in the key string
        // passed with the pickup info.
        addBackStack(TermsAndConditionsListModule.getInstance("RENTAL_TERMS_&_CONDITIONS", info), R.id.mobile_content, R.anim.ct_slide_in_up, TermsAndConditionsListModule::class.java.name)
    }

    override fun openPrivacyPolicy(info: Info.PickupLocation) {
        addBackStack(TermsAndConditionsListModule.getInstance("B2B_PRIVACY_POLICIES", info), R.id.mobile_content, R.anim.ct_slide_in_up, TermsAndConditionsListModule::class.java.name)
    }

    override fun vehicleContinue() {

        // The comparison ignores case, so "axa" or "Axa" also opens insurance. A null
        // companyShortName compares false and goes to the user screen.
        if ("AXA".equals(insurance.companyShortName, ignoreCase = true)) {
            openInsurance()
        } else {
            openUser()
        }
    }

    override fun openPayment() {
        addBackStack(PaymentModule(), R.id.mobile_content, R.anim.ct_enter_from_right, PaymentModule::class.java.name)
        abandonTagging.logLandingOnPaymentPage()
    }

    private fun openInsurance() {
        addBackStack(InsuranceAxaStandaloneModule(), R.id.mobile_content, R.anim.ct_enter_from_right, InsuranceAxaStandaloneModule::class.java.name)
        abandonTagging.logLandingOnInsurancePage()
    }

    override fun splashSettings() {
        openSettings()
    }

    override fun splashSearch() {
        tagging.addTag("Pick-up", "click")
        // isSplashFlow = true makes locationItemClicked push the search screen after a location is
        // picked.
        show(LocationsModule.getInstance(true, true, isEditSearchMode = false, isSplashFlow = true), LocationsModule::class.java.name, R.anim.ct_slide_in_up, 0)
    }

    override fun openTCItem(termsAndConditionsItem: TermsAndConditionsItem) {
        show(TermsAndConditionsDetailModule.getInstance(termsAndConditionsItem), TermsAndConditionsDetailModule::class.java.name, R.anim.ct_enter_from_left, 0)
    }

    override fun closeInsurance() {
        // Leaving insurance continues forward to the user screen instead of going back.
        openUser()
    }

    private fun openUser() {
        addBackStack(UserModule(), R.id.mobile_content, R.anim.ct_enter_from_right, UserModule::class.java.name)
    }

    override fun userBack() {
        onBackPressed(R.anim.ct_exit_to_right)
    }

    override fun openInsuranceExplained() {
        addBackStack(InsuranceExplainedModule(), R.id.mobile_content, R.anim.ct_slide_in_up, InsuranceExplainedModule::class.java.name)
    }

    override fun insuranceAxaStandalonePresenterBack() {
        onBackPressed(R.anim.ct_exit_to_right)
    }

    override fun locationBack() {
        close(LocationsModule::class.java.name, 0)
    }

    override fun termsAndConditionsBack() {
        onBackPressed(R.anim.ct_slide_out_down)
    }

    override fun openResultsWithNewRegion() {
        tagging.addTag("exit", "confirmati")

        garnofenActivity.supportFragmentManager.run {
            // The range end is read once. Each popBackStack call queues one pop, so every entry
            // that existed at the start is popped.
            for (i in 0 until backStackEntryCount) {
                popBackStack()
            }
        }

        // Marks the core as initial before start runs again, on the emptied stack.
        rentalCore.isInitialState = true
        start()
    }

    override fun navigateBackFromInterstitial() {
        onBackPressed(R.anim.ct_exit_to_right)
    }

    override fun searchBack() {
        close(SearchModule::class.java.name, R.anim.ct_exit_to_right)
    }

    override fun splashBack() {
        garnofenActivity.finish()
    }

    override fun loadingError() {
        // Shows the error, sends a report, then closes the activity. The loading failure is not
        // retried.
        Toast.makeText(garnofenActivity, R.string.simple_connection_error, Toast.LENGTH_LONG).show()
        reporting.sendReport("error", "data_fetch", "Location", "IP to Country")
        garnofenActivity.finish()
    }

    override fun openCountrySelection() {
        addBackStack(CountrySearchModule(), R.id.mobile_content, R.anim.ct_slide_in_up, CountrySearchModule::class.java.name)
    }

    override fun navigateToSearchResults() {
        // The interstitial is closed before the results screen is pushed, so back from results
        // does not return to it.
        close(InterstitialModule::class.java.name, R.anim.ct_enter_from_right)
        addBackStack(ResultsModule(), R.id.mobile_content, R.anim.ct_enter_from_right, ResultsModule::class.java.name)
    }

    override fun navigateBackFromSearchResults() {
        // Closes the interstitial and then goes back once more, so both layers are left.
        close(InterstitialModule::class.java.name, R.anim.ct_exit_to_right)
        onBackPressed(R.anim.ct_exit_to_right)
    }
}
