/*
 * Rescheduled-flight variant of FTDMessageCard. It shows an airplane icon, the overnight-delay
 * header, and a "what happens now" message filled in with the new flight's number, date and time.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerNewFlightInfo

class FTDRescheduledCardMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FTDMessageCard(context, attrs, defStyleAttr) {

    /**
     * Must be set before message1 runs. Both bind and bindInfo assign it before calling into the
     * base class. Binding through the base bind(Boolean) directly throws, because info is still
     * uninitialised.
     */
    lateinit var info : FightTrackerNewFlightInfo

    fun bind(
        newFlightInfo: FightTrackerNewFlightInfo,
        isAccessibilityEnabled: Boolean
    ) {
        this.info = newFlightInfo
        // The order matters: the base bind calls message1, which reads info.
        super.bind(isAccessibilityEnabled)
    }

    /** The rescheduled flight's card for the tracked flight's booking (see bindContent for an open-jaw one). */
    fun bindInfo(newFlightInfo: FightTrackerNewFlightInfo, bookingHasOpenJawSegment: Boolean) {
        this.info = newFlightInfo
        bindContent(bookingHasOpenJawSegment)
    }

    override fun icon() = R.drawable.ic_airplane_orange

    override fun getTitleId() = R.string.flighttracker_templatedinfo_overnightdelay_header_one

    override fun isTitleVisible() = true

    /**
     * The format arguments go in the order flight number, formatted date, formatted time, which
     * the string resource's placeholders must match.
     */
    override fun message1(): String {
        return context.getString(R.string.flighttracker_templatedinfo_overnightdelay_body_two,
            info.flightNumber,
            info.formattedDate,
            info.formattedTime
        )
    }

    override fun title1() = R.string.flighttracker_templatedinfo_overnightdelay_header_two
}
