/*
 * Hosts the special assistance flow. onCreate registers a receiver for every
 * SpecialAssistanceEvent action and, on a first start only, calls the presenter's init. Each show
 * method of the View contract adds one fragment under its own tag. The check-in window flag
 * travels in the launching intent built by newIntent and is passed to the passengers and summary
 * fragments. The receiver lives from onCreate to onDestroy, where it is unregistered before the
 * presenter's onDestroy.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.BaseMultiFragmentActivity
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceEvent
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment
import javax.inject.Inject

/**
 * The special assistance screens of a booking: the passengers, a passenger's assistance list and
 * the summary of what was added, one fragment each. The fragments' presenters send their steps as
 * SpecialAssistanceEvent broadcasts, which this screen hands to its presenter.
 */
class SpecialAssistanceActivity : BaseMultiFragmentActivity(), SpecialAssistanceContract.View {

    @Inject
    lateinit var presenter: SpecialAssistanceContract.Presenter

    /**
     * Read from the intent on each use; a launch without the extra counts as false.
     */
    private val hasCheckInWindowClosed: Boolean
        get() = intent.getBooleanExtra(HAS_CHECK_IN_WINDOW_CLOSED_EXTRA, false)

    private val eventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a passenger id gives 0.
            val paxId = intent.getIntExtra(SpecialAssistanceEvent.Values.PAX_ID_EXTRA, 0)
            when (intent.action) {
                SpecialAssistanceEvent.Actions.ADD_NEW_SPECIAL_REQUEST -> presenter.onAddNewSpecialRequest(paxId)
                SpecialAssistanceEvent.Actions.VIEW_SUMMARY_SSR_ADDED -> presenter.onViewSummarySsrAdded(paxId)
                // The type and mode extras are cast without a check, so the sender must put an
                // SsrType and an SsrScreenMode.
                SpecialAssistanceEvent.Actions.ADD_VIEW_EDIT_SPECIAL_REQUEST -> presenter.onUpdateSpecialRequest(
                    paxId,
                    intent.getSerializableExtra(SpecialAssistanceEvent.Values.SSR_TC_SCREEN_TYPE_EXTRA) as SsrType,
                    intent.getSerializableExtra(SpecialAssistanceEvent.Values.SSR_TC_SCREEN_MODE_EXTRA) as SsrScreenMode
                )
                // An action that matches none of these four branches is ignored.
                SpecialAssistanceEvent.Actions.FINISH_WITH_UNKNOWN_ERROR -> finishWithError()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One filter for every action in listOfAllActions, so a new action needs its own branch in
        // the receiver to have any effect.
        val filter = IntentFilter().apply { SpecialAssistanceEvent.Actions.listOfAllActions.forEach { addAction(it) } }
        // Not exported, so broadcasts from other apps don't reach it.
        ContextCompat.registerReceiver(this, eventReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // A recreated screen keeps its fragments; only a new one starts from the passengers.
        if (savedInstanceState == null) {
            presenter.init()
        }
    }

    override fun onDestroy() {
        // Unregistered first, so no broadcast reaches the presenter after its onDestroy.
        unregisterReceiver(eventReceiver)
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The same title for every fragment.
     */
    override fun getToolbarTitle(fragment: BaseFragment?): String =
        getString(R.string.viewmybooking_specialassistance_title)

    override fun showPassengersListScreen() {
        // The passengers and summary screens get the check-in window flag; the assistance list
        // gets only the passenger id.
        addFragment(PassengerSsrListFragment.newInstance(hasCheckInWindowClosed), PASSENGERS_TAG)
    }

    override fun showSsrListScreenFor(paxId: Int) {
        addFragment(SpecialAssistanceListFragment.newInstance(paxId), SSR_LIST_TAG)
    }

    override fun showSummarySsrAddedScreenFor(paxId: Int) {
        addFragment(SummarySsrAddedFragment.newInstance(paxId, hasCheckInWindowClosed), SUMMARY_TAG)
    }

    // The screens of each kind of assistance (its terms and details) are in no file of the
    // project, so these show nothing.
    override fun showWheelchairAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode) = Unit

    override fun showSightImpairedAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode) = Unit

    override fun showDogAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode) = Unit

    override fun showHearingImpairedAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode) = Unit

    override fun showIntellectualAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode) = Unit

    override fun showNutAllergyAssistanceScreen(paxId: Int, ssrScreenMode: SsrScreenMode) = Unit

    /**
     * Shows the unknown error before finishing; reached from the FINISH_WITH_UNKNOWN_ERROR
     * broadcast as well as by direct calls.
     */
    override fun finishWithError() {
        Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {
        private const val HAS_CHECK_IN_WINDOW_CLOSED_EXTRA = "hasCheckInWindowClosed"
        private const val PASSENGERS_TAG = "passengers"
        private const val SSR_LIST_TAG = "ssrList"
        private const val SUMMARY_TAG = "summarySsrAdded"

        /**
         * Puts the flag that hasCheckInWindowClosed reads back.
         */
        fun newIntent(context: Context, hasCheckInWindowClosed: Boolean): Intent =
            Intent(context, SpecialAssistanceActivity::class.java)
                .putExtra(HAS_CHECK_IN_WINDOW_CLOSED_EXTRA, hasCheckInWindowClosed)
    }
}
