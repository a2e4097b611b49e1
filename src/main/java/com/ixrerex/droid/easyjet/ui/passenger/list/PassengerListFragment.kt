/*
 * Shows a booking's passengers for either travel-document (APIS) entry or contact-details capture,
 * and leads from there into check-in or the upsell flow. onViewCreated reads the fragment
 * arguments and builds a PassengerListPresenter around a PassengerListInteractor, and onResume
 * then calls presenter.init(). The presenter drives the screen by calling back into this View:
 * renderUI, the toolbar titles, the traveldoc link and the navigation methods. APIS and
 * contact-details screens are opened through the hosting activity. Check-in and upsell start a
 * ControlFlow with an intent that carries the original arguments, and then close this screen.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import com.ixrerex.droid.easyjet.util.extension.clickableSpanWithCallback
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.ActionEvent
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache
import com.ixrerex.droid.easyjet.databinding.FragmentPassengerListBinding
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.CheckInFlow
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.ApisIntentData
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import androidx.recyclerview.widget.DividerItemDecoration
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListAdapter
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListInteractor
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListPresenter
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.IndividualContactPassengerDetails
import com.ixrerex.droid.easyjet.ui.passenger.apis.ApisClickListener
import javax.inject.Inject
import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import ok.StringUtils2
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.ControlFlow

class PassengerListFragment : BaseFragment(), PassengerListContract.View {

    /**
     * Assigned only in onViewCreated when arguments exist, so onResume and onDestroy check
     * isInitialized before using it; without arguments the screen finishes and the presenter never
     * exists.
     */
    private lateinit var presenter: PassengerListContract.Presenter
    /**
     * Read from the arguments in onViewCreated before createInteractor runs in the same block, so
     * the interactor and presenter receive the argument value rather than the default false.
     */
    private var isImported = false
    private var _binding: FragmentPassengerListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Created fresh on each showAuthErrorDialog call; the dialog's done listener reads it, which
     * works because it is assigned before the dialog is shown.
     */
    private lateinit var authErrorDialog: AlertDialog

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var apisRepository: ApisRepository

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var identityAuthClient: IdentityAuthClient

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var userCache: UserCache

    @Inject
    internal lateinit var exceptionHandler: DefaultExceptionHandler

    /**
     * Together with isFromScreen, this only selects the analytics screenName; it does not change
     * what renderUI shows.
     */
    private var isApisRoute = false
    private lateinit var accessibility: EJAccessibilityUtils

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var benefitsRepository: BenefitsRepository
    /**
     * Source screen taken from the "isArrivingFromScreen" argument; a missing value stays empty
     * and makes screenName empty.
     */
    private var isFromScreen = ""

    /**
     * requireContext throws if the fragment is not attached, so this is only usable between attach
     * and detach.
     */
    override val baseContext: Context get() {
        return requireContext()
    }

    /**
     * Builds a new router on every call, wiring the injected repositories and the current
     * ancillary feature flag from featureManager.
     */
    override fun getRouter(bookingModel: BookingModel): AncillaryUpSellRouter {
        return AncillaryUpSellRouter(
            changeBookingRepository,
            bookingModel,
            benefitsRepository,
            errorHandler = errorHandler,
            featureManager.isAncillaryEnabled(),
        )
    }

    /**
     * Picks a label from the source screen and the APIS flag. For example, "HERO_WIDGET" with
     * isApisRoute false gives "Check-in - Non API Contact Details", and "MY_ITINERARY" with true
     * gives "Post-Booking - API Status"; any other source returns an empty name.
     */
    override val screenName: String get() {
        var screenName = ""
        if (isFromScreen == "MY_ITINERARY") {
            screenName = when (isApisRoute) {
                true -> "Post-Booking - API Status"
                false -> "Post-Booking - Non API Contact Details"
            }
        }
        if (isFromScreen == "TRIP_PAGE" || isFromScreen == "HERO_WIDGET") {
            screenName =
                if (isApisRoute) "Check-in - API Status" else "Check-in - Non API Contact Details"
        }
        return screenName
    }

    // region >> Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentPassengerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Lets the presenter release its work before the fragment goes away; skipped when no
        // presenter was built.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the presenter reloads and re-renders each
        // time the user comes back to this screen.
        if (::presenter.isInitialized) presenter.init()
    }

    // region >> Presenter Initialization

    /** Creating the Interactor as a private function */
    private fun createInteractor(): PassengerListInteractor {
        // A missing registration id is passed to the interactor as an empty string rather than
        // null.
        val currentRegID = userCache.getRegId().orEmpty()
        return PassengerListInteractor(
            apisRepository,
            changeBookingRepository,
            currentRegID,
            isImported
        )
    }

    // region >> Navigation
    private fun getMasterView() = requireActivity() as PassengersContract.View

    // region >> Lifecycle Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Must be created before the presenter can call setApisTraveldocLink, which reads it.
        accessibility = EJAccessibilityUtils(context)

        bundle?.let {
            // getString with a default returns "" when the key is absent, so pnr and lastName are
            // never null here.
            val pnr = it.getString("pnr", "")
            val lastName = it.getString("lastname", "")
            isImported = it.getBoolean("imported_flag")
            val shouldShowRetrievableApi = it.getBoolean("shouldShowRetrievableApi")
            val showCheckbox = it.getBoolean("checkin_selection")
            isFromScreen = it.getString("isArrivingFromScreen") ?: ""
            isApisRoute = it.getBoolean("isApisRoute", false)
            // User credentials are read once here and handed to the presenter; later credential
            // changes are not seen by it.
            presenter = PassengerListPresenter(
                this,
                createInteractor(),
                bookingModel,
                pnr,
                lastName,
                userService.getCurrentCredentials(),
                isImported,
                shouldShowRetrievableApi,
                showCheckbox,
                isFromScreen,
                Cms.getInstance()
            )
        } ?: finishScreen()   // If the fragment has no arguments, finish the screen
    }
    // region >> Recycler View
    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: PassengerListAdapter) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dividerDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.passanger_list_divider
        )
        // The divider is added only when the drawable resolves; otherwise the list shows without
        // separators.
        dividerDrawable?.let {
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
        }
        // Setting the adapter last means the first layout pass already has the layout manager and
        // divider.
        recyclerView.adapter = adapter
    }

    override fun layoutId(): Int {
        return R.layout.fragment_passenger_list
    }

    override fun close() {
        finishScreen()
    }

    // region >> Loading Methods
    override fun showLoadingScreen() {
        showLoading()
    }

    override fun hideLoadingScreen() {
        dismissLoading()
    }

    //region Screen Navigation
    override fun openApisScreen(apisIntentData: ApisIntentData) {
        getMasterView().openApisScreen(apisIntentData)
    }

    override fun openTraveldocView(travelDocLink: String) {
        val title = getString(R.string.apis_traveldoc_title)
        GenericWebviewActivity.loadContent(this.context, title, travelDocLink)
    }

    override fun navigateToMyFlights() {
        // Opens the main activity on its trips view, then closes this screen so back does not
        // return here.
        MainActivity.startWithTrips(requireContext(), 1)
        finishScreen()
    }

    override fun openContactDetailsScreen(passengerDetails: IndividualContactPassengerDetails) {
        getMasterView().openContactDetailsScreen(passengerDetails)
    }

    override fun startUpsellFlow(isImported: Boolean) {
        val intent = getIntentNextStep(AncillariesActivity::class.java, isImported)
        // Marks the ancillaries intent as entered from check-in, in addition to the shared extras
        // from getIntentNextStep.
        intent.putExtra("checkInFlow", true)
        ControlFlow.start(requireActivity(), UpSellFlow::class.java, intent) // Navigating to UpSellFlow
        // Closes this screen after handing off, so the flow replaces it rather than stacking on
        // top.
        finishScreen()
    }

    override fun startCheckinFlow(isImported: Boolean) {
        val intent = getIntentNextStep(nextScreen = CheckInActivity::class.java, isImported)
        ControlFlow.start(requireActivity(), CheckInFlow::class.java, intent) // Navigating to CheckInFlow
        finishScreen()
    }

    /**
     * Builds the hand-off intent by re-reading pnr, lastname and checkin_selection from the
     * fragment arguments, plus the source screen and the import flag, so the next flow sees the
     * same booking this screen was opened with.
     */
    private fun getIntentNextStep(nextScreen: Class<*>, isImported: Boolean): Intent {
        val intent = Intent(requireContext(), nextScreen)
        intent.apply {
            putExtra("imported_flag", isImported)
            putExtra("AncillariesExtraIntentState", "CHECK_IN")
            putExtra("pnr", arguments?.getString("pnr", ""))
            putExtra("lastname", arguments?.getString("lastname", ""))
            putExtra("to_checkin", arguments?.getBoolean("checkin_selection"))
            putExtra("from_passenger_list", true)
            putExtra("isArrivingFromScreen", isFromScreen)
        }
        return intent
    }
