/*
 * Collects passenger details for a booking: one input row is shown per passenger, and the
 * filled-in values go to the presenter once every row validates. onCreate narrows the analytics
 * sections, inflates the layout, asks the CMS for three toggle updates, wires the views, attaches
 * the presenter and loads the booking, then sends InAuth logs on a network scheduler. The
 * presenter then drives the screen through the PassengerDetailsView callbacks. It adds rows, opens
 * the title and age pickers, and writes the chosen values into rows found by their Passenger tag.
 * passengerRows and the children of mainContainer are grown and cleared together, so submit-time
 * validation sees exactly the rows on screen.
 */
package com.ixrerex.droid.easyjet.ui.booking.passenger

import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import analytics.AnalyticsSection
import analytics.AnalyticsSectionsProvider
import analytics.LocalAnalyticSession
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggleLanguages
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.data.model.cms.XPlatformFeatureToggle
import com.ixrerex.droid.easyjet.data.remote.InAuthService
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.BookingPassengersDetailsBinding
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsPresenter
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsView
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.cmsandroid.Cms
import ok.AccessibilityUtils
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import com.ixrerex.droid.easyjet.util.extension.show
import io.reactivex.Completable

/**
 * Acts as the view for PassengerDetailsPresenter, which is attached in initPresenter and detached
 * in onDestroy.
 */
class PassengerDetailsActivity : BaseActivity(), PassengerDetailsView {

    @Inject
    lateinit var schedulers: Rx2Schedulers

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var presenter: PassengerDetailsPresenter

    @Inject
    lateinit var localAnalyticSession: LocalAnalyticSession

    @Inject
    lateinit var accessibilityUtils: EJAccessibilityUtils

    /**
     * Built here rather than injected, and used only by sendInAuthLogs.
     */
    private val defaultSchedulers = DefaultRx2Schedulers()
    /**
     * Rows in the order they were added, used only for validation on submit; later updates locate
     * rows through their view tag instead.
     */
    private var passengerRows = ArrayList<BookingPassengerDetailsView>()
    /**
     * Kept so that the cancel action of the back dialog can dismiss the dialog it belongs to;
     * showBackPopup replaces it each time it runs.
     */
    private var updateBasketDialog: AlertDialog? = null

