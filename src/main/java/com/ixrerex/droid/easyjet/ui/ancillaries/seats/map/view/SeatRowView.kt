/*
 * Lays out one seat row as a row number plus left and right seat groups; addSeat sends the first
 * three seats to the left side and every later one to the right.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.SeatSelectionRowViewBinding
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.view.seatview.SeatView

class SeatRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = SeatSelectionRowViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Counts seats added over the view's life and never resets, so each row view is filled only
     * once.
     */
    private var seatCount = 0

    fun addSeat(seat: SeatView) {
        if (seatCount < 3) {
            binding.leftSide.addView(seat)
        } else {
            binding.rightSide.addView(seat)
        }
        seatCount++
    }

    fun setRowNumber(num: Int) {
        binding.rowNum.text = num.toString()
    }

}
