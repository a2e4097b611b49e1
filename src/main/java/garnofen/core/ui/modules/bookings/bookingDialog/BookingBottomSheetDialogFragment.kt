/*
 * Shows a bottom sheet summarising one booking, looked up by the locators passed through
 * newInstance in the LandingViewModel shared with the parent fragment. onViewCreated binds the
 * summary first, which stores currentBooking; the info box, manage link and remove action then
 * read it. Each action sends a bookings action event through the view model, then opens a web
 * view, navigates from the parent, or asks to hide the booking.
 */
package garnofen.core.ui.modules.bookings.bookingDialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import garnofen.core.R
import garnofen.core.data.internal.BookingLocators
import garnofen.core.databinding.CtBookingDialogBinding
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.openWebView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class BookingBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the parent fragment, so this sheet must be shown as a child fragment and shares
     * its parent's booking data.
     */
    private val viewModel: LandingViewModel by viewModels({ requireParentFragment() })

    private var _binding: CtBookingDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set only by setUpBookingSummary; stays null when the lookup finds nothing.
     */
    private var currentBooking: LandingBookingUiData? = null

    companion object {
        const val BOOKING_LOCATORS: String = "selected_booking_ids"

        fun newInstance(
            bookingLocators: BookingLocators) = BookingBottomSheetDialogFragment()
            .apply {
                // Locators travel in the arguments bundle, so they survive recreation of the
                // fragment.
                arguments = Bundle().apply {
                    putParcelable(BOOKING_LOCATORS, bookingLocators)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtBookingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments from newInstance, casting null to the non-null type throws.
        val selectedBookingLocators = arguments?.getParcelable<BookingLocators>(BOOKING_LOCATORS) as BookingLocators

        // Must run first, because the following setup steps read the currentBooking it assigns.
        setUpBookingSummary(selectedBookingLocators)
        setUpInfoBox()
        onManageBookingClick()
        onViewBookingDetailsClick(selectedBookingLocators)
        addRemoveBookingListener()
    }

    private fun addRemoveBookingListener() {
        binding.btnRemoveBooking.setOnClickListener {
            viewModel.sendBookingsActionEvent("booking information", "remove booking")
            // The sheet closes before the confirmation dialog appears.
            dismissAllowingStateLoss()
            showRemoveBookingDialog()
        }
    }

    private fun displayRemoveActionByStatus(bookingStatus: BookingStatus) {
        // For example, UNCONFIRMED hides both the button and its divider; only CANCELLED or
        // COMPLETED show them.
        val showRemoveActionCondition =
            bookingStatus == BookingStatus.CANCELLED || bookingStatus == BookingStatus.COMPLETED

        binding.btnRemoveBooking.visibility =
            if (showRemoveActionCondition) View.VISIBLE else View.GONE

        binding.dividerRemoveBooking.visibility =
            if (showRemoveActionCondition) View.VISIBLE else View.GONE
    }

    private fun onManageBookingClick() {
        // With no booking or no URL the link gets no click listener, so tapping it does nothing.
        val manageBookingUrl = currentBooking?.manageBookingUrl ?: return

        binding.linkManageBooking.setOnClickListener {
            viewModel.sendBookingsActionEvent("booking information", "manage booking")
            //Open Manage Booking url in a web view
            parentFragment?.openWebView(
                manageBookingUrl,
                getString(R.string.Customer_Portal_Booking_CTA),
                progressBar = false,
                R.anim.ct_enter_from_right,
                R.anim.ct_exit_to_right)

            dismissAllowingStateLoss()
        }
    }

    private fun onViewBookingDetailsClick(bookingLocators: BookingLocators) {
        binding.linkBookingDetails.setOnClickListener {
            viewModel.sendBookingsActionEvent("booking information", "view booking details")
            //Navigate to Manage booking screen
            parentFragment?.navigate(ManageBookingFragment.newInstance(bookingLocators))
            dismissAllowingStateLoss()
        }
    }

    private fun setUpBookingSummary(bookingLocators: BookingLocators?) {
        val viewDataModel = bookingLocators?.let {
            viewModel.getBookingById(it)
        }

        // A missing booking dismisses the sheet and leaves currentBooking null.
        viewDataModel?.let {
            currentBooking = it
            binding.bookingSummaryView.bindUiData(viewDataModel)
            displayRemoveActionByStatus(viewDataModel.status)
        } ?: dismissAllowingStateLoss()
    }

    private fun setUpInfoBox() {
        // A null status, meaning no booking was found, falls to the else branch and hides the
        // card.
        when (currentBooking?.status) {
            BookingStatus.UNCONFIRMED ->
                binding.run { infoText.text = getString(R.string.bookings_sheet_unconfirmed_info) }
            BookingStatus.FAILED_PAYMENT ->
                binding.run { infoText.text = getString(R.string.bookings_sheet_reviewpayment_info) }
            else -> binding.infoCard.visibility = View.GONE
        }
    }

    private fun showRemoveBookingDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(), R.style.AlertDialogCustom)
            .setTitle(getString(R.string.bookings_dialog_remove_title))
            .setMessage(R.string.bookings_dialog_remove_text)
            .setPositiveButton(R.string.bookings_dialog_remove_CTA) { _, _ ->
                currentBooking?.let {
                    // Rebuilds the locators from the shown booking's id and resUid.
                    viewModel.hideBooking(BookingLocators(it.id, it.resUid))
                }
            }
            .setNegativeButton(R.string.CTA_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
        // The button is read after show(), because the dialog's buttons exist only once it is
        // shown.
        val positiveButton = builder.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), garnofen.core.R.color.ct_red))
    }
}
