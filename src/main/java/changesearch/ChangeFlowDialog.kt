/*
 * Shows a bottom sheet that edits a working form taken from the flight results' search and reports
 * it back through two listeners. onViewCreated reads the criteria and the change-flow flag from
 * the activity's FlightSearchResultViewModel. It wires every control to change form and then calls
 * showForm, which redraws the whole sheet from form alone. Update search passes the edited
 * criteria, whether a date moved and the disrupt flag to onSearchChanged. Dismissal then reports
 * through onClose whether that happened, and each listener is only called when it has been set.
 */
package changesearch

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.databinding.ChangeFlightBottomSheetBinding
import com.ixrerex.droid.easyjet.ui.booking.search.DateSelectionView
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.extension.setVisible
import results.FlightSearchResultViewModel
import java.util.Calendar

/**
 * The flight search results' change-search form (a bottom sheet): the current search's route (swappable),
 * dates, one way or return and adults. "Update search" hands the changed criteria to the screen, which runs
 * the new search; closing the form without it leaves the original results (backToOriginal).
 */
class ChangeFlowDialog : BottomSheetDialogFragment() {

    /**
     * Cleared in onDestroyView; every use goes through a null check, so a date-picker callback
     * that arrives after the view is gone redraws nothing.
     */
    private var binding: ChangeFlightBottomSheetBinding? = null
    /**
     * Receives, in this order, the edited criteria, whether the departure or return date differs
     * from the original, and the disrupt flag.
     */
    private var onSearchChanged: ((EJSearchCriteriaPO?, Boolean, Boolean) -> Unit)? = null
    private var onClose: ((Boolean) -> Unit)? = null
    private var criteria: EJSearchCriteriaPO? = null
    /**
     * The working form the controls edit and showForm draws; the criteria's own form is read again
     * only to compare dates at Update search.
     */
    private var form = EJAvailabilityForm()
    /**
     * Stays false unless Update search is tapped; onDismiss passes !searchChanged, so a sheet
     * closed without updating reports true.
     */
    private var searchChanged = false

    /**
     * False when no arguments were set, that is when the sheet was built without newInstance.
     */
    private val isDisruptFlow get() = arguments?.getBoolean(IS_DISRUPT_FLOW) ?: false

    fun setOnSearchChangedListener(listener: (EJSearchCriteriaPO?, Boolean, Boolean) -> Unit) {
        onSearchChanged = listener
    }

    fun setOnCloseListener(listener: (Boolean) -> Unit) {
        onClose = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangeFlightBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchResults = ViewModelProvider(requireActivity())[FlightSearchResultViewModel::class.java]
        criteria = searchResults.searchCriteria
        val isChangeFlow = searchResults.isChangeFlow
        // Falls back to an empty form when the view model holds no criteria; Update search then
        // wraps it in a new EJSearchCriteriaPO.
        form = criteria?.form?.copy() ?: EJAvailabilityForm()
        val binding = binding ?: return
        // A flight change keeps the booking's passengers: only the route and the dates can change.
        binding.passengerCountLayout.setVisible(!isChangeFlow)
        binding.tabsContainer.setVisible(!isChangeFlow)
        binding.airportOriginDestinationSelectionView.setSwapAirportsButtonClickListener {
            // Swaps origin and destination inside the route; with no route selected nothing
            // changes.
            form.route = form.route?.let { it.copy(originAirport = it.destinationAirport, destinationAirport = it.originAirport) }
            showForm()
        }
        binding.oneWayTripButton.setOnClickListener {
            form.returnTrip = false
            // The return date is cleared, so switching back to return shows the placeholder and
            // keeps Update disabled until a return date is picked.
            form.returnDate = null
            showForm()
        }
        binding.returnTripButton.setOnClickListener {
            form.returnTrip = true
            showForm()
        }
        binding.plusButton.setOnClickListener {
            form.numAdults++
            showForm()
        }
        binding.minusButton.setOnClickListener {
            // Never goes below one adult: at 1 the tap only redraws, and showForm disables the
            // button at that count.
            if (form.numAdults > 1) form.numAdults--
            showForm()
        }
        binding.departingDateSelectionView.setOnClickListener { pickDate(true) }
        binding.returningDateSelectionView.setOnClickListener { pickDate(false) }
        binding.updateSearch.setOnClickListener {
            searchChanged = true
            val original = criteria?.form
            // Compares only the date values, so a search whose route or adults changed still
            // reports false; the same departure with a new return date reports true.
            val datesChanged = original?.departureDate?.date != form.departureDate?.date ||
                original?.returnDate?.date != form.returnDate?.date
            onSearchChanged?.invoke((criteria ?: EJSearchCriteriaPO()).copy(form = form), datesChanged, isDisruptFlow)
        }
        showForm()
    }

