/*
 * Shows a booking's bag allowances: whether hold luggage is booked, its total weight, the item
 * list and the cabin bag policy, plus a cabin bag sizer card that opens an AR sizing screen.
 * onCreate reads the booking reference, surname and departure code from the intent, builds a
 * BagAllowancesPresenter over a BagAllowancesRepositoryImpl and asks it to load the bags. The
 * presenter then calls back through the View methods to fill the screen. The AR status comes from
 * the device camera feature and ARCore, and decides whether a tap on the sizer button launches the
 * sizer, asks for camera permission or shows a dialog. The add luggage button starts the up-sell
 * flow only when the device is online.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances

import analytics.AnalyticsEvent
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.google.ar.core.ArCoreApk
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.remote.ancillaries.BagAllowancesRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache
import com.ixrerex.droid.easyjet.databinding.ActivityBagAllowancesBinding
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepository
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import common.ArAvailability
import com.ixrerex.droid.easyjet.ui.utils.EJClickListener
import com.ixrerex.droid.easyjet.util.extension.toBulletPointList
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import javax.inject.Inject
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.util.PermissionCallback
import com.ixrerex.droid.easyjet.util.PermissionManager
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesPresenter
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.cms.AiportrConfiguration
import analytics.ClickEvent

class BagAllowancesActivity : BaseActivity(), BagAllowancesContract.View {

    /**
     * Created in onCreate rather than injected; onDestroy stops it and clears its view reference.
     */
    lateinit var presenter: BagAllowancesPresenter

    /**
     * Built in onCreate; onDestroy removes its state change listener.
     */
    lateinit var accessibility: EJAccessibilityUtils

    /**
     * refreshBookingState reads and clears its isRefreshNeeded flag, and
     * setBookingModelReservation writes the loaded reservation into it.
     */
    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var holidaysRepository: HolidaysRepository

    @Inject
    lateinit var analyticsManager: FeatureManager

    @Inject
    lateinit var userCache: UserCache

    /**
     * Set in onCreate from intent extras, each falling back to an empty string when the extra is
     * absent. pnr and lastName feed the booking details form and the up-sell intent, and
     * departureIata goes to the presenter.
     */
    private lateinit var pnr: String
    private lateinit var lastName: String
    private lateinit var departureIata: String
    private lateinit var binding: ActivityBagAllowancesBinding
    /**
     * Starts as NOT_AVAILABLE until onCreate resolves it, and is resolved again on every onResume;
     * handleArClick reads it to choose between launching the sizer and showing the dialog.
     */
    private var arAvailability = ArAvailability.Status.NOT_AVAILABLE
    /**
     * When true, the sizer card stays hidden whatever the AR status is.
     */
    private var shouldHideArBagSizerCard = false
    /**
     * Created on first use, so later taps show and dismiss the same dialog instance.
     */
    private val arDialog by lazy { createArDialog() }

    /**
     * Reached from a tap when camera permission is already held, from the permission callback, or
     * from onRequestPermissionsResult; the event is tracked before the activity starts.
     */
    private fun launchArBagSizer() {
        ejAnalyticsManager.track(AnalyticsEvent("Cabin Bag Sizer"))
        startActivity(Intent(this, ArBagSizerActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Re-resolves only the stored status each time the screen returns; the card visibility set
        // in onCreate is not recomputed here.
        refreshAvailability()
        refreshBookingState()
    }

    private fun refreshAvailability() {
        arAvailability = ArAvailability.resolve(
            context().deviceSupportsCamera(),
            ArCoreApk.getInstance().checkAvailability(this)
        )
    }

    private fun refreshBookingState() {
        // When the flag is true, returning to the screen reloads the bag details once and resets
        // the flag to false, so a later resume with no new change skips the reload.
        if (bookingModel.isRefreshNeeded) {
            presenter.loadBookingBagsDetails()
            bookingModel.isRefreshNeeded = false
        }
    }

    /**
     * Checks the system feature for any camera, not the camera permission.
     */
    private fun Context.deviceSupportsCamera(): Boolean =
        PermissionManager.isFeatureAvailable(this, "android.hardware.camera.any")

    /**
     * The first callback dismisses and tracks a Dismissed click event; the second only dismisses.
     */
    private fun createArDialog(): AlertDialog =
        ArAvailability.createDialog(
            this,
            { closeArDialog(sendDismissedTracking = true) },
            { closeArDialog() }
        )

    /**
     * arDialog already exists here because only the dialog's own callbacks call this method.
     */
    private fun closeArDialog(sendDismissedTracking: Boolean = false) {
        arDialog.dismiss()
        if (sendDismissedTracking) {
            ejAnalyticsManager.track(ClickEvent("AR bag sizer dialog", "Dismissed"))
        }
    }

    /**
     * Example: if the hide flag is true, the card is hidden even when ARCore is supported. If it
     * is false, the card shows for every status except NOT_AVAILABLE, while handleArClick launches
     * only on AVAILABLE, so a shown card with any other status opens the dialog instead.
     */
    private fun updateArAvailability(
        shouldHideArBagSizerDialog: Boolean,
        isDeviceCameraFeatureAvailable: Boolean,
        arCoreAvailabilityStatus: ArCoreApk.Availability,
    ) {
        arAvailability = ArAvailability.resolve(
            isDeviceCameraFeatureAvailable,
            arCoreAvailabilityStatus,
        )

        if (shouldHideArBagSizerDialog) {
            setArCardVisible(false)
        } else {
            setArCardVisible(isVisible = arAvailability != ArAvailability.Status.NOT_AVAILABLE)
        }
    }

    private fun readIntentFlags() {
        // Defaults to false, so the card follows the AR status unless the caller passes true.
        shouldHideArBagSizerCard = intent.getBooleanExtra("should_hide_ar_bag_sizer_card_key", false)
    }

    fun setupClickListeners() {
        // Online and offline taps both go to handleArClick, so network state does not affect the
        // sizer button.
        binding.cabinBagSizerPanel.sizeBagButton.setOnClickListener(object : EJClickListener() {
            override fun onOnlineClick() = handleArClick()
            override fun onOfflineClick() = handleArClick()
        })
    }

    private fun requestCameraPermission() {
        // On grant the sizer is launched, and any exception is printed rather than thrown; on
        // denial nothing happens.
        PermissionManager.validatePermissions(
            this,
            Manifest.permission.CAMERA,
            object : PermissionCallback {
                override fun allowed() {
                    try {
                        launchArBagSizer()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun denied() {}
            }
        )
    }

    /**
     * Each call replaces the previous click listener, so the button keeps one handler, whichever
     * of the no-luggage or booked states set it last.
     */
    private fun setHoldLuggageButton(text: String) {
        binding.addLuggageButton.text = text
        binding.addLuggageButton.setOnClickListener { openHoldLuggageUpSell() }
    }

    /**
     * Launching needs both an AVAILABLE status and camera permission, and without the permission
     * it asks first. Any other status shows the dialog, but only if it is not already showing, so
     * repeated taps do not stack it.
     */
    private fun handleArClick() {
        if (arAvailability == ArAvailability.Status.AVAILABLE) {
            val hasCameraPermission = PermissionManager.hasPermissions(this, Manifest.permission.CAMERA)
            if (hasCameraPermission) {
                launchArBagSizer()
            } else {
                requestCameraPermission()
            }
        } else {
            if (!arDialog.isShowing) {
                arDialog.show()
            }
        }
    }

    private fun openHoldLuggageUpSell() {
        // The tap is tracked before the network check, so it counts even offline, where only a
        // toast appears and no flow starts.
        ejAnalyticsManager.track(AnalyticsEvent("Add Hold Luggage"))
        if (NetworkUtils.isOnline()) {
            val intent = Intent().apply {
                putExtra("pnr", pnr)
                putExtra("lastname", lastName)
                putExtra("toholdluggage", true)
                putExtra("AncillariesExtraIntentState", "MY_ITINERARY")
                putExtra("extraAncillarySkipEnable", false)
                putExtra("baggageAllowanceFlow", true)
            }

            ControlFlow.start(this, UpSellFlow::class.java, intent)
        } else {
            Toast.makeText(this, R.string.error_networkunavailable, Toast.LENGTH_SHORT).show()
        }
    }

    private fun setArCardVisible(isVisible: Boolean) {
        with(binding.cabinBagSizerPanel.root) {
            if (isVisible) {
                ViewUtils.show(this)
            } else {
                ViewUtils.hide(this)
            }
        }
    }

    private fun setUpAppbar() {
        setSupportActionBar(binding.appToolbar.toolbar)

        binding.appToolbar.toolbarTitle.text = getString(R.string.bagallowances_screen_title)
        binding.appToolbar.toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_button_web_view))
        binding.appToolbar.toolbar.setNavigationIcon(R.drawable.action_bar_down_arrow)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // Routed to closeScreen so the toolbar exit uses the same slide-down transition as a back
        // press.
        binding.appToolbar.toolbar.setNavigationOnClickListener {
            closeScreen()
        }
    }

    private fun closeScreen() {
        finish()
        // Called after finish so that the closing uses these slide animations instead of the
        // default ones.
        overridePendingTransition(R.anim.slide_base, R.anim.slide_down)
    }

    /**
     * Builds a new MyFlightManager on each call to look up the stored flight by pnr. A missing
     * registration id becomes an empty string, and a missing flight counts as not imported. It
     * must run after pnr and lastName are set.
     */
    private fun buildBookingDetailsForm(): EJBookingDetailsForm {
        val regId = userCache.getRegId().orEmpty()
        val myFlightManager = MyFlightManager(
            this,
            userService,
            bookingRepository,
            holidaysRepository
        )
        val booking = myFlightManager.returnFlight(pnr)
        return BookingModelHelper.createBookingDetailsForm(
            pnr,
            lastName,
            regId,
            booking?.isImported ?: false
        )
    }

    override fun showNoHoldLuggage() {
        // The no-luggage and booked groups are toggled as opposites, so only one of them shows at
        // a time.
        binding.holdLuggageSection.visibility = View.VISIBLE
        binding.holdLuggageTitle.text =
            getString(R.string.bagallowances_holdluggage_none_title)
        binding.noHoldLuggageGroup.visibility = View.VISIBLE
        binding.bookedHoldLuggageGroup.visibility = View.GONE
        setHoldLuggageButton(getString(R.string.bagallowances_holdluggage_none_button))
    }

    override fun showAddLuggageButton(visible: Boolean) {
        binding.addLuggageButton.isVisible = visible
    }

    override fun showBookedHoldLuggage() {
        binding.holdLuggageSection.visibility = View.VISIBLE
        binding.holdLuggageTitle.text =
            getString(R.string.bagallowances_holdluggage_booked_title)
        binding.bookedHoldLuggageGroup.visibility = View.VISIBLE
        binding.noHoldLuggageGroup.visibility = View.GONE
        setHoldLuggageButton(getString(R.string.bagallowances_holdluggage_booked_button))
    }

    /**
     * The same weight string fills both the visible text and the accessibility description.
     */
    override fun showTotalWeightText(totalWeight: String) {
        binding.bookedHoldLuggageWeight.text =
            getString(R.string.bagallowances_holdluggage_booked_weight, totalWeight)
        binding.bookedHoldLuggageWeight.contentDescription = getString(
            R.string.bagallowances_holdluggage_booked_weight_accessibility,
            totalWeight
        )
    }

    override fun showLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    /**
     * Stores both the whole reservation and its inner reservation details on the injected booking
     * model.
     */
    override fun setBookingModelReservation(reservation: EJReservationDetailsPO) {
        bookingModel.tejReservationDetailsPO = reservation
        bookingModel.reservationDetails = reservation.tReservationDetailsPO
    }

    override fun showExtraWeightInfo(visible: Boolean) {
        binding.bookedHoldLuggageExcessWeight.isVisible = visible
    }

    override fun showBaggageItemsList(items: List<String>) {
        binding.holdLuggageList.text = items.toBulletPointList()
    }

    override fun showCabinBagPolicy() {
        binding.cabinBagTitle.text = getString(R.string.bagallowances_largebag_title_cb3)
        binding.cabinBagText.text = getString(R.string.bagallowances_largebag_body1_cb3)
        binding.availableSpaceInfo.text = getString(R.string.bagallowances_largebag_body2_cb3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBagAllowancesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before updateArAvailability, which reads the hide flag it sets.
        readIntentFlags()
        setupClickListeners()
        setUpAppbar()

        // Read before the presenter is built, because buildBookingDetailsForm inside its
        // constructor uses pnr and lastName.
        pnr = intent?.getStringExtra("pnr_extra") ?: ""
        lastName = intent?.getStringExtra("last_name_extra") ?: ""
        departureIata = intent?.getStringExtra("departure_iata_extra") ?: ""

        accessibility = EJAccessibilityUtils(this)

        updateArAvailability(
            shouldHideArBagSizerDialog = shouldHideArBagSizerCard,
            isDeviceCameraFeatureAvailable = context().deviceSupportsCamera(),
            arCoreAvailabilityStatus = ArCoreApk.getInstance().checkAvailability(this)
        )

        // A null package name is passed as an empty string.
        presenter = BagAllowancesPresenter(
            this,
            MainApplication.getInstance().lowerPackageName ?: "",
            departureIata,
            BagAllowancesRepositoryImpl(
                changeBookingRepository,
                buildBookingDetailsForm(),
                bookingRepository,
                DefaultRx2Schedulers()
            )
        )
        // First load of the bags; onResume may load again if the booking model's refresh flag is
        // set.
        presenter.loadBookingBagsDetails()
    }

    override fun onDestroy() {
        // The presenter is stopped and detached, and the accessibility listener removed, before
        // the base class teardown runs.
        presenter.onDestroy()
        presenter.view = null
        accessibility.removeStateChangeListener()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Launches only for request code 0 with a granted first result; an empty results array, as
        // Android gives for an interrupted request, does nothing.
        if (requestCode == 0 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            launchArBagSizer()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same exit transition as closeScreen.
        overridePendingTransition(R.anim.slide_base, R.anim.slide_down)
    }

    // The bag allowances layout has no hands-free or Airportr section: the presenter's links have
    // no element to go to on this screen.
    override fun setHandsFreeLink(handsFreeUrl: String) {}

    override fun setAccessibilityStateChangeListener(link: String) {}

    override fun setAirportrLink(airportConfig: AiportrConfiguration) {}

    override fun showAirportrSection(show: Boolean) {}
}
