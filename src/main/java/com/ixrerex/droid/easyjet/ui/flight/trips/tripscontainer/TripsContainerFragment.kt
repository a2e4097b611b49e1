/*
 * Hosts the trips screen and swaps one child fragment into a single container, as the presenter
 * requests. The presenter is built in onViewCreated and asked to load trips on every resume and on
 * each of three local broadcasts. It answers through showTripsChildView, showBookings,
 * resetHolidayTripsFragment and showAuthErrorDialog. The feature toggle, read once in onCreate,
 * picks between the flight-only load, which shows a progress bar, and the combined flight and
 * holiday load. It also decides whether the holiday fragment replaces the flight fragments. The
 * broadcast receiver is registered in onViewCreated and unregistered in onDestroyView, where the
 * child fragments are also removed and both B2B flags are reset.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.FragmentTripsContainerBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.AddBookingTab
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentTab
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentsPager
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.SignInTab
import com.ixrerex.droid.easyjet.ui.flight.trips.TripsFragment
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.NoBookingsFragment
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import fragmentutils.fragmentByLazy
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import holidaytrips.CommonTripsFragment
import javax.inject.Inject
import tripsmvp.TripsChildView
import tripsmvp.TripsContainerPresenter
import tripsmvp.TripsContainerView
import ok.StringUtils2
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class TripsContainerFragment : BaseFragment(), TripsContainerView {

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var myFlightManager: MyFlightManager

    /**
     * Whether the combined flight and holiday trips view is enabled
     */
    private var flightHolidayEnabled: Boolean = false

    /**
     * Set only from the extra of the add-booking broadcast, defaulting to false, and passed to the
     * holiday fragment on each showBookings; it keeps its value until the next such broadcast.
     */
    private var isHolidayTrip = false

    /**
     * Created in onViewCreated; onResume and onDestroyView call it, so they depend on the normal
     * lifecycle order running onViewCreated first.
     */
    private lateinit var tripsContainerPresenter: TripsContainerPresenter

    @Inject
    lateinit var featureManager: FeatureManager

    override fun context(): Context = requireContext()

    /**
     * The view comes from the binding inflated in onCreateView rather than from a layout id.
     */
    override fun layoutId() = -1

    private var binding: FragmentTripsContainerBinding? = null
    /**
     * Throws if read while binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val getBinding get() = binding!!

    //This property is used to check if we need to perform a flight booking request to B2B
    var shouldGetBookingsFromB2B = true
    /**
     * Both flags go back to true when the view is destroyed, and when combined mode shows the
     * sign-in pager.
     */
    var shouldGetHolidayBookingsFromB2B = true

    private val noBookingsFragment: NoBookingsFragment by fragmentByLazy {
        NoBookingsFragment.create()
    }

    private val holidayTripsFragment: CommonTripsFragment by fragmentByLazy {
        CommonTripsFragment.newInstance()
    }

    private val tripsFragment: TripsFragment by fragmentByLazy {
        TripsFragment()
    }
    /**
     * The tabs are sign-in first and add-booking second, and setCurrentTab positions index into
     * this order.
     */
    private val fragmentsPager: FragmentsPager by fragmentByLazy {
        FragmentsPager.newInstance(
            fragmentTabs = arrayListOf<FragmentTab>(
                SignInTab(),
                AddBookingTab()
            )
        )
    }

    private lateinit var authErrorDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so a flag change reaches only a newly created fragment.
        flightHolidayEnabled = featureManager.isFlightHolidayToggleEnabled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTripsContainerBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        // Unregistered before binding is cleared, so a late broadcast cannot reach getBinding on a
        // destroyed view.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(reloadTripsViewBroadcastReceiver)
        // Each child is removed in its own transaction with commitAllowingStateLoss, so this still
        // runs after state has been saved.
        childFragmentManager.fragments.forEach {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        tripsContainerPresenter.onDestroy()
        shouldGetBookingsFromB2B = true
        shouldGetHolidayBookingsFromB2B = true
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including each return from another screen.
        loadTripsView(isFlightHolidayToggleEnabled = flightHolidayEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tripsContainerPresenter = TripsContainerPresenter(this, myFlightManager, userService)

        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.status_color)

        // Local broadcasts stay inside the app process; the three actions map to the branches of
        // the receiver below.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            reloadTripsViewBroadcastReceiver,
            IntentFilter().apply {
                addAction(ACTION_TRIPS_VIEW_CHANGE)
                addAction(ACTION_ADD_BOOKING_FROM_DEEPLINK)
                addAction(ACTION_TRIPS_VIEW_FROM_ADD_BOOKING)
            }
        )
    }

    override fun showBookings(bookings: List<Booking>, authErrorCode : String) {
        tripsFragment.setBookings(bookings)
        tripsFragment.setAuthErrorCode(authErrorCode)
        holidayTripsFragment.setHolidayTrip(isHolidayTrip)
    }

    private fun getChildFragment(type: TripsChildView) = when (type) {
        // With the toggle on, the holiday fragment serves both the no-bookings and the my-trips
        // cases; the sign-in case always uses the pager.
        TripsChildView.NoBookingsView -> if (flightHolidayEnabled) holidayTripsFragment else noBookingsFragment
        TripsChildView.MyTripsView -> if (flightHolidayEnabled) holidayTripsFragment else tripsFragment
        TripsChildView.SignInAddBookingView -> fragmentsPager
    }

    override fun showTripsChildView(tripsChildView: TripsChildView) {
        ViewUtils.hide(getBinding.progressBar)
        getChildFragment(tripsChildView).let {
            // In combined mode, showing the pager resets both B2B flags to true.
            if (flightHolidayEnabled && it is FragmentsPager) {
                shouldGetHolidayBookingsFromB2B = true
                shouldGetBookingsFromB2B = true
            }

            // After state is saved, commit() would throw, so the swap is skipped and the old child
            // stays until the next load. Popping the whole back stack first leaves the replace as
            // the only child state.
            if (!childFragmentManager.isStateSaved) {
                childFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                childFragmentManager.beginTransaction()
                    .replace(R.id.tripsFragmentContainer, it)
                    .commit()
            }

        }
    }
    override fun setCurrentTab(position: Int) {
        fragmentsPager.setCurrentItem(position)
    }

    /**
     * To manage the Flight and Holidays TripsContainerView
     * @param showAddBookingFromDeepLink(optional: validates the navigation to the add booking view from Deep Link)
     */
    fun loadTripsView(
        showAddBookingFromDeepLink: Boolean = false,
        isFlightHolidayToggleEnabled: Boolean = false,
        isFromAddBooking: Boolean = false
    ) {
        // Only the flight-only path shows the progress bar here; showTripsChildView and
        // resetHolidayTripsFragment hide it. The parameter defaults to false, so each caller in
        // this file passes flightHolidayEnabled.
        if (!isFlightHolidayToggleEnabled) {
            ViewUtils.show(getBinding.progressBar)
            tripsContainerPresenter.loadTrips(showAddBookingFromDeepLink)
        } else {
            tripsContainerPresenter.loadFlightAndHolidayTrips(showAddBookingFromDeepLink, isFromAddBooking)
        }
    }

    /**
     * To reset the CommonTripsFragment
     */
    override fun resetHolidayTripsFragment() {
        ViewUtils.hide(getBinding.progressBar)
        // The holiday fragment is removed and added back, not replaced, so the same instance is
        // attached again. Removal tolerates state loss, but the add uses commit(), so the whole
        // block is guarded.
        if (!childFragmentManager.isStateSaved) {
            childFragmentManager.beginTransaction().remove(holidayTripsFragment)
                .commitAllowingStateLoss()
            childFragmentManager.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            childFragmentManager.beginTransaction()
                .add(R.id.tripsFragmentContainer, holidayTripsFragment).commit()
        }
    }

    private val reloadTripsViewBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Deep-link and from-add-booking both load with showAddBookingFromDeepLink and
            // isFromAddBooking true. Only from-add-booking also updates isHolidayTrip first, so
            // the next showBookings passes the new value.
            when (intent?.action) {
                ACTION_TRIPS_VIEW_CHANGE -> loadTripsView(isFlightHolidayToggleEnabled = flightHolidayEnabled)
                // Passes the toggle, so this path follows the same branch as the other actions.
                ACTION_ADD_BOOKING_FROM_DEEPLINK -> loadTripsView(
                    true,
                    isFlightHolidayToggleEnabled = flightHolidayEnabled,
                    isFromAddBooking = true
                )

                ACTION_TRIPS_VIEW_FROM_ADD_BOOKING -> {
                    // A missing extra yields false, which sets the flag back for flight bookings.
                    isHolidayTrip = intent.getBooleanExtra(TRIP_HOLIDAY_BOOKING, false)
                    loadTripsView(
                        true, isFlightHolidayToggleEnabled = flightHolidayEnabled, isFromAddBooking = true
                    )
                }
            }

        }
    }

    /**
     * To show the AUTH error dialog for the given error code
     */
    override fun showAuthErrorDialog(errorCode: String) {
        // While one auth dialog is showing, any further error is ignored, even one with a
        // different code.
        if (::authErrorDialog.isInitialized && authErrorDialog.isShowing) {
            return
        }
        val builder = AlertDialog.Builder(context(), R.style.AppCompatAlertDialogStyle)
            .setCancelable(true)

        val styledDialogView = StyledDialogView(context()).apply {
            setTitleAndMessage(
                titleText = ViewUtils.getString(this, R.string.common_error),
                messageText = ViewUtils.getString(this, StringUtils2.getErrorMessageRes(errorCode))
            )
            setDoneButton(
                buttonText = ViewUtils.getString(this, R.string.dialogue_ok),
                accessibilityString = ViewUtils.getString(this, R.string.dialogue_ok)
            )
            // The listener reads the property when tapped, and by then it has been assigned below.
            setDoneListener {
                authErrorDialog.dismiss()
            }
        }

        authErrorDialog = builder.setView(styledDialogView).create()
        if (!authErrorDialog.isShowing) {
            authErrorDialog.show()
        }
    }

    companion object {
        /**
         * This action is public and the other keys are private, so outside code builds these
         * intents through the factory methods below.
         */
        const val ACTION_TRIPS_VIEW_CHANGE = "actionTripsViewChange"
        private const val ACTION_ADD_BOOKING_FROM_DEEPLINK = "actionAddBookingFromDeeplink"
        private const val ACTION_TRIPS_VIEW_FROM_ADD_BOOKING = "action_trips_view_from_add_booking"
        private const val TRIP_HOLIDAY_BOOKING = "isHolidayTrip"

        @JvmStatic
        fun getAddBookingDeeplinkIntent(): Intent {
            // The intent carries only an action, which matches the filter registered in
            // onViewCreated when sent through LocalBroadcastManager.
            return Intent(ACTION_ADD_BOOKING_FROM_DEEPLINK)
        }

        fun createTripsViewChangeIntent(): Intent {
            return Intent(ACTION_TRIPS_VIEW_CHANGE)
        }

        fun createTripsViewFromAddBookingIntent(): Intent {
            // No holiday extra is set here, so the receiver reads false unless the sender adds
            // one.
            return Intent(ACTION_TRIPS_VIEW_FROM_ADD_BOOKING)
        }
    }
}
