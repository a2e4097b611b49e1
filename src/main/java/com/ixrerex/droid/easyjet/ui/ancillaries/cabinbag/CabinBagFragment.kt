/*
 * The set of selected flight ids is the screen's one piece of selection state. It is seeded from
 * the booking's earlier selections when the view is created, changed by the card switches and the
 * add-all action, and turned into CabinBagSelection objects only when proceeding. The flow flags
 * are read from the arguments on every access, while the add-bag mode is copied once into a field
 * that updateFlow can replace. Requests are collected in a CompositeDisposable that is cleared
 * with the view.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.benefits.CabinBagSelection
import com.ixrerex.droid.easyjet.data.model.benefits.Passenger
import com.ixrerex.droid.easyjet.databinding.AddCabinBagToAllPassengersViewBinding
import com.ixrerex.droid.easyjet.databinding.CabinBagCardBinding
import com.ixrerex.droid.easyjet.databinding.FragmentCabinbagBinding
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The cabin bag screen's content (CabinBagActivity): one card per flight of the seat selection,
 * each with the "add an overhead cabin bag for all passengers" switch; proceeding sends the
 * selections through BenefitsRepository (booking or change flow), keeps them on the booking and
 * moves on (the booking flow's next step, or back to the screen that opened it with RESULT_OK).
 */
class CabinBagFragment : BaseFragment() {

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var benefitsRepository: BenefitsRepository

    private var binding: FragmentCabinbagBinding? = null
    private val disposables = CompositeDisposable()
    /**
     * Holds the flight ids that have a bag chosen, where each id is the flightId of a card's first
     * passenger; being a set, adding the same flight twice keeps one entry.
     */
    private val selectedFlights = mutableSetOf<Int>()

    /**
     * These getters re-read the arguments each time; with no arguments every flag is false.
     */
    private val isChangeFlow get() = arguments?.getBoolean(ARG_CHANGE_FLOW) ?: false
    private val isUpSellFlow get() = arguments?.getBoolean(ARG_UP_SELL_FLOW) ?: false
    private val isLaunchedFromCheckOut get() = arguments?.getBoolean(ARG_FROM_CHECK_OUT) ?: false
    /**
     * Unlike the other flags this is a field, because updateFlow replaces the value taken from the
     * arguments.
     */
    private var shouldAllowAddCabinBag = false

    override fun layoutId(): Int = R.layout.fragment_cabinbag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        shouldAllowAddCabinBag = arguments?.getBoolean(ARG_ALLOW_ADD) ?: false
        val fragmentBinding = FragmentCabinbagBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        // Seeds the set from earlier selections so that reopening the screen shows the saved
        // choices. The set is not cleared first, so a re-created view keeps adding to what the
        // fragment already holds.
        bookingModel.cabinBagSelections?.forEach { selectedFlights.add(it.id) }
        fragmentBinding.cabinBagRecyclerView.layoutManager = LinearLayoutManager(context)
        fragmentBinding.cabinBagRecyclerView.adapter = FlightsAdapter(flights())
        fragmentBinding.proceedNextButton.setOnClickListener { submitSelections() }
        // The change-seat button only closes the activity, handing control back to whatever opened
        // it.
        fragmentBinding.changeSeatButton.setOnClickListener { activity?.finish() }
        renderButtons()
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Disposing pending requests stops a late reply from storing selections or calling proceed
        // after the view is gone.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    /** The toolbar's add button: a cabin bag on every flight. */
    fun onAddCabinBagClicked() {
        // Flights with no passengers have no id and are skipped. notifyDataSetChanged then rebinds
        // every card so each switch shows as checked.
        flights().forEach { flightId(it)?.let { id -> selectedFlights.add(id) } }
        binding?.cabinBagRecyclerView?.adapter?.notifyDataSetChanged()
    }

    /** The toolbar's navigation: the activity's add-bag mode, then the screen closes. */
    fun updateFlow(shouldAllowAddCabinBag: Boolean) {
        this.shouldAllowAddCabinBag = shouldAllowAddCabinBag
        renderButtons()
        activity?.finish()
    }

    private fun renderButtons() {
        // Change-seat is hidden in add-bag mode or the upsell flow and shown otherwise; the price
        // area is always hidden.
        binding?.changeSeatButton?.visibility = if (shouldAllowAddCabinBag || isUpSellFlow) View.GONE else View.VISIBLE
        binding?.priceContainer?.visibility = View.GONE
    }

    /**
     * With no seat map form this gives an empty list, so no cards are shown and proceeding sends
     * an empty list of selections.
     */
    private fun flights(): List<AirComponentSeatAssignment> = bookingModel.seatMapDetails?.form?.components.orEmpty()

    /**
     * A component with no passengers yields null, which disables its card's switch.
     */
    private fun flightId(component: AirComponentSeatAssignment): Int? = component.passengers?.firstOrNull()?.flightId

    /** The component's flight as the seat selection holds it, else as the booking options price it. */
    private fun flight(component: AirComponentSeatAssignment): Flight? =
        bookingModel.seatMapDetails?.seatMaps?.getOrNull(component.compIdx)?.flight
            ?: bookingModel.bookingOptions?.pricing?.components?.getOrNull(component.compIdx)?.component?.flights?.firstOrNull()

