/*
 * Shows a time picker whose minute wheel only offers multiples of interval, loaded from the
 * ct_timepickerdialog layout with its own cancel and confirm buttons. The minute wheel's labels
 * are replaced, so the picker's currentMinute holds a slot index rather than real minutes.
 * Confirming multiplies that index by interval before calling the listener. The start minute is
 * rounded up to the next slot, and rolls into the next hour past the last slot.
 */
package garnofen.core.ui.helpers

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import garnofen.core.R
import java.text.DecimalFormat

internal object IntervalTimePickerDialog {

    fun build(context: Context,
              callBack: TimePickerDialog.OnTimeSetListener,
              hourOfDay: Int, minute: Int,
              is24HourView: Boolean,
              interval: Int
    ): Dialog = LIntervalTimePickerDialog(context, callBack, hourOfDay, minute, is24HourView, interval)

    private class LIntervalTimePickerDialog(
        context: Context,
        private val callback: TimePickerDialog.OnTimeSetListener?,
        hourOfDay: Int, minute: Int,
        is24HourView: Boolean,
        private val interval: Int
    ) : Dialog(context) {

        companion object {
            /**
             * Pads to two digits, so 5 becomes "05" and 0 becomes "00".
             */
            private val FORMATTER = DecimalFormat("00")
        }

        private val timePicker: TimePicker

        init {
            setContentView(R.layout.ct_timepickerdialog)

            // The !! calls throw if the layout lacks one of these ids.
            timePicker = findViewById<TimePicker>(R.id.timePicker)!!
            timePicker.setIs24HourView(is24HourView)
            // Only the hour is set here; the minute is set at the end of init, once the wheel has
            // been narrowed to slot indices.
            timePicker.currentHour = hourOfDay

            findViewById<View>(R.id.buttonNegative)!!.setOnClickListener {
                dismiss()
            }
            findViewById<View>(R.id.buttonPositive)!!.setOnClickListener {
                if(callback!=null) {
                    timePicker.clearFocus()
                    // Converts the slot index back to minutes: with interval 15, slot 2 reports
                    // 30.
                    callback.onTimeSet(this.timePicker, timePicker.currentHour,
                                       timePicker.currentMinute * this.interval)
                }
                dismiss()
            }

            setMinutePicker()

            // Rounds up to the next slot: interval 15 and minute 7 give ceil(0.47) = slot 1 (15);
            // minute 50 gives slot 4, which reaches 60/15 = 4 and rolls over to the next hour at
            // :00, with hour 23 wrapping to 0.
            val minuteSlot = Math.ceil(minute.toDouble() / this.interval).toInt()
            if (minuteSlot >= 60 / this.interval) {
                timePicker.currentHour = (hourOfDay + 1) % 24
                timePicker.currentMinute = 0
            } else {
                timePicker.currentMinute = minuteSlot
            }
        }

        fun setMinutePicker() {
            // With interval 15 this gives 4 labels: 00, 15, 30, 45.
            val displayedIntervalsCount = (60 / interval)

            val displayedIntervals: Array<String?> = arrayOfNulls(displayedIntervalsCount)

            for (i in displayedIntervals.indices) {
                displayedIntervals[i] = "${FORMATTER.format((i * interval).toLong())}"
            }

            // Looks up the platform's own minute view inside the TimePicker by its system id name;
            // its range and labels are replaced only when that view is a NumberPicker.
            val minutePickerId = Resources.getSystem().getIdentifier("minute", "id", "android")

            val minutePicker = timePicker.findViewById<View>(minutePickerId)

            if (minutePicker is NumberPicker) {
                minutePicker.minValue = 0
                minutePicker.maxValue = (displayedIntervals.size - 1)
                minutePicker.displayedValues = displayedIntervals
            }
        }

    }

}
