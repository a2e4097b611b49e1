/*
 * Calendar adapter for picking a single day: tapping a day cell stores its time and redraws the
 * list so colorSelected can highlight the matching day. It then reports the new date to the
 * callback.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.view.View
import android.widget.TextView

import garnofen.core.R

import java.util.Calendar
import java.util.GregorianCalendar

class CalendarSingleDateAdapter(context: Context, private val mCallback: CalendarSingleDateAdapterCallbackActions) :
    CalendarAdapter() {
    /**
     * Time in millis of the chosen day, taken from the tapped view's tag; -1 means nothing is
     * chosen.
     */
    private var selection = -1L

    init {
        init(context)
        dayFieldClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                selection = view!!.tag as Long
                notifyDataSetChanged()
                mCallback.onSelectionChanged(getSelection())
            }
        }
    }

    fun getSelection(): GregorianCalendar? {
        var selectionDate: GregorianCalendar? = null

        if (selection != -1L) {
            selectionDate = GregorianCalendar()
            selectionDate.timeInMillis = selection
            // The hour is forced to 10, so a stored time of 00:00 on a day comes back as 10:00
            // that day.
            selectionDate.set(Calendar.HOUR_OF_DAY, 10)
        }
        return selectionDate
    }

    override fun colorSelected(textViewDay: TextView, time: Long, context: Context) {
        if (time == selection) {
            val selectionTextColor = if (isColorDark(selectionColor)) R.color.General_White else R.color.General_Black
            textViewDay.setTextColor(context.resources.getColor(selectionTextColor))
            textViewDay.background = getSelectionDrawable(context)
        }
    }

    interface CalendarSingleDateAdapterCallbackActions {
        fun onSelectionChanged(selectionStart: GregorianCalendar?)
    }
}