    private lateinit var binding: BookingPassengersDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccessibilityUtils.configure(this)
        // The four flight and bundle sections dropped here are logged on their own in
        // sendAnalyticSections when the screen finishes.
        localAnalyticSession.setSections(
            AnalyticsSectionsProvider
                .sections()
                .filter { it != AnalyticsSection.FLIGHT && it != AnalyticsSection.FARE_BUNDLE_SELECTION && it != AnalyticsSection.LUGGAGE_INCLUDED_IN_BUNDLE && it != AnalyticsSection.CABIN_BAGS_INCLUDED_IN_BUNDLE }
                .toMutableList()
        )
        // binding must be set before initView and initPresenter, because both reach into its views
        // and loadBooking can call back into addPassengerRow.
        binding = BookingPassengersDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadFeatureToggles()
        initView()
        initPresenter()
        sendInAuthLogs()
    }

    override fun onDestroy() {
        // Pairs with attachView in initPresenter.
        presenter.detachView()
        accessibilityUtils.removeStateChangeListener()
        accessibilityUtils.removeStateChangeListener()
        super.onDestroy()
    }

    private fun hideKeyboardAndClearFocus() {
        // If nothing has focus, both steps do nothing.
        this.currentFocus?.let {
            it.hideKeyboard()
        }
        this.currentFocus?.clearFocus()
    }

    /**
     * all stops at the first row whose validateAndFocus returns non-null, so later rows are not
     * checked in that pass; with no rows it returns true.
     */
    private fun allRowsValid(): Boolean = passengerRows.all { it.validateAndFocus() == null }

    private fun loadFeatureToggles() {
        // Only update requests go out here; no results are read in this class.
        Cms.getInstance().requestUpdate(FeatureToggles::class.java)
        Cms.getInstance().requestUpdate(FeatureToggleLanguages::class.java)
        Cms.getInstance().requestUpdate(XPlatformFeatureToggle::class.java)
    }

    private fun initView() {
        setUpAppbar(binding.toolbar, getString(R.string.Passengerdetails_screen_title), true)
        setUpBackNavigationListener(binding.toolbar) { navigateBack() }
        binding.submitButton.setOnClickListener {
            hideKeyboardAndClearFocus()
            // Only a fully valid form reaches the presenter; otherwise nothing is submitted.
            if (allRowsValid()) {
                // Reads the row inputs out of mainContainer into the presenter's passenger list
                // before submitting.
                val filled = PassengersDetailsViewMapper.validateAndAssignInputsToList(binding.mainContainer, presenter.passengers())
                presenter.submit(filled)
            } else {
                val accessibilityMessage = getString(R.string.passenger_details_validation_error_accessibility)
                // Each failed attempt installs a new delegate on the submit button that announces
                // the validation message.
                ViewCompat.setAccessibilityDelegate(
                    binding.submitButton,
                    CustomSpeakOverAccessibility(R.string.common_information, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, accessibilityMessage),
                )
            }
        }
        setupLoginButton()
    }

    private fun setupLoginButton() {
        // The sign-in panel is made visible only for signed-out users; onActivityResult hides it
        // again after a successful sign-in.
        if (!userService.isLoggedIn()) {
            binding.profileLoginPanel.root.setOnClickListener { openSignIn() }
            binding.profileLoginPanel.root.visibility = View.VISIBLE
        }
    }

    private fun initPresenter() {
        presenter.attachView(this)
        presenter.loadBooking(bookingModel)
    }

    override fun goToNextStep() {
        ControlFlow.from(this).toNextStep()
    }

    override fun showAdultAgeDialog(pax: Passenger) {
        showAgeDialog(R.array.age_values_adult, pax)
    }

    override fun showChildAgeDialog(pax: Passenger) {
        showAgeDialog(R.array.age_values_child, pax)
    }

    /**
     * Same picker as the adult and child versions, only with its own value array.
     */
    override fun showBandBAgeDialog(pax: Passenger) = showAgeDialog(R.array.age_values_bandB, pax)

    override fun showBackPopup() {
        // The dialog cannot be cancelled, so the user must pick yes, which finishes the screen
        // with analytics, or no, which only dismisses it.
        updateBasketDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setCancelable(false)
            .setView(
                StyledDialogView(this).also { dlg ->
                    dlg.setTitleAndMessage(null, getString(R.string.passenger_details_back_popup_body))
                    dlg.setDoneButton(
                        getString(R.string.passenger_details_back_popup_cta_yes),
                        getString(R.string.accessibility_passenger_details_back_popup_cta_yes),
                        true,
                    )
                    dlg.setCancelButton(
                        getString(R.string.passenger_details_back_popup_cta_no),
                        getString(R.string.accessibility_passenger_details_back_popup_cta_no),
                        true,
                    )
                    dlg.setDoneListener { finishScreen() }
                    dlg.setCancelListener { dismissUpdateBasketDialog() }
                },
            )
            .create()

        updateBasketDialog!!.show()
    }

    override fun navigateToFlightSearch() {
        // Sends the user back to MainActivity for an expired session and closes this screen.
        MainActivity.startForSessionExpired(this)
        finish()
    }

    override fun updatePrice(currency: String, totalAmount: String) {
        // The accessibility state is passed through so the price view can adjust its output.
        val accessibilityEnabled = accessibilityUtils.isEnabled()
        binding.totalAndPriceBreakdownDetailsView
            .updatePrice(currency, totalAmount, accessibilityEnabled)
        binding.totalAndPriceBreakdownDetailsView.show()
    }

    override fun finishScreen() {
        // Analytics are logged before finish so they go out while the screen still exists.
        sendAnalyticSections()
        finish()
    }

    override fun delayDismissLoading() {
        // Waits one second, then dismisses the loading view if the presenter still has one;
        // lifecycleScope cancels the wait if the activity is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            presenter.loadingView()?.dismissLoading()
        }
    }

    private fun sendAnalyticSections() {
        // Logs the four sections removed in onCreate, plus SEATS and CABIN_BAGS; the last call
        // leaves out the second argument and takes its default.
        localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.FLIGHT), false)
        localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.FARE_BUNDLE_SELECTION), false)
        localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.LUGGAGE_INCLUDED_IN_BUNDLE), false)
        localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.CABIN_BAGS_INCLUDED_IN_BUNDLE), false)
        localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.SEATS), false)
        localAnalyticSession.logAnalytics(mutableListOf(AnalyticsSection.CABIN_BAGS))
    }

    private fun dismissUpdateBasketDialog() {
        updateBasketDialog?.let {
            // Dismisses only while showing, so the call does nothing if the dialog is already
            // gone.
            if (it.isShowing) it.dismiss()
        }
    }

    override fun addPassengerRow(index: Int, pax: Passenger, caption: String, showTitleField: Boolean) {
        // The row is recorded for validation before it is bound, and both title and age taps are
        // routed back to the presenter with this passenger.
        val row = BookingPassengerDetailsView(this).also { passengerRows.add(it) }
            .apply {
                bind(index, pax, caption, showTitleField)
                onClickTitle { presenter.onTitleClicked(pax) }
                onClickAgeAtTimeOfTravel { presenter.onAgeClicked(pax) }
            }
        this@PassengerDetailsActivity.binding.mainContainer.addView(row)
        // Hides the loading placeholder once any row exists; later rows set it to GONE again.
        binding.loadingViewContainer.visibility = View.GONE
    }

    override fun showTitleOptions(pax: Passenger, labels: List<String>, options: List<String>) {
        // labels and options are parallel lists indexed by which, so they must have equal lengths;
        // item 0 starts out selected.
        val adapter = ArrayAdapter(this, R.layout.title_list_item, labels)
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setSingleChoiceItems(adapter, 0) { dialog, which ->
                dialog.dismiss()
                presenter.onOptionSelected(labels[which], options[which], pax)
            }
            .create()
            .show()
    }

    override fun setPassengerTitle(label: String, pax: Passenger) {
        // findViewWithTag matches by equals against each row's tag; if no row carries this
        // passenger, the call does nothing.
        val row = this@PassengerDetailsActivity.binding.mainContainer.findViewWithTag<BookingPassengerDetailsView>(pax)
        if (row != null) {
            row.setTitleText(label)
            // Clears any validation error left on the field now that it has a value.
            row.binding.passengerTitleText.error = null
        }
    }

    override fun setPassengerAge(pax: Passenger, age: String) {
        val row = this@PassengerDetailsActivity.binding.mainContainer.findViewWithTag<BookingPassengerDetailsView>(pax)
        if (row != null) {
            row.setAgeAtTimeOfTravelText(age)
            row.binding.passengerAgeAtTimeOfTravelText.error = null
        }
    }

    override fun clearPassengers() {
        // Both are cleared together so that validation never runs against rows that are no longer
        // shown.
        binding.mainContainer.removeAllViews()
        passengerRows.clear()
    }

    private fun showAgeDialog(valuesArrayId: Int, pax: Passenger) {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(R.string.passenger_details_age)
            .setItems(valuesArrayId) { _, which ->
                val values = resources.getStringArray(valuesArrayId)
                presenter.onAgeSelected(pax, values[which])
            }
            .create().show()
    }

    private fun navigateBack() {
        presenter.onNavigateBack()
    }

    /**
     * super is not called, so Back never closes the screen directly; the presenter decides, for
     * example by showing showBackPopup.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    private fun sendInAuthLogs() {
        // Subscribing and observing on the network scheduler keeps sendLogs off the main thread; a
        // failure is only logged.
        Completable.fromAction(InAuthService::sendLogs)
            .subscribeOn(defaultSchedulers.network())
            .observeOn(defaultSchedulers.network())
            .subscribe(
                {},
                { throwable -> Logger.error("Error while sending InAuthLogs", throwable) },
            )
    }

    override fun showErrorMessage(errorMessage: String?) {
        Toast.makeText(context(), errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun showAgeInfoDialog() {
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(R.string.passenger_details_age_title)
            .setMessage(R.string.passenger_details_age_info)
            .setPositiveButton(R.string.common_done, null)
            .create().show()
    }

    override fun setPassengerName(pax: Passenger, title: String, firstName: String, lastName: String) {
        val row = this@PassengerDetailsActivity.binding.mainContainer.findViewWithTag<BookingPassengerDetailsView>(pax)
        if (row != null) {
            row.setTitleText(title)
            row.setFirstName(firstName)
            row.setLastName(lastName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 333 is the request code used when opening sign-in
        if (requestCode == 333 && resultCode == RESULT_OK) {
            setUpAppbar(binding.toolbar, getString(R.string.Passengerdetails_screen_title))
            presenter.onSignedIn()
            binding.profileLoginPanel.root.visibility = View.GONE
        }

        // When request 1000 comes back with result code 3033, that code is passed on to this
        // screen's caller and the screen closes.
        if (requestCode == 1000 && resultCode == 3033) {
            setResult(3033)
            finish()
        }

        // Runs after every activity result, whatever its request code.
        refreshIfNeeded()
    }

    private fun openSignIn() {
        // Request code 333 matches the check in onActivityResult, and the extra tells the sign-in
        // screen that it was opened from booking.
        startActivityForResult(Intent(this, SignInActivity::class.java).apply { putExtra("isBookingFlow", true) }, 333)
    }

    private fun refreshIfNeeded() {
        // The presenter decides whether a reload is due; nothing happens here otherwise.
        if (presenter.shouldRefresh()) {
            presenter.refresh()
        }
    }
}
