/*
 * Shows the baggage belt number in the subtitle of the inherited info layout, or a round info
 * placeholder when no belt is known. The init block draws the placeholder at once. Each later call
 * to updateBagBeltInfo switches the same subtitle between the two looks, so each branch has to
 * reset what the other one set.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ixrerex.droid.easyjet.R
import kotlin.jvm.JvmOverloads

/** View to display a [FTDInfoView] with the baggage belt value */
class FTDBagBeltView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FTDInfoView(context, attrs, defStyleAttr) {

    init {
        // Runs with the default "", so a new view starts on the placeholder branch.
        updateBagBeltInfo()
    }

    /** Updates the baggage belt view value
     *
     * @param [beltNo] belt number, or null/empty to show the info placeholder
     */
    @JvmOverloads
    fun updateBagBeltInfo(beltNo: String? = "") {
        // Null and "" take the placeholder branch, so both give the round info badge; "5" takes
        // the else branch and shows 5 with the value style.
        if (beltNo.isNullOrEmpty()) {
            binding.subTitle.apply {
                text = context.getString(R.string.flighttracker_details_tab_flightInfo_info)
                background = ContextCompat.getDrawable(context, R.drawable.circular_header_icon)
                // Setting width and height on a TextView fixes both its minimum and maximum to the
                // info dimension, giving a fixed square that the round background fills.
                width = resources.getDimensionPixelSize(R.dimen.flight_tracker_details_info)
                height = resources.getDimensionPixelSize(R.dimen.flight_tracker_details_info)
                gravity = Gravity.CENTER
                // Keeps the current typeface family and only adds bold weight.
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(
                    ContextCompat.getColor(
                        context, R.color.btn_text
                    )
                )
                val padding = resources.getDimensionPixelSize(R.dimen.spacing_tiny)
                setPadding(padding, padding, padding, padding)
            }
        } else {
            binding.subTitle.apply {
                text = beltNo
                background = null
                // Undoes the placeholder's fixed circle size, centring and padding.
                minWidth = 0
                maxWidth = Int.MAX_VALUE
                minHeight = 0
                maxHeight = Int.MAX_VALUE
                gravity = Gravity.TOP or Gravity.START
                setPadding(0, 0, 0, 0)
                // Applied after the resets, so the value style's text settings replace the
                // placeholder's where the style defines them.
                TextViewCompat.setTextAppearance(
                    binding.subTitle,
                    R.style.flight_tracker_info_value
                )
            }
        }
    }
}
