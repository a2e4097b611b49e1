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
import seatmap.SeatDescriptionFormatter
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapHelper
import analytics.LocalAnalyticSession
import seatselection.SeatSelectionModel
import seat.SeatAccessibilityAnnouncer
import seat.SeatMapView
import seat.SeatPresenter
import seat.SeatPresenterImpl
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.toBulletPoint
import com.ixrerex.droid.easyjet.util.extension.setVisible

class SeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), SeatMapView {

    private var _binding: SeatImages? = null
    /**
     * Throws until showXlSeat or showRegularSeat has run, and each icon inside may still be null.
     */
    val binding: SeatImages get() = _binding!!
    /**
     * Assigned only in setup. The methods that delegate to it throw until setup has run.
     */
    private lateinit var presenter: SeatPresenter

    /**
     * Sets this view's contentDescription and returns nothing, despite the name.
     */
    override fun getContentDescription(
        seat: Seat,
        isSelected: Boolean,
        passengerName: String,
    ) {
        this.contentDescription =
            SeatDescriptionFormatter.buildContentDescription(context, seat, isSelected, passengerName)
    }

    override fun clearSeatImage() {
        binding.seatIcon?.setImageResource(android.R.color.transparent)
    }

    override fun showAvailable() {
        binding.seatIcon?.setImageResource(R.drawable.ic_seat_available)
    }

    override fun showSelected() {
        binding.seatIcon?.setImageResource(R.drawable.ic_seat_selected)
    }

    override fun showUnavailable() {
        binding.seatIcon?.setImageResource(R.drawable.ic_seat_unavailable)
    }

    override fun showRestrictedDialog(onAcceptClick: () -> Unit) {
        // The result is an intro line, a blank line, six bullets one per line, a blank line, then
        // a closing line. It is passed on with toString(), so only plain text reaches the dialog
        // and any spans are dropped.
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

        RestrictionDialog(context).showConfirmation(
            getString(R.string.sc_restrictedseat_header),
            html.toString(),
        ) { onAcceptClick() }
    }

    override fun showBulkheadDialog(onAcceptClick: () -> Unit) {
        RestrictionDialog(context).showConfirmation(
            getString(R.string.sc_bulkheadseat_header),
            getString(R.string.sc_bulkheadseat_content),
        ) { onAcceptClick() }
    }

    override fun showXlSeat() {
        // Inflation attaches to this layout, so every call adds another child and earlier ones are
        // not removed.
        _binding = inflateBinding(XL_SEAT_VIEW)
    }

    override fun showRegularSeat() {
        _binding = inflateBinding(REGULAR_SEAT_VIEW)
    }

    fun showOverlay() {
        presenter.setOverlayVisible(true)
        binding.overlayIcon?.visibility = View.VISIBLE
    }

    override fun hideOverlay() {
        binding.overlayIcon?.visibility = View.GONE
        presenter.setOverlayVisible(false)
    }

    override fun setDisabled(isViewDisabled: Boolean) {
        // A disabled view does not turn touches into clicks, so presenter.onSeatClick is not
        // reached.
        isEnabled = !isViewDisabled
    }

    override fun setCurrentTab(nextPaxIndex: Int) {
        SeatAccessibilityAnnouncer.announceNextPassengerTab(context, nextPaxIndex)
    }

    override fun announceLoaded() {
        SeatAccessibilityAnnouncer.announceSeatEnabled(context)
    }

    override fun announceNextPassenger(
        fullName: String,
        accessibility: EJAccessibilityUtils,
    ) {
        val event = AccessibilityEvent.obtain(
            AccessibilityEvent.TYPE_ANNOUNCEMENT,
        ).apply {
            text.add(context.getString(R.string.seat_selection_next_passenger_accessibility_announcement, fullName))
        }
        // With no accessibility manager, the announcement is skipped without error.
        accessibility.getAccessibilityManager()?.sendAccessibilityEvent(event)
    }

    override fun announceSeatState(
        seat: Seat,
        passengerName: String,
        isSelected: Boolean,
        accessibility: EJAccessibilityUtils,
    ) {
        val event = AccessibilityEvent.obtain(
            AccessibilityEvent.TYPE_ANNOUNCEMENT,
        ).apply {
            text.add(
                SeatDescriptionFormatter.buildAnnouncement(
                    context,
                    seat,
                    passengerName,
                    isSelected,
                ),
            )
            // Inside apply this sets the event's enabled flag to the selection state, not this
            // view's isEnabled.
            isEnabled = isSelected
        }
        accessibility.getAccessibilityManager()?.sendAccessibilityEvent(event)
    }

    override fun setRestrictedSeat(isRestricted: Boolean) {
        binding.restrictionIcon?.setVisible(isRestricted)
    }

    override fun announceSeatNumber(seatNumber: String) {
        SeatAccessibilityAnnouncer.announceSelectedSeatNumber(context, seatNumber)
    }

    fun isSelectable() = presenter.isSelectable()

    fun isOccupied() = presenter.isOccupied()

    fun selectSeat() = presenter.setSelected(true)

    fun deselectSeat() = presenter.setSelected(false)

    fun refreshView() = presenter.refresh()

    fun reset() = presenter.reset()

    fun setup(
        seatSelectionModel: SeatSelectionModel,
        seatMapHelper: SeatMapHelper,
        seat: Seat,
        accessibility: EJAccessibilityUtils,
        ejAnalyticsManager: EjAnalyticsManager,
        localAnalyticSession: LocalAnalyticSession,
    ) {
        // Each call replaces the presenter. The click listener is set only after bind, so a click
        // never reaches an unbound presenter.
        presenter = SeatPresenterImpl()
        presenter.bind(
            this,
            seatSelectionModel,
            seatMapHelper,
            seat,
            accessibility,
            ejAnalyticsManager,
            localAnalyticSession,
        )

        setOnClickListener { presenter.onSeatClick() }
    }

    /**
     * Only the two companion constants are accepted, and any other value throws
     * IllegalArgumentException.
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
     * Built from one binding. The XL layout nests its images under seatBinding, and if both
     * bindings were given the XL images would win.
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