    /** Names the flight a card's switch adds the bags to: its departure and arrival airports. */
    private fun flightName(component: AirComponentSeatAssignment): String {
        // With no route the label is empty, and a missing airport name leaves a blank; for
        // example, a null origin name and a destination named Paris give " - Paris".
        val route = flight(component)?.route ?: return ""
        return "${route.originAirport?.name.orEmpty()} - ${route.destinationAirport?.name.orEmpty()}"
    }

    /**
     * Keeps the seat map's order and includes only chosen flights, each with all of its
     * passengers. For example, components for flights 10 and 11 with only 11 selected give one
     * CabinBagSelection, for flight 11.
     */
    private fun selections(): List<CabinBagSelection> = flights().mapNotNull { component ->
        val id = flightId(component) ?: return@mapNotNull null
        if (id !in selectedFlights) return@mapNotNull null
        CabinBagSelection(id, component.passengers.orEmpty().map {
            // paxId becomes text, and missing names become empty strings.
            Passenger(it.paxId.toString(), firstName = it.passenger?.firstName.orEmpty(), lastName = it.passenger?.lastName.orEmpty())
        })
    }

    private fun submitSelections() {
        // Built once and reused, so what is stored on the booking is exactly what was sent.
        val selections = selections()
        val schedulers = DefaultRx2Schedulers()
        // Any of the three flags routes to the change-booking call; only the plain booking flow
        // uses the booking-flow call.
        val request = if (isChangeFlow || isUpSellFlow || isLaunchedFromCheckOut) {
            benefitsRepository.updateCabinBagSelectionsForChangeBookingFlow(selections)
        } else {
            benefitsRepository.updateCabinBagSelectionsForBookingFlow(selections)
        }
        disposables.add(
            request.subscribeOn(schedulers.network())
                .observeOn(schedulers.main())
                .subscribe({
                    // The booking keeps the selections only after the request succeeds; on failure
                    // ErrorHandler processes the error, nothing is stored and the screen stays
                    // open.
                    bookingModel.cabinBagSelections = selections
                    proceed()
                }, { error -> context?.let { ErrorHandler(it).process(error, true) } })
        )
    }

    private fun proceed() {
        // With no activity attached there is nothing to finish or navigate from, so the step is
        // skipped.
        val activity = activity ?: return
        // Uses the same flags as submitSelections. The opener gets RESULT_OK; otherwise
        // ControlFlow moves the booking flow on with an empty Intent.
        if (isChangeFlow || isUpSellFlow || isLaunchedFromCheckOut) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            ControlFlow.from(activity).toNextStep(activity, Intent())
        }
    }

    private inner class FlightsAdapter(private val flights: List<AirComponentSeatAssignment>) :
        RecyclerView.Adapter<FlightViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
            val card = CabinBagCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The row is attached inside the card's flightInfoContainer, so each view holder
            // builds one card with its row.
            val row = AddCabinBagToAllPassengersViewBinding.inflate(LayoutInflater.from(parent.context), card.flightInfoContainer, true)
            return FlightViewHolder(card, row)
        }

        override fun getItemCount(): Int = flights.size

        override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
            val id = flightId(flights[position])
            holder.row.overheadCabinBagAddForAllPassengersLabel.text = flightName(flights[position])
            // If the switch view is not found, the card stays bound with only its label.
            val switch = holder.row.addOverheadCabinBagForAllPassengersSwitch.findViewById<SwitchCompat>(R.id.addCabinBagSwitch) ?: return
            // The listener is removed before isChecked is set, so a recycled view's old listener
            // cannot fire and change another flight's selection.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = id != null && id in selectedFlights
            switch.isEnabled = id != null
            switch.setOnCheckedChangeListener { _, isChecked ->
                if (id == null) return@setOnCheckedChangeListener
                // Only this card's flight is added or removed; the set's other entries are
                // untouched.
                if (isChecked) selectedFlights.add(id) else selectedFlights.remove(id)
                holder.row.addOverheadCabinBagForAllPassengersSwitch.setCabinBagPurchased(isChecked)
            }
        }
    }

    private class FlightViewHolder(card: CabinBagCardBinding, val row: AddCabinBagToAllPassengersViewBinding) :
        RecyclerView.ViewHolder(card.root)

    companion object {
        /**
         * These are the argument keys: newInstance writes them and the getters and onCreateView
         * read them back, so the strings must match.
         */
        private const val ARG_CHANGE_FLOW = "CHANGE_FLOW"
        private const val ARG_ALLOW_ADD = "SHOULD_ALLOW_TO_ADD_CABIN_BAG"
        private const val ARG_UP_SELL_FLOW = "IS_UP_SELL_FLOW"
        private const val ARG_FROM_CHECK_OUT = "IS_LAUNCHED_FROM_CHECK_OUT_SCREEN_FOR_POST_BOOKING"

        /**
         * Returns the class's simple name for use as a fragment tag.
         */
        fun tag(): String = CabinBagFragment::class.java.simpleName

        fun newInstance(
            isChangeFlow: Boolean,
            shouldAllowAddCabinBag: Boolean,
            isUpSellFlow: Boolean,
            isLaunchedFromCheckOutForPostBooking: Boolean
        ): CabinBagFragment = CabinBagFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_CHANGE_FLOW, isChangeFlow)
                putBoolean(ARG_ALLOW_ADD, shouldAllowAddCabinBag)
                putBoolean(ARG_UP_SELL_FLOW, isUpSellFlow)
                putBoolean(ARG_FROM_CHECK_OUT, isLaunchedFromCheckOutForPostBooking)
            }
        }
    }
}
