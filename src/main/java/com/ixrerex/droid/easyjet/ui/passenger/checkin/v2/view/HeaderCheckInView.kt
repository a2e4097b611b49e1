/*
 * Custom FrameLayout that inflates the check-in header layout into itself and is then filled by
 * outside calls. showHeader writes the booking reference, a combined note line and the opens and
 * closes window titles. updateInfoBox shows or hides the grey info container and hands the info
 * box content down to the nested container view. The two calls touch separate views, so they can
 * run in any order or again, and each overwrites only what it sets.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cj.CheckInHeader
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.databinding.CheckinHeaderViewBinding
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

class HeaderCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view during
     * construction.
     */
    private val binding: CheckinHeaderViewBinding = CheckinHeaderViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    fun showHeader(header: CheckInHeader, checkInCloseHoursBefore: Int, checkInOpensDaysBefore: Int) {
        binding.bookingReferenceValue.text = header.bookingReference
        val paxCount = header.passengerCount
        // The singular string is used only for exactly one passenger. Zero and every other count
        // use the plural form, so 3 gives checkin_capinfo_text1 formatted with 3.
        val checkInPaxCapInfo = if (paxCount == 1) context.getString(R.string.checkin_capinfo_text1single, paxCount) else
            context.getString(R.string.checkin_capinfo_text1, paxCount)
        val summaryNote = context.getString(R.string.checkin_summary_note)
        // checkInCloseHoursBefore feeds both this subtitle and the closes title below, so the two
        // always show the same hour count.
        val checkInTitle = context.getString(R.string.checkin_checkin_subtitle, checkInCloseHoursBefore)
        // With two passengers this reads: summary note, a colon, two spaces, the subtitle with the
        // close hours, then the plural capacity text.
        binding.noteReferenceValue.text = "$summaryNote:  $checkInTitle $checkInPaxCapInfo"
        // The dash gets checkin_boardingpass_success_and as its content description, so
        // accessibility services announce that string in place of the symbol.
        binding.checkinHeaderDash.contentDescription = context.getString(R.string.checkin_boardingpass_success_and)
        binding.checkInOpensDaysTitle.text = context.getString(R.string.checkin_opens_days_before, checkInOpensDaysBefore)
        binding.checkInClosesHoursTitle.text = context.getString(R.string.checkin_closes_hours_before, checkInCloseHoursBefore)
    }

    fun updateInfoBox(
        isVisible: Boolean,
        infoBoxContentDetails: List<ContentDetail>,
        ejAnalyticsManager: EjAnalyticsManager
    ) {
        if (isVisible) binding.checkinGreyInfoContainer.show() else binding.checkinGreyInfoContainer.hide()
        // Info boxes are bound even while the container is hidden, so their content is ready when
        // a later call shows it.
        binding.infoBoxContainerView.bindInfoBoxes(infoBoxContentDetails, ejAnalyticsManager)
    }
}