    private fun showForm() {
        val binding = binding ?: return
        binding.airportOriginDestinationSelectionView.setDepartureAirport(form.route?.originAirport?.name)
        binding.airportOriginDestinationSelectionView.setDestinationAirport(form.route?.destinationAirport?.name)
        showDate(binding.departingDateSelectionView, form.departureDate)
        binding.returningDateSelectionView.setVisible(form.returnTrip)
        showDate(binding.returningDateSelectionView, form.returnDate)
        binding.oneWayTripButton.isSelected = !form.returnTrip
        binding.returnTripButton.isSelected = form.returnTrip
        binding.adultsCounterNumberText.text = form.numAdults.toString()
        binding.minusButton.isEnabled = form.numAdults > 1
        // Update is enabled only with a route and a departure date, plus a return date when return
        // is selected; a return trip with no return date keeps it off.
        binding.updateSearch.isEnabled = form.route != null && form.departureDate != null &&
            (!form.returnTrip || form.returnDate != null)
    }

    private fun showDate(view: DateSelectionView, date: com.ixrerex.droid.easyjet.data.model.Date?) {
        if (date == null) {
            view.showDatePlaceholder()
        } else {
            view.showDateValues(EJDateFormatUtils.format(date, "EEE dd"), EJDateFormatUtils.format(date, "MMMM yyyy"))
        }
    }

    private fun pickDate(departure: Boolean) {
        val calendar = Calendar.getInstance()
        // The picker opens on the departure date, or for the return on the return date falling
        // back to the departure date; with neither it opens on today.
        EJDateFormatUtils.convertToJavaDate(if (departure) form.departureDate else form.returnDate ?: form.departureDate)
            ?.let { calendar.time = it }
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val date = TimeUtils.toDate(year, month + 1, day)
            if (departure) {
                form.departureDate = date
                // The return can't leave before the outbound.
                if (form.returnDate?.let { it.date < date.date } == true) form.returnDate = null
            } else {
                form.returnDate = date
            }
            showForm()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // The departure minimum is one second before now; the return can't be before the
            // departure date, or before now when no departure is set.
            datePicker.minDate = if (departure) System.currentTimeMillis() - 1000
            else EJDateFormatUtils.convertToJavaDate(form.departureDate)?.time ?: System.currentTimeMillis() - 1000
        }.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke(!searchChanged)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val IS_DISRUPT_FLOW = "isDisruptFlow"
        private const val DIALOG_TAG = "ChangeFlowDialog"

        /** The form reads a flight change from the results' view model; the first and last flags change nothing in it. */
        fun newInstance(isSearchChange: Boolean, isDisruptFlow: Boolean, isFirstOpen: Boolean) = ChangeFlowDialog().apply {
            // Only the disrupt flag is stored, and isDisruptFlow reads it back.
            arguments = Bundle().apply { putBoolean(IS_DISRUPT_FLOW, isDisruptFlow) }
        }

        fun getDialogTag() = DIALOG_TAG
    }
}
