/*
 * Reads the flags newInstance stored to choose the header, subtitle and back behaviour. On the add
 * button it trims the reference and last name, checks them and then the network, and asks an
 * ImportedBookingManager built in onViewCreated for the booking. The manager's callback hides the
 * loading. It then either broadcasts the trips reload, closing the activity when the screen came
 * from the menu, or shows the error dialog. The binding and the manager live from view creation to
 * onDestroyView, which disposes the manager and dismisses any dialog before clearing the binding.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback
import com.ixrerex.droid.easyjet.data.local.manager.ImportedBookingManager
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.AddBookingFragmentBinding
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Adds a booking to the user's trips from its reference and last name; a holiday booking also
 * needs its departure date. A booking found is stored by ImportedBookingManager and the trips
 * screen is told to show it.
 */
class AddBookingFragment : BaseFragment() {

    /**
     * Set by AddBookingFragment_MembersInjector.injectUserService. It is read once, when
     * onViewCreated builds the manager, so it must be set by then or the lateinit read throws.
     */
    @Inject
    lateinit var userService: EJUserService

    /**
     * Set by injectCheckInRepository and read at the same point as userService, under the same
     * rule.
     */
    @Inject
    lateinit var checkInRepository: CheckInRepository

    /**
     * Non-null only from onCreateView to onDestroyView. Callbacks that can arrive after the view
     * is gone read _binding?, because binding throws there.
     */
    private var _binding: AddBookingFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * One manager per view, built in onViewCreated and disposed in onDestroyView.
     */
    private lateinit var importedBookingManager: ImportedBookingManager
    /**
     * Null until the user picks a date, and passed as it stands to getImportedBooking, so a
     * booking without a date is looked up with null.
     */
    private var departureDate: Date? = null
    /**
     * Only the latest error dialog is kept. showError dismisses the previous one first, so two
     * never stack, and onDestroyView dismisses the last.
     */
    private var errorDialog: AlertDialog? = null

    /**
     * The view comes from the binding inflated in onCreateView, not from a layout id.
     */
    override fun layoutId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AddBookingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than at construction because it needs a context and both injected
        // members.
        importedBookingManager = ImportedBookingManager(requireContext(), userService, checkInRepository)
        val args = requireArguments()
        val isFromSideMenu = args.getBoolean(IS_FROM_SIDE_MENU)
        val isFromMyTrips = args.getBoolean(IS_FROM_MY_TRIPS)

        // Inside the sign in / add booking pager the tab names the screen, so the header is left out.
        if (args.getBoolean(SHOW_HEADER) || isFromMyTrips || isFromSideMenu) {
            // With a header, back finishes the activity when the screen was opened from the menu,
            // and otherwise pops this fragment off the parent's back stack.
            binding.toolbar.setTitle(R.string.mybookings_import_add_booking)
            binding.toolbar.setOnBackButtonListener {
                if (isFromSideMenu) requireActivity().finish() else parentFragmentManager.popBackStack()
            }
        } else {
            binding.toolbar.hide()
        }
        // For example, newInstance(isFromMyTripsNoTrips = true) shows the subtitle. It hides the
        // toolbar, since SHOW_HEADER, IS_FROM_MY_TRIPS and IS_FROM_SIDE_MENU are all false.
        if (args.getBoolean(SHOW_IMPORT_TEXT) || args.getBoolean(IS_FROM_MY_TRIPS_NO_TRIPS)) {
            binding.subtitle.setText(R.string.myflights_addbooking_details)
            binding.subtitle.show()
        } else {
            binding.subtitle.hide()
        }

        // Not focusable, so a tap opens the date picker instead of the keyboard, and the date can
        // only be set through the picker.
        binding.departureDate.isFocusable = false
        binding.departureDate.setOnClickListener { pickDepartureDate() }
        binding.calendarIcon.setOnClickListener { pickDepartureDate() }
        binding.addBookingButton.setOnClickListener { addBooking() }

