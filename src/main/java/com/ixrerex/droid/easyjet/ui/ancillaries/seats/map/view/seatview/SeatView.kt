/*
 * Renders one seat on the seat map as the view half of a presenter pair: setup creates a
 * SeatViewPresenter, binds it to this view with the seat and selection model, and routes clicks to
 * it. The presenter calls back through the contract to pick the seat icon, show restriction
 * dialogs, post accessibility announcements and forward tab events. One of the two inflate methods
 * must run before any icon method, because binding throws until _binding is set. Likewise setup
 * must run before the public toggle, refresh and overlay methods, which read the lateinit
 * presenter.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Seat
import com.ixrerex.droid.easyjet.databinding.SeatViewBinding
import com.ixrerex.droid.easyjet.databinding.SeatXlViewBinding
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatAccessibilityTextHelper
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapHelper
import analytics.LocalAnalyticSession
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.toBulletPoint
import com.ixrerex.droid.easyjet.util.extension.setVisible

class SeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SeatViewContract.View {

    /**
     * Holds the icons of either the XL or the regular layout, whichever of inflateXlView or
     * inflateView ran last.
     */
    private var _binding: SeatImages? = null
    val binding: SeatImages get() = _binding!!
    private lateinit var presenter: SeatViewContract.Presenter

    override fun updateAccessibilityContent(
        seat: Seat?,
        isSelected: Boolean,
        passengerName: String,
    ) {
        // seat!! throws NullPointerException when the seat is null.
        this.contentDescription =
            SeatAccessibilityTextHelper.getSeatContentDescription(context, seat!!, isSelected, passengerName)
    }

    override fun setHiddenSeat() {
        // The view is not removed: it stays in the layout and only draws a transparent colour as
        // its image.
        binding.seatIcon?.setImageResource(android.R.color.transparent)
    }

    override fun setAvailableSeat() {
        binding.seatIcon?.setImageResource(R.drawable.ic_seat_available)
    }

    override fun setSelectedSeat() {
        binding.seatIcon?.setImageResource(R.drawable.ic_seat_selected)
    }

    override fun setUnavailableSeat() {
        binding.seatIcon?.setImageResource(R.drawable.ic_seat_unavailable)
    }

    override fun showEmergencySeatRestriction(onAcceptClick: () -> Unit) {
        // The body is an intro line, a blank line, six bullet lines each ending in a newline,
        // another blank line, then a closing line. Calling toString on the builder hands the
        // dialog a plain String, so only the text reaches it.
        val html = SpannableStringBuilder("").apply {
            append(
                getString(R.string.sc_restrictedseat_content_line1),
            ).append("\n\n")
            append(
                getString(R.string.sc_restrictedseat_content_bullet1).toBulletPoint(),
            ).append("\n")
            append(
                getString(R.string.sc_restrictedseat_content_bullet2).toBulletPoint(),
            ).append("\n")
            append(
                getString(R.string.sc_restrictedseat_content_bullet4).toBulletPoint(),
            ).append("\n")
            append(
                getString(R.string.sc_restrictedseat_content_bullet5).toBulletPoint(),
            ).append("\n")
            append(
                getString(R.string.sc_restrictedseat_content_bullet6).toBulletPoint(),
            ).append("\n")
            append(
                getString(R.string.sc_restrictedseat_content_bullet7).toBulletPoint(),
            ).append("\n")
            append("\n")
            append(getString(R.string.sc_restrictedseat_content_line2))
        }

        // A new dialog is built for each call, and onAcceptClick runs only when the accept button
        // is pressed, never on decline.
        RestrictionDialog(context).showConfirmation(
            getString(R.string.sc_restrictedseat_header),
            html.toString(),
        ) { onAcceptClick() }
    }

    override fun showSeatBulkheadRestriction(onAcceptClick: () -> Unit) {
        RestrictionDialog(context).showConfirmation(
            getString(R.string.sc_bulkheadseat_header),
            getString(R.string.sc_bulkheadseat_content),
        ) { onAcceptClick() }
    }

    override fun inflateXlView() {
        _binding = inflateBinding(XL_SEAT_VIEW)
    }

    override fun inflateView() {
        _binding = inflateBinding(REGULAR_SEAT_VIEW)
    }

    /**
     * The presenter is told about the highlight before the stroke appears, while removeHighlight
     * reverses this order, hiding the stroke first and notifying the presenter afterwards.
     */
    fun showOverlay() {
        presenter.onHighlightChanged(true)
        binding.overlayIcon?.visibility = View.VISIBLE
    }

    override fun removeHighlight() {
        binding.overlayIcon?.visibility = View.GONE
        presenter.onHighlightChanged(false)
    }

    override fun disableView(isViewDisabled: Boolean) {
        // A disabled view does not turn touches into clicks, so presenter.onSeatViewClick is not
        // reached.
        isEnabled = !isViewDisabled
    }

    override fun setCurrentTab(nextPaxIndex: Int) {
        SeatSelectionEvents.sendNextPassengerSelectedEvent(context, nextPaxIndex)
    }

    override fun removeSeatSelectionFromTab() {
        SeatSelectionEvents.sendSeatRemovedEvent(context)
    }

    override fun setAccessibilityForNextPassengerSelection(
        fullName: String,
        accessibility: EJAccessibilityUtils,
    ) {
        // accessibilityManager is nullable, so when there is no manager the event is built but
        // never sent.
        val event = AccessibilityEvent.obtain(
            AccessibilityEvent.TYPE_ANNOUNCEMENT,
        ).apply {
            text.add(context.getString(R.string.seat_selection_next_passenger_accessibility_announcement, fullName))
        }
        accessibility.accessibilityManager?.sendAccessibilityEvent(event)
    }

    override fun setAccessibilityMessageForSeatSelection(
        seat: Seat?,
        passengerName: String,
        isSelected: Boolean,
        accessibility: EJAccessibilityUtils,
    ) {
        val event = AccessibilityEvent.obtain(
            AccessibilityEvent.TYPE_ANNOUNCEMENT,
        ).apply {
            text.add(
                SeatAccessibilityTextHelper.getSeatNumberForSelectedOrUnselected(
                    context,
                    seat!!,
                    passengerName,
                    isSelected,
                ),
            )
            // Inside apply this sets the event's own enabled flag, not the view's, so the
            // announcement is marked enabled only when the seat is selected.
            isEnabled = isSelected
        }
        accessibility.accessibilityManager?.sendAccessibilityEvent(event)
    }

    override fun setRestrictedSeat(isRestricted: Boolean) {
        binding.restrictionIcon?.setVisible(isRestricted)
    }

    override fun addSeatSelectionToTab(seatNumber: String) {
        SeatSelectionEvents.sendSeatSelectedEvent(context, seatNumber)
    }

    /**
     * This and the delegates below read the lateinit presenter, so they throw
     * UninitializedPropertyAccessException if setup has not run.
     */
    fun canToggle() = presenter.canToggle()

    fun canToggleRestricted() = presenter.canToggleRestricted()

    fun activateSeat() = presenter.toggleSeat(true)

    fun deactivateSeat() = presenter.toggleSeat(false)

    fun refresh() = presenter.refresh()

    fun removePreviousSelection() = presenter.removePreviousSelection()

    fun setup(
        seatSelectionModel: SeatSelectionModel,
        seatMapHelper: SeatMapHelper,
        seat: Seat,
        accessibility: EJAccessibilityUtils,
        ejAnalyticsManager: EjAnalyticsManager,
        localAnalyticSession: LocalAnalyticSession,
    ) {
        // Each setup call replaces the presenter. The click listener reads the presenter field at
        // click time, so clicks reach the latest one.
        presenter = SeatViewPresenter()
        presenter.bind(
            this,
            seatSelectionModel,
            seatMapHelper,
            seat,
            accessibility,
        )

        setOnClickListener { presenter.onSeatViewClick() }
    }

    /**
     * The chosen layout is attached to this FrameLayout as it is inflated. Any value other than
     * the two constants throws IllegalArgumentException.
     */
    private fun inflateBinding(planeType: Int): SeatImages = when (planeType) {
        XL_SEAT_VIEW -> {
            SeatImages(
                binding = SeatXlViewBinding.inflate(LayoutInflater.from(context), this, true),
            )
        }
        REGULAR_SEAT_VIEW -> {
            SeatImages(
                normalBinding = SeatViewBinding.inflate(LayoutInflater.from(context), this, true),
            )
        }
        else -> {
            throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Gives one set of icon references over both layouts: the XL layout nests its images under
     * seatBinding, while the regular one holds them directly. When both bindings are null, every
     * icon is null, and the safe calls on seatIcon, overlayIcon and restrictionIcon turn icon
     * updates into no-ops.
     */
    class SeatImages(
        binding: SeatXlViewBinding? = null,
        normalBinding: SeatViewBinding? = null,
    ) {
        val seatIcon: AppCompatImageView? =
            binding?.seatBinding?.seatImage ?: normalBinding?.seatImage
        val overlayIcon: AppCompatImageView? =
            binding?.seatBinding?.seatStroke ?: normalBinding?.seatStroke
        val restrictionIcon: AppCompatImageView? =
            binding?.seatBinding?.seatExclamationMark ?: normalBinding?.seatExclamationMark
    }

    companion object {
        // Layout types accepted by inflateBinding
        private const val XL_SEAT_VIEW = 0
        private const val REGULAR_SEAT_VIEW = 1
    }
}
