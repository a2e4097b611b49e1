/*
 * Delayed-flight variant of FTDMessageCard: it supplies the orange clock icon and the delayed
 * title, which is always shown, and keeps the base card's default texts and links.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import com.ixrerex.droid.easyjet.R

class FTDDelayedCardMessage @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FTDMessageCard(context, attributeSet, defStyleAttr) {

    override fun icon() = R.drawable.ic_time_orange

    override fun getTitleId() = R.string.flighttracker_details_delayed_title

    override fun isTitleVisible() = true

}