        if (args.getBoolean(SCREEN_FOR_ACCESSIBILITY)) {
            // Posted so it runs after layout. The view may be destroyed before the runnable runs,
            // hence _binding?.
            binding.bookingReference.post {
                _binding?.bookingReference?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    override fun onDestroyView() {
        // The dialog is dismissed here so none stays open once the view is gone, and the binding
        // is cleared last.
        importedBookingManager.dispose()
        errorDialog?.dismiss()
        super.onDestroyView()
        _binding = null
    }

    private fun pickDepartureDate() {
        // The picker opens on the last picked date, or today when none was picked.
        val calendar = Calendar.getInstance().apply { departureDate?.let { time = it } }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.time
            departureDate = picked
            // The dialog can outlive the view, hence _binding?.
            _binding?.departureDate?.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(picked))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun addBooking() {
        // Both fields are trimmed, so blank input fails validation.
        val pnr = binding.bookingReference.text?.toString()?.trim().orEmpty()
        val lastName = binding.lastName.text?.toString()?.trim().orEmpty()
        // Validation runs before the network check, so blank input such as "  " shows the
        // validation message without any loading or request.
        when {
            pnr.isEmpty() || lastName.isEmpty() -> showError(getString(R.string.mybookings_import_validation))
            !NetworkUtils.isOnline() -> showError(getString(R.string.error_networkunavailable))
            else -> {
                showLoading()
                importedBookingManager.getImportedBooking(object : CacheCallback<Booking> {
                    override fun success(objects: Collection<Booking>, authErrorResponse: ErrorResponse?) {
                        dismissLoading()
                        // Takes the first booking found. An empty collection gives null, which
                        // onBookingAdded still broadcasts, with the holiday flag false.
                        onBookingAdded(objects.firstOrNull())
                    }

                    override fun failure(e: Any?) {
                        dismissLoading()
                        // A String failure is shown as the message. Anything else, null included,
                        // shows the cannot-find text.
                        showError(e as? String ?: getString(R.string.mybookings_import_cannotFind))
                    }
                }, pnr, lastName, departureDate)
            }
        }
    }

    private fun onBookingAdded(booking: Booking?) {
        // When the fragment is detached there is no context, and nothing is broadcast.
        val context = context ?: return
        // The trips screen reloads and shows the trips in place of this screen.
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            TripsContainerFragment.createTripsViewFromAddBookingIntent()
                .putExtra(TRIP_HOLIDAY_BOOKING, booking?.isHolidayTrip() == true)
        )
        // Only the menu entry closes its activity. Elsewhere the broadcast lets the trips screen
        // take over.
        if (requireArguments().getBoolean(IS_FROM_SIDE_MENU)) {
            activity?.finish()
        }
    }

    private fun showError(message: String) {
        // A detached fragment shows no dialog.
        val context = context ?: return
        errorDialog?.dismiss()
        val dialogView = StyledDialogView(context).apply {
            setTitleAndMessage(getString(R.string.common_error), message)
            setDoneButton(getString(R.string.dialogue_ok), getString(R.string.dialogue_ok))
            // Dismisses through the field, which by then holds this dialog.
            setDoneListener { errorDialog?.dismiss() }
        }
        errorDialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle).setView(dialogView).create()
        errorDialog?.show()
    }

    /**
     * The argument keys. newInstance always writes all six, each defaulting to false.
     */
    companion object AddBookingFactory {
        private const val IS_FROM_SIDE_MENU = "isFromSideMenu"
        private const val IS_FROM_MY_TRIPS = "isFromMyTrips"
        private const val IS_FROM_MY_TRIPS_NO_TRIPS = "isFromMyTripsNoTrips"
        private const val SCREEN_FOR_ACCESSIBILITY = "screenForAccessibility"
        private const val SHOW_IMPORT_TEXT = "showImportText"
        private const val SHOW_HEADER = "showHeader"

        /** The extra TripsContainerFragment reads from its add-booking reload. */
        private const val TRIP_HOLIDAY_BOOKING = "isHolidayTrip"

        /**
         * The screen as each caller opens it: from the menu, from the trips screen (with or without
         * trips), as the sign in / add booking pager's tab, with the import text, with the header.
         */
        fun newInstance(
            isFromSideMenu: Boolean = false,
            isFromMyTrips: Boolean = false,
            isFromMyTripsNoTrips: Boolean = false,
            screenForAccessibility: Boolean = false,
            showImportText: Boolean = false,
            showHeader: Boolean = false,
        ): AddBookingFragment = AddBookingFragment().apply {
            // Read back with requireArguments, which throws for an instance made without
            // newInstance.
            arguments = Bundle().apply {
                putBoolean(IS_FROM_SIDE_MENU, isFromSideMenu)
                putBoolean(IS_FROM_MY_TRIPS, isFromMyTrips)
                putBoolean(IS_FROM_MY_TRIPS_NO_TRIPS, isFromMyTripsNoTrips)
                putBoolean(SCREEN_FOR_ACCESSIBILITY, screenForAccessibility)
                putBoolean(SHOW_IMPORT_TEXT, showImportText)
                putBoolean(SHOW_HEADER, showHeader)
            }
        }
    }
}
