/*
 * Shows one date as three labels (weekday, day of month and month name) inside a ConstraintLayout,
 * and lets the caller dim or highlight them. The layout is inflated once in init and held in a
 * nullable binding. bindDate fills the labels and records the date, updateTextColors recolours
 * them, and release drops the binding. After release, any call that reaches requireBinding throws.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FlightTrackerDateViewBinding
import com.ixrerex.droid.easyjet.util.extension.getString
import org.joda.time.DateTime
import java.util.Date
import java.util.Locale

@SuppressLint("AppCompatCustomView")
class FlightTrackerDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Holds the last non-null date passed to bindDate. Only this class can set it, so it stays
     * null until the first such call.
     */
    var date: Date? = null
        private set

    private var binding: FlightTrackerDateViewBinding? = null
    /**
     * Non-null access to binding. It throws NullPointerException once release has cleared the
     * binding.
     */
    private val requireBinding
        get() = binding!!

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent and then added as a child of this view.
        binding = FlightTrackerDateViewBinding.inflate(inflater).also {
            addView(it.root)
        }
    }

    /**
     * When highlighted, the weekday uses primary_text and the other two labels use general_text.
     * Otherwise all three share general_underline, so the weekday is the one label whose highlight
     * colour differs.
     */
    fun updateTextColors(shouldHighlight: Boolean) {
        requireBinding.apply {
            dayOfWeekName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (shouldHighlight) R.color.primary_text else R.color.general_underline
                )
            )
            dateOfMonth.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (shouldHighlight) R.color.general_text else R.color.general_underline
                )
            )
            monthName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (shouldHighlight) R.color.general_text else R.color.general_underline
                )
            )
        }
    }

    /**
     * After this, updateTextColors and bindDate with a non-null date both throw, so call it only
     * when the view will not be bound again.
     */
    fun release() {
        binding = null
    }

    /**
     * A null date returns at once and leaves both the labels and the date property unchanged. With
     * isTodayDate, the weekday label shows the common_label_today string instead of a day name,
     * while the day and month labels are filled either way.
     */
    fun bindDate(date: Date?, isTodayDate: Boolean = false) {
        if (date == null) {
            return
        }
        this.date = date
        requireBinding.apply {
            if (isTodayDate) {
                dayOfWeekName.text = this@FlightTrackerDateView.getString(
                    R.string.common_label_today
                )
            } else {
                // If a DateTime field comes back null, its label keeps whatever text it had
                // before.
                DateTime(date).dayOfWeek()?.apply {
                    dayOfWeekName.text = getAsText(Locale.getDefault())
                }
            }
            // Each DateTime uses the default time zone, so the labels follow local calendar
            // fields. For example, a date falling on 5 March gives "5" and the default locale's
            // name for March.
            DateTime(date).dayOfMonth()?.apply {
                dateOfMonth.text = get().toString()
            }
            DateTime(date).monthOfYear()?.apply {
                monthName.text = getAsText(Locale.getDefault())
            }
        }
    }
}