//endregion

    override fun renderUI(
        passengersToCheckIn: List<Passenger>,
        infantsWithAdult: Map<Passenger, Passenger>,
        adults: List<Passenger>,
        adultContactDetails: List<ContactDetails>,
        apisClickListener: ApisClickListener,
        isApisPassengersRequired: Boolean,
        shouldShowCheckinButton: Boolean,
    ) {
        // Exactly one of the two info layouts is visible at a time, chosen by whether APIS data is
        // required.
        if (isApisPassengersRequired) {
            binding.contactDetailsLayout.setVisible(false)
            binding.apisDetailsLayout.setVisible(true)
        } else {
            binding.contactDetailsLayout.setVisible(true)
            binding.apisDetailsLayout.setVisible(false)
        }
        // A new adapter is built on every render from the adults, their attached infants and the
        // adult contact details.
        val passengerListAdapter = PassengerListAdapter(
            requireActivity(),
            adults,
            infantsWithAdult,
            adultContactDetails,
            apisClickListener
        )
        setupRecyclerView(binding.passengerRecycler, passengerListAdapter)
        if (shouldShowCheckinButton) {
            binding.checkInButton.setVisible(true)
            // The click listener is attached only when the button is shown, and forwards to the
            // presenter.
            binding.checkInButton.setOnClickListener { presenter.handleCheckinButtonClick() }
        } else {
            binding.checkInButton.setVisible(false)
        }
    }

    override fun setApisToolbarTitle() {
        getMasterView().updateToolbarTitle(getString(R.string.apis_paxList_title))
    }

    override fun setContactDetailsToolbarTitle() {
        getMasterView().updateToolbarTitle(getString(R.string.capture_contactdetails_contact_title))
    }

    override fun setApisTraveldocLink() {
        val linkText = getString(R.string.apis_paxList_info_two)
        val clickableText = getString(R.string.apis_paxList_info_two_link)
        val color = ContextCompat.getColor(requireContext(), R.color.primary_text)

        // LinkMovementMethod is needed for the ClickableSpan in the text to receive taps.
        binding.apisPaxListInfo.movementMethod = LinkMovementMethod.getInstance()
        // The span covers the last occurrence of clickableText. For example, linkText "See travel
        // docs here" with clickableText "here" gives start 16 and end 20.
        val clickableContent = linkText.clickableSpanWithCallback(
            color,
            linkText.lastIndexOf(clickableText),
            linkText.lastIndexOf(clickableText) + clickableText.length,
            true
        ) { presenter.handleTraveldocLinkClick() }

        binding.apisPaxListInfo.text = clickableContent
        // Checked once at setup: when accessibility is on, the whole text view also gets a click
        // listener, because a screen reader may activate the view rather than the span.
        if (accessibility.isEnabled()) {
            binding.apisPaxListInfo.setOnClickListener {
                // Re-checked at click time; the announcement is sent only if accessibility is
                // still on, but the presenter handler runs either way.
                if (accessibility.isEnabled()) {
                    val accessibilityEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    accessibilityEvent.text.add(getString(R.string.apis_traveldoc_title))
                    accessibility.accessibilityManager?.sendAccessibilityEvent(accessibilityEvent)
                }
                presenter.handleTraveldocLinkClick()
            }
        }
    }

    override fun logAnalytics() {
        // Records a tap on the traveldoc link as an analytics action event.
        ejAnalyticsManager.track(ActionEvent("Traveldoc Link"))
    }

    override fun showOfflineMessage() {
        Toast.makeText(requireContext(), getString(R.string.error_offline), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Non-cancelable error dialog whose message resource is chosen from errorCode by StringUtils2.
     * The only way out is its button, which dismisses the dialog and finishes the screen.
     */
    fun showAuthErrorDialog(errorCode: String) {
        val builder =
            AlertDialog.Builder(this.context, R.style.AppCompatAlertDialogStyle).setCancelable(false)
        val dialogView = StyledDialogView(this.requireContext())
        dialogView.setTitleAndMessage(getString(R.string.common_error), getString(StringUtils2.getErrorMessageRes(errorCode)))
        dialogView.setCancelButton(
            getString(R.string.dialogue_ok),
            getString(R.string.dialogue_ok)
        )
        dialogView.setDoneListener {
            authErrorDialog.dismiss()
            finishScreen()
        }
        // Assigned before show() so the done listener can dismiss this same dialog instance.
        authErrorDialog = builder.setView(dialogView).create()
        authErrorDialog.show()
    }
}
