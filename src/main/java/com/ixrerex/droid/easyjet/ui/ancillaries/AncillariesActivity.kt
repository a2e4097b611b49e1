/*
 * Hosts the ancillary extras upsell flow. fragment() reads the launch extras into fields and
 * passes them to a new AncillariesUpSellFragment, which also serves as the view for the
 * AncillaryPresenterImpl built in onCreate. A NavigationHelper stacks further screens, such as
 * sports equipment, on top. Its listener updates the app bar and tracks a screen view whenever the
 * visible fragment changes. Back navigation discards or saves the presenter's selection only when
 * at most one fragment is present, and finish() always returns a fixed result code with echoed
 * flags.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries

import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.AncillariesUpSellFragment
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ActivityAncillaryUpsellBinding
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragmentActivity
import com.ixrerex.droid.easyjet.ui.utils.NavigationHelper
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import analytics.LocalAnalyticSession
import analytics.ScreenViewEvent
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentFragment
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import javax.inject.Inject

class AncillariesActivity : BaseFragmentActivity() {
    /**
     * Read from the launch intent in fragment(). Unlike the other flags, which default to false,
     * this one defaults to true when the extra is absent.
     */
    private var extraAncillarySkipEnable: Boolean = true
    /**
     * Assigned by fragment(), or from the restored fragment in onCreate after recreation. It must
     * be assigned before the presenter is built, since reading an unset lateinit throws.
     */
    lateinit var ancillaryView: AncillaryContract.View
    private var toCheckin: Boolean = false
    private var toHoldLuggage: Boolean = false
    private var importedFlag: Boolean = false
    private var fromPassengerList: Boolean = false
    private var lastName: String = ""

    // Extra state received from the calling activity and sent back with the result
    private var ancillariesExtraIntentState:String = "";

    private var ancillariesExtraState:String = ""; // state passed on to the ancillaries screen

    private var baggageAllowanceFlow: Boolean = false;
    /**
     * When true, screen views are tracked as post-booking bags rather than check-in extras.
     */
    private var myItineraryFlow: Boolean = false
    private var checkInFlow: Boolean = false

    private var pnr: String = ""
    lateinit var ancillaryPresenter: AncillaryContract.Presenter

    // The extras fragment's view, which is the one on screen.
    val binding get() = ActivityAncillaryUpsellBinding.bind((ancillaryView as AncillariesUpSellFragment).requireView())

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var  benefitsRepository: BenefitsRepository

    @Inject
    lateinit var localAnalyticSession: LocalAnalyticSession

    lateinit var  navigationHelper: NavigationHelper

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * True for zero or one fragments. With the extras screen plus a sports screen on top, the size
     * is 2 and this returns false, so back navigation only pops the top screen and leaves the
     * selection alone.
     */
    private fun hasAtMostOneFragment(): Boolean {
        val fragments: List<Fragment> = supportFragmentManager.getFragments()
        return fragments.isEmpty() || fragments.size == 1
    }

    /**
     * For the sports screen, the main content and its descendants are hidden from accessibility
     * services and focus moves to the toolbar. Any other tag restores accessibility, the back
     * arrow and the extras title, and logs a screen view.
     */
    private fun updateForVisibleFragment(fragmentTag: String) {
        val label: String
        if (SportsEquipmentFragment.TAG == fragmentTag) {
            label = getString(R.string.ancillaries_sports)
            updateAppBar(R.drawable.action_bar_down_arrow, label)
            binding.ancillaryMainContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            requestToolBarFocus()
        } else {
            label = this.toolBarTitle()
            updateAppBar(R.drawable.action_bar_back_arrow, label)
            binding.ancillaryMainContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            if (myItineraryFlow) {
                getEjAnalyticsManager().track(ScreenViewEvent("Post-Booking: Extras: Bags", this.getSimpleClassName()))
            } else {
                getEjAnalyticsManager().track(ScreenViewEvent("Check-in: Add Extras", this.getSimpleClassName()))
            }
        }
    }

    /**
     * Runs when a returning screen reports code 567; the loading state is shown before the refetch
     * starts.
     */
    private fun reloadAncillaries() {
        ancillaryView.showLoading(true)
        ancillaryPresenter.refreshBookingOptions()
    }

    private fun refreshBookingState() {
        // Does nothing when there is no booking.
        if (!bookingModel.isEmptyReservation) {
            ancillaryPresenter.updateBookingExtras()
            ancillaryPresenter.refreshBookingExtras()
        }
    }

    fun showSportsEquipmentFragment() {
        // The tag passed here is the one updateForVisibleFragment compares against to switch the
        // app bar.
        val screen: SportsEquipmentFragment = SportsEquipmentFragment.newInstance(bookingModel, true)
        navigationHelper.openFragment(screen, SportsEquipmentFragment.TAG)
    }

    /**
     * Every exit returns result code 362. It also
     * echoes the launch state and from_passenger_list, which is false when there is no intent.
     */
    override fun finish() {
        val result = Intent()
        result.putExtra("AncillariesExtraIntentState", ancillariesExtraIntentState)

        // to_checkin is the launch value read in fragment(), and checkin_selection is always true.
        result.putExtra("to_checkin", toCheckin)
        result.putExtra("checkin_selection", true)
        result.putExtra(
            "from_passenger_list",
            getIntent() != null && getIntent().getBooleanExtra("from_passenger_list", false)
        )
        setResult(362, result)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK refreshes the booking extras unless the activity is already closing, code 567
        // triggers a full reload instead, and any other code is ignored.
        if (resultCode == RESULT_OK && !isFinishing()) {
            // the booking may have changed in the screen that returned
            refreshBookingState()
        } else if (resultCode == 567) {
            reloadAncillaries()
        }
    }

    override fun onBackPressed() {
        onNavigationBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener receives the tag of the fragment now visible and hands it to
        // updateForVisibleFragment.
        navigationHelper = NavigationHelper(supportFragmentManager)
        navigationHelper.setNavigationListener { visibleFragmentTag ->
            this@AncillariesActivity.updateForVisibleFragment(visibleFragmentTag)
        }

        // On recreation Android restores fragments itself, so the existing
        // AncillariesUpSellFragment is reused as the view rather than a new one being created.
        if (savedInstanceState != null) {
            val fragments = supportFragmentManager.getFragments()
                .filterIsInstance<AncillariesUpSellFragment>()
            if (!fragments.isEmpty()) {
                ancillaryView = fragments.first()
            }
        }

        // The presenter shares bookingModel with this activity and talks to the screen through
        // ancillaryView.
        ancillaryPresenter = AncillaryPresenterImpl(
            ancillaryView,
            bookingModel,
            DefaultRx2Schedulers(),
            changeBookingRepository,
            ErrorHandler(this.context())
        )
    }

    override fun onDestroy() {
        ancillaryPresenter!!.onDestroy()
        super.onDestroy()
    }

    public override fun onNavigationBackPressed() {
        // Discard and save run only when the extras screen is the last fragment. With a sports
        // screen on top, neither runs and only that screen is popped.
        if (ancillaryPresenter!!.hasUnsavedChanges() && hasAtMostOneFragment()) {
            ancillaryPresenter!!.discardChanges()
        }
        if (hasAtMostOneFragment()) {
            ancillaryPresenter!!.saveSelection()
        }
        navigationHelper!!.navigateBack(this)
        if (!isFinishing) {
            // the booking may have changed in the screen that was closed
            refreshBookingState()
        }
    }

    override fun fragment(): AncillariesUpSellFragment {
        // Reads every launch extra into fields. Missing strings become empty and missing flags
        // become false, except extraAncillarySkipEnable, which becomes true.
        val intent = getIntent()
        this.toCheckin = intent.getBooleanExtra("to_checkin", false)
        pnr = intent.getStringExtra("pnr") ?: ""
        importedFlag = intent.getBooleanExtra("imported_flag", false)
        this.fromPassengerList = intent.getBooleanExtra("from_passenger_list", false)
        this.extraAncillarySkipEnable =
            intent.getBooleanExtra("extraAncillarySkipEnable", true)
        this.toHoldLuggage = intent.getBooleanExtra("toholdluggage", false)
        lastName = intent.getStringExtra("lastname") ?: ""

        this.ancillariesExtraIntentState =  intent.getStringExtra("AncillariesExtraIntentState") ?: ""
        this.baggageAllowanceFlow = intent.getBooleanExtra("baggageAllowanceFlow",false)
        this.myItineraryFlow = intent.getBooleanExtra("myItineraryFlow",false)
        this.checkInFlow = intent.getBooleanExtra("checkInFlow",false)

        // ancillariesExtraState mirrors the launch state here, while ancillariesExtraIntentState
        // is the copy that finish() sends back.
        this.ancillariesExtraState = ancillariesExtraIntentState
        this.ancillaryView = AncillariesUpSellFragment.newInstance( toCheckin,
            pnr,
            importedFlag,
            lastName,
            fromPassengerList,
            toHoldLuggage,
            ancillariesExtraIntentState,
            this.extraAncillarySkipEnable,
             this.baggageAllowanceFlow,
             this.myItineraryFlow,
            this.checkInFlow)

        // The cast holds because ancillaryView was just assigned an AncillariesUpSellFragment.
        return ancillaryView as AncillariesUpSellFragment
    }

    override fun toolBarTitle(): String {
        // Also used as the app bar title whenever a non-sports fragment becomes visible.
        return getString(R.string.ancillaries_extras_title)
    }
}
