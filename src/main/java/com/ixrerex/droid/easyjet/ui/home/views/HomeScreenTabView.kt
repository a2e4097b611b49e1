/*
 * Tab header view that wraps a single title text view. setTabTitles picks a title and a fixed
 * colour from the tab position, while setTabStyle takes the text, colour and size straight from
 * the caller.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.HomeTabViewBinding

class HomeScreenTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding = HomeTabViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTabTitles(titleTabFlights: String, titleTabHolidays: String, position: Int) {
        // Position 0 shows the flights title in the primary colour and position 1 the holidays
        // title in mid-dark grey. Any other position changes nothing.
        when (position) {
            0 -> {
                binding.titleTab.apply {
                    text = titleTabFlights
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                }
            }
            1 -> {
                binding.titleTab.apply {
                    text = titleTabHolidays
                    setTextColor(ContextCompat.getColor(context, R.color.easyjet_mid_dark_grey))
                }
            }
        }
    }

    /**
     * Size is applied in scaled pixels, so it follows the user's font scale. The color argument is
     * a resolved colour int, not a resource id.
     */
    fun setTabStyle(titleTab: String, color: Int, size: Float) {
        binding.titleTab.apply {
            text = titleTab
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            setTextColor(color)
        }
    }

}
