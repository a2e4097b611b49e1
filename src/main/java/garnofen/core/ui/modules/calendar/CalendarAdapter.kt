/*
 * Shows a scrollable calendar of month header rows and seven-cell week rows, and lets the user
 * pick a date range by tapping days. The selection lives in selectStart and selectEnd, where -1
 * means unset. A tap updates the selection, rebinds every row and reports both ends to the
 * callback. Each cell is painted in two passes: a base look for past, today or future days, then
 * an overlay for the selection. The adapter also serves a sticky-header decoration by scanning
 * back to the nearest month header.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.utils.getColorFromAttr

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * colorSecondaryVariant tints the today outline, the range fill and both end caps.
 */
open class CalendarAdapter(
    @param:ColorInt private val colorSecondaryVariant: Int,
    private val callback: CalendarAdapterCallbackActions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListHeaderItemDecoration.StickyHeaderInterface {

    companion object {

        /**
         * Row types are compared with CalendarRowItem.type, both to pick the layout and to find
         * headers.
         */
        const val TYPE_MONTH_HEADER = 0
        const val TYPE_WEEK = 1
        /**
         * Drawable alpha runs from 0 to 255, so 80 gives a fill that is about 31% opaque.
         */
        private const val ALPHA_VALUE = 80
    }

    /**
     * Midnight of the current day in local time, set once by init().
     */
    private var timeNow: Long = 0

    private val data: ArrayList<CalendarRowItem> = ArrayList()

    /**
     * These hold the millisecond day times taken from cell tags; -1 means no day is chosen.
     */
    private var selectStart: Long = -1
    private var selectEnd: Long = -1

    /**
     * Kotlin runs initializers in declaration order, so this block runs after timeNow's `= 0`; if
     * it were moved above that field, the initializer would reset the value to 0.
     */
    init {
        init()
    }

    /**
     * A three-tap cycle: the first tap sets the start, the second sets the end, and a third starts
     * a new range with no end. For example, tapping the 5th and then the 3rd gives start=5 and
     * end=3, which the swap below turns into 3..5. Tapping the same day twice gives start == end.
     */
    private val dayFieldClickListener = View.OnClickListener { view ->
        val time = view.tag as Long

        if (selectStart == -1L) {
            selectStart = time
        } else if (selectEnd == -1L) {
            selectEnd = time
        } else {
            selectStart = time
            selectEnd = -1
        }

        // Keep the range ordered so that start precedes end
        if (selectStart != -1L && selectEnd != -1L && selectStart > selectEnd) {
            val tmp: Long = selectStart
            selectStart = selectEnd
            selectEnd = tmp
        }

        // Every row is rebound because any visible cell may enter or leave the range.
        notifyDataSetChanged()
        callback.onSelectionChanged(
            getSelectionStart(),
            getSelectionEnd()
        )
    }

    private fun colorDayField(textViewDay: TextView, time: Long) {

        val context = textViewDay.context

        // The base pass must run first; it resets recycled cells, and the overlay only changes
        // selected ones.
        colorNonSelected(textViewDay, time, context)
        colorSelected(textViewDay, time, context)
    }

    /**
     * Past days are grey and today gets an outlined drawable; every branch sets a background,
     * which clears any previous selection styling.
     */
    private fun colorNonSelected(textViewDay: TextView, time: Long, context: Context) {
        val colorSurface = context.getColorFromAttr(R.attr.colorSurface)
        when {
            isPast(time) -> {
                textViewDay.setTextColor(context.resources.getColor(R.color.ct_grey_placeholder))
                textViewDay.setBackgroundColor(colorSurface)
            }
            isToday(time) -> {
                textViewDay.setTextColor(colorSecondaryVariant)
                textViewDay.background = getTodayDrawable(context)
            }
            else -> {
                textViewDay.setTextColor(context.getColorFromAttr(R.attr.colorOnSurface))
                textViewDay.setBackgroundColor(colorSurface)
            }
        }
    }

    /**
     * Open so a subclass can change how the selection is painted. Days strictly inside the range
     * get a translucent fill, and the two ends get shaped drawables.
     */
    protected open fun colorSelected(
        textViewDay: TextView,
        time: Long,
        context: Context
    ) {
        if (selectStart != -1L && selectEnd != -1L && selectStart < time && time < selectEnd) {
            textViewDay.setBackgroundColor(colorSecondaryVariant)
            // The alpha applies to the ColorDrawable that setBackgroundColor just set.
            textViewDay.background.alpha = ALPHA_VALUE
            textViewDay.setTextColor(context.getColorFromAttr(R.attr.colorOnSurface))
        } else if (isTimeStartOrFinish(time)) {
            textViewDay.setTextColor(context.getColorFromAttr(R.attr.colorOnSecondary))
            val drawable: Drawable?
            drawable = when {
                // start == end, or a start with no end, is drawn as a single selected day; a start
                // with an end gets the start cap; otherwise the day is the end, which gets the end
                // cap when a start is set.
                time == selectStart && time == selectEnd -> getSelectionDrawable(context)
                time == selectStart && selectEnd == -1L -> getSelectionDrawable(context)
                time == selectStart && selectEnd != -1L -> getStartDrawable(context)
                selectStart != -1L -> getEndDrawable(context)
                else -> null
            }
            textViewDay.background = drawable
        }
    }

    /**
     * The layered end cap uses a translucent background layer and a solid selection layer, both in
     * the selection color.
     */
    private fun getEndDrawable(context: Context): Drawable {
        val drawable = context.resources.getDrawable(R.drawable.ct_calendar_end)

        val endDrawable = drawable as LayerDrawable
        val innerBackground =
            endDrawable.findDrawableByLayerId(R.id.calendar_end_background) as GradientDrawable
        innerBackground.setColor(colorSecondaryVariant)
        innerBackground.alpha = ALPHA_VALUE

        val innerSelection =
            endDrawable.findDrawableByLayerId(R.id.calendar_end_selection) as GradientDrawable
        innerSelection.setColor(colorSecondaryVariant)
        return endDrawable
    }

    private fun getSelectionDrawable(context: Context): Drawable {
        val drawable = context.resources.getDrawable(R.drawable.ct_calendar_selected)

        val selectDrawable = drawable as GradientDrawable
        selectDrawable.setColor(colorSecondaryVariant)
        return selectDrawable
    }

    private fun getStartDrawable(context: Context): Drawable {
        val drawable = context.resources.getDrawable(R.drawable.ct_calendar_start)

        val startDrawable = drawable as LayerDrawable
        val innerBackground = startDrawable
            .findDrawableByLayerId(R.id.calendar_start_background) as GradientDrawable
        innerBackground.setColor(colorSecondaryVariant)
        innerBackground.alpha = ALPHA_VALUE

        val innerSelection =
            startDrawable.findDrawableByLayerId(R.id.calendar_start_selection) as GradientDrawable
        innerSelection.setColor(colorSecondaryVariant)
        return startDrawable
    }

    /**
     * Today's outline is a stroke tiny_spacing pixels wide.
     */
    private fun getTodayDrawable(context: Context): Drawable {
        val drawable = context.resources.getDrawable(R.drawable.ct_calendar_today)
        val todayDrawable = drawable as GradientDrawable
        val strokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.tiny_spacing)
        val strokeColor = colorSecondaryVariant
        todayDrawable.setStroke(strokeWidth, strokeColor)
        return todayDrawable
    }

    /**
     * isToday compares with ==, so a day's time must equal this exact midnight value to be treated
     * as today.
     */
    private fun init() {
        val now: GregorianCalendar = GregorianCalendar()
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        timeNow = now.timeInMillis
    }

    /**
     * This is a strict comparison, so today itself is not past.
     */
    private fun isPast(time: Long): Boolean {
        return time < timeNow
    }

    private fun isTimeStartOrFinish(time: Long): Boolean {
        return time == selectStart || time == selectEnd
    }

    private fun isToday(time: Long): Boolean {
        return timeNow == time
    }

    /**
     * The cell's tag carries the day time that the click listener reads. A day value of 0 or less
     * is a blank padding cell: it gets no text and no listener. Past days also get no listener.
     * Here calendarAdapter is always this adapter, as passed by processWeek.
     */
    private fun processDay(
        calRowItem: CalendarRowItem,
        i: Int,
        textView: TextView?,
        calendarAdapter: CalendarAdapter,
        weekHolder: WeekViewHolder
    ) {
        val day: CalendarDay = calRowItem.days[i]!!
        textView!!.tag = day.time
        textView.text = if (day.day > 0) day.day.toLocalisedString() else ""
        textView.setOnClickListener(
            if (day.day > 0 && !calendarAdapter.isPast(day.time))
                dayFieldClickListener
            else
                null
        )
        calendarAdapter.colorDayField(textView, day.time)
        // The content description is set only for cells with a number, and cleared on blank cells
        // so recycled views don't keep an old one.
        if (textView.text.isNotEmpty()) {
            weekHolder.day[i]?.contentDescription = "day- ${day.contentDescription}"
        } else {
            weekHolder.day[i]?.contentDescription = null
        }
    }

    private fun processWeek(
        calRowItem: CalendarRowItem,
        weekHolder: WeekViewHolder
    ) {

        // Indices 0 to 6 match the seven holder cells; cells with no view or no day are skipped.
        for (i in 0..6) {
            if (weekHolder.day[i] != null) {
                if (calRowItem.days[i] != null) {
                    processDay(calRowItem, i, weekHolder.day[i], this, weekHolder)
                }
            }
        }
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // This guards against calls made before setData has added any rows.
        if (data.isEmpty()) return
        val headerTextView: TextView = header.findViewById<TextView>(R.id.locationsHeaderText)!!
        headerTextView.text = data[headerPosition].title
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.ct_locations_header
    }

    /**
     * Walks backwards to the nearest header row and returns 0 if none is found. For example, with
     * rows [header, week, week, header, week], item 4 maps to 3.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var i = itemPosition
        while (i >= 0) {
            if (data[i].type == TYPE_MONTH_HEADER) {
                headerPosition = i
                break
            }
            i -= 1
        }
        return headerPosition
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    /**
     * Returns a new calendar at 10:00 on the chosen day, or null when no end is set; a midnight
     * day time becomes 10:00 of the same date.
     */
    fun getSelectionEnd(): GregorianCalendar? {
        return if (selectEnd != -1L) {
            val calendar: GregorianCalendar = GregorianCalendar()
            calendar.timeInMillis = selectEnd
            calendar.set(Calendar.HOUR_OF_DAY, 10)
            calendar
        } else null
    }

    /**
     * Same as getSelectionEnd, but for the start.
     */
    fun getSelectionStart(): GregorianCalendar? {
        return if (selectStart != -1L) {
            val calendar: GregorianCalendar = GregorianCalendar()
            calendar.timeInMillis = selectStart
            calendar.set(Calendar.HOUR_OF_DAY, 10)
            calendar
        } else null
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return data[itemPosition].type == TYPE_MONTH_HEADER
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val item: CalendarRowItem = data[position]
        when (item.type) {
            TYPE_WEEK -> {
                val weekHolder = holder as WeekViewHolder
                processWeek(item, weekHolder)
            }
            TYPE_MONTH_HEADER -> {
                val headerViewHolder = holder as HeaderViewHolder
                headerViewHolder.title.text = data[position].title

                // INVISIBLE keeps the row's height while hiding an empty title.
                headerViewHolder.title.visibility =
                    if (TextUtils.isEmpty(item.title)) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Any view type other than the header type gets the week layout.
        return if (viewType == TYPE_MONTH_HEADER) {
            val view = inflater.inflate(R.layout.ct_locations_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view =
                inflater.inflate(R.layout.ct_calendar_week, parent, false)
            WeekViewHolder(view)
        }
    }

    /**
     * A null list is treated as empty, and one extra row with an empty title is always added, so
     * the item count is the input size plus one.
     */
    internal fun setData(data: List<CalendarRowItem>?) {
        this.data.clear()
        this.data.addAll(data ?: ArrayList())
        // Trailing empty row after the last month
        this.data.add(CalendarRowItem(""))
        notifyDataSetChanged()
    }

    /**
     * Either end is null when it has not been chosen.
     */
    interface CalendarAdapterCallbackActions {
        fun onSelectionChanged(
            selectionStart: GregorianCalendar?,
            selectionEnd: GregorianCalendar?
        )
    }

    inner class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<TextView>(R.id.locationsHeaderText)!!
    }

    /**
     * The slots 0 to 6 line up with CalendarRowItem.days indices in processWeek.
     */
    inner class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var day: Array<TextView?>

        init {
            day = arrayOfNulls(7)
            day[0] = itemView.findViewById(R.id.calendar_week_day_0)
            day[1] = itemView.findViewById(R.id.calendar_week_day_1)
            day[2] = itemView.findViewById(R.id.calendar_week_day_2)
            day[3] = itemView.findViewById(R.id.calendar_week_day_3)
            day[4] = itemView.findViewById(R.id.calendar_week_day_4)
            day[5] = itemView.findViewById(R.id.calendar_week_day_5)
            day[6] = itemView.findViewById(R.id.calendar_week_day_6)
        }
    }
}
