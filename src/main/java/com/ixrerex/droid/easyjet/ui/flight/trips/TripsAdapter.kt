/*
 * Binds each Booking to a TripViewHolder and forwards a card's check-in and itinerary taps to both
 * the presenter and the listener, either of which may be absent. updateBookings and
 * setAuthErrorCode replace the state that onBindViewHolder reads and rebind every card, so images,
 * buttons and folding follow the latest call. The adapter keeps its RecyclerView while attached so
 * the accessibility delegate can scroll it.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.databinding.TripCardBinding
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.squareup.picasso.Picasso
import ok.StringUtils2
import vh.TripViewHolder

/**
 * The trips screen's cards, itemWidth wide each. Offline the images come through the cached
 * Picasso. The active card (currentItemPosition) starts unfolded unless a search is on; with
 * auto scroll on and a screen reader running, the card that takes the reader's focus is scrolled
 * to.
 */
class TripsAdapter(
    private val resources: Resources,
    private val picassoWithCache: Picasso,
    private val picassoWithoutCache: Picasso,
    private val itemWidth: Int,
    private val ejAccessibilityUtils: EJAccessibilityUtils,
    private val isAutoScrollEnabled: Boolean,
) : RecyclerView.Adapter<TripViewHolder>() {

    /**
     * Null until setPresenter is called; taps before that reach only the listener.
     */
    private var presenter: TripsPresenter? = null
    private var bookings: List<Booking> = emptyList()
    private var isOffline = false
    private var isSearchActive = false
    private var currentItemPosition = 0
    /**
     * Empty while sign-in has no error; any code hides check-in on bookings that aren't imported.
     */
    private var authErrorCode = ""
    /**
     * Held only while attached, so a focus event after detaching scrolls nothing.
     */
    private var recyclerView: RecyclerView? = null

    /** The combined trips screen's tabs take a card's buttons here (the trips screen through its presenter). */
    interface Listener {
        fun onCheckInClicked(booking: Booking)

        fun onItineraryClicked(booking: Booking, isOffline: Boolean, showHolidayDetails: Boolean)
    }

    var listener: Listener? = null

    /** The account's sign-in failed: the error's message in a dialog. */
    fun showAuthError(context: Context, errorCode: String) {
        // Shows the dialog only; it changes no card, unlike setAuthErrorCode.
        AlertDialog.Builder(context)
            .setTitle(R.string.common_error)
            .setMessage(StringUtils2.getErrorMessageRes(errorCode))
            .setPositiveButton(R.string.dialogue_ok, null)
            .show()
    }

    internal fun setPresenter(presenter: TripsPresenter) {
        this.presenter = presenter
    }

    /** An account whose sign-in failed can't load its own bookings: their check-in buttons go. */
    fun setAuthErrorCode(authErrorCode: String) {
        // Imported bookings keep their check-in buttons; the whole list is rebound so every card
        // picks up the new code.
        this.authErrorCode = authErrorCode
        notifyDataSetChanged()
    }

    /**
     * All four values are replaced together and every card is rebound; a position outside the list
     * matches no card, so every card is folded.
     */
    fun updateBookings(bookings: List<Booking>, isOffline: Boolean, isSearchActive: Boolean, currentItemPosition: Int) {
        this.bookings = bookings
        this.isOffline = isOffline
        this.isSearchActive = isSearchActive
        this.currentItemPosition = currentItemPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bookings.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        val binding = TripCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every card takes the fixed itemWidth, whatever width the layout itself declares.
        binding.root.layoutParams = binding.root.layoutParams.apply { width = itemWidth }
        return TripViewHolder(binding, resources)
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        val booking = bookings[position]
        // Check-in needs an available booking and a connection; with a sign-in error code set, an
        // available online booking keeps its button only if it was imported.
        holder.bind(
            booking = booking,
            picasso = if (isOffline) picassoWithCache else picassoWithoutCache,
            isCheckInShown = booking.isCheckInAvailable && !isOffline && (authErrorCode.isEmpty() || booking.isImported),
            unfolded = position == currentItemPosition && !isSearchActive,
            onCheckIn = { presenter?.onCheckInClicked(it); listener?.onCheckInClicked(it) },
            onItinerary = { trip, showHolidayDetails ->
                presenter?.onItineraryClicked(trip, showHolidayDetails)
                listener?.onItineraryClicked(trip, isOffline, showHolidayDetails)
            },
        )
        // Only with auto scroll on and the screen reader enabled: after the default event is sent,
        // a card that gains accessibility focus makes the list scroll smoothly to where that card
        // now sits.
        if (isAutoScrollEnabled && ejAccessibilityUtils.isEnabled()) {
            holder.itemView.accessibilityDelegate = object : View.AccessibilityDelegate() {
                override fun sendAccessibilityEvent(host: View, eventType: Int) {
                    super.sendAccessibilityEvent(host, eventType)
                    if (eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        recyclerView?.smoothScrollToPosition(holder.bindingAdapterPosition)
                    }
                }
            }
        }
    }
}
