/*
 * Helpers for a month-grid date-range calendar. They order the weekday header from a chosen first
 * day, map partner config codes and weekdays to values and string resources, and decide how a day
 * cell relates to a selected start and end date. They also build tinted start and end selection
 * backgrounds and format dates for analytics. The object holds no mutable state, so its members
 * can be called in any order.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.utils.ThemeUtil

import dates.toYearMonth

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object CalendarUtils {

    /**
     * Rotates the Monday-first enum array so that firstDayOfWeek is at index 0. For example,
     * SUNDAY has ordinal 6, so the result is [SUNDAY] followed by MONDAY through SATURDAY.
     */
    fun daysOfWeek(firstDayOfWeek: DayOfWeek): Array<DayOfWeek> {
        val daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
        // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
        return daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last) +
                daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
    }

    const val MAX_MONTHS_DISPLAYED = 12L
    /**
     * Drawable alpha takes 0 to 255, so 80 gives roughly 31% opacity, not 80%.
     */
    const val ALPHA_PERCENT = 80

    /**
     * Codes count from "1" for Sunday to "7" for Saturday. Any other string has no entry and gives
     * null, which callers must handle.
     */
    val ctPartnerConfigToDayOfWeekMap: Map<String, DayOfWeek> = mapOf(
        "1" to DayOfWeek.SUNDAY,
        "2" to DayOfWeek.MONDAY,
        "3" to DayOfWeek.TUESDAY,
        "4" to DayOfWeek.WEDNESDAY,
        "5" to DayOfWeek.THURSDAY,
        "6" to DayOfWeek.FRIDAY,
        "7" to DayOfWeek.SATURDAY
    )

    val mapDayOfWeekToStringResource: Map<DayOfWeek, Int> = mapOf(
        DayOfWeek.SUNDAY to R.string.calendar_sun,
        DayOfWeek.MONDAY to R.string.calendar_mon,
        DayOfWeek.TUESDAY to R.string.calendar_tue,
        DayOfWeek.WEDNESDAY to R.string.calendar_wed,
        DayOfWeek.THURSDAY to R.string.calendar_thu,
        DayOfWeek.FRIDAY to R.string.calendar_fri,
        DayOfWeek.SATURDAY to R.string.calendar_sat
    )

    /**
     * Both endpoints are excluded, and a missing start or end gives false, so only the days
     * strictly inside a full range match.
     */
    fun isSelectedDaysBetweenStartAndEnd(day: LocalDate, startDate: LocalDate?, endDate: LocalDate?): Boolean {
        return startDate != null && endDate != null && day > startDate && day < endDate
    }

    /**
     * Month-grid cells before a month's first day can fall inside a range that spans months.
     * Same-month ranges return false, and the start month always counts. Otherwise, with the start
     * in month M and the end in M+2, an inDate in M+1 gives the first day of M+2, which is in
     * range, so true. If the start is exactly that first day, the result is false.
     */
    fun isInDateBetween(inDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        if (startDate.toYearMonth() == endDate.toYearMonth()) return false
        if (inDate.toYearMonth() == startDate.toYearMonth()) return true
        val firstDateOfNextMonth = inDate.plusMonths(1).toYearMonth().atDay(1)
        return firstDateOfNextMonth in startDate..endDate && startDate != firstDateOfNextMonth
    }

    /**
     * Mirror of isInDateBetween for cells after a month's last day: the end month always counts.
     * Otherwise the last day of the month before outDate must lie in range and must not itself be
     * the end date.
     */
    fun isOutDateBetween(outDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        if (startDate.toYearMonth() == endDate.toYearMonth()) return false
        if (outDate.toYearMonth() == endDate.toYearMonth()) return true
        val lastDateOfPreviousMonth = outDate.minusMonths(1).toYearMonth().atEndOfMonth()
        return lastDateOfPreviousMonth in startDate..endDate && endDate != lastDateOfPreviousMonth
    }

    /**
     * True for a start with no end yet, or for a range whose start and end are the same day.
     */
    fun isSingleSelection(day: LocalDate, startDate: LocalDate?, endDate: LocalDate?): Boolean {
        return (startDate == day && endDate == null) || (startDate == day && day == endDate)
    }

    fun startDrawableWithAlpha(context: Context, colorAttr: Int): Drawable {
        val colorPrimary = ThemeUtil.getAttributeColor(context, colorAttr)
        // The casts throw ClassCastException if the resource or its layers are not a LayerDrawable
        // holding GradientDrawables.
        val bottomLayer = ContextCompat.getDrawable(context, R.drawable.ct_calendar_start) as LayerDrawable

        // The background layer is tinted and made translucent, while the selection layer keeps
        // full opacity in the same color.
        val backgroundDrawable = bottomLayer.findDrawableByLayerId(R.id.calendar_start_background) as GradientDrawable
        backgroundDrawable.setColor(colorPrimary)
        backgroundDrawable.alpha = ALPHA_PERCENT

        val selectionDrawable = bottomLayer.findDrawableByLayerId(R.id.calendar_start_selection) as GradientDrawable
        selectionDrawable.setColor(colorPrimary)

        return bottomLayer
    }

    fun endDrawableWithAlpha(context: Context, colorAttr: Int): Drawable {
        val colorPrimary = ThemeUtil.getAttributeColor(context, colorAttr)
        val bottomLayer = ContextCompat.getDrawable(context, R.drawable.ct_calendar_end) as LayerDrawable

        val backgroundDrawable = bottomLayer.findDrawableByLayerId(R.id.calendar_end_background) as GradientDrawable
        backgroundDrawable.setColor(colorPrimary)
        backgroundDrawable.alpha = ALPHA_PERCENT

        val selectionDrawable = bottomLayer.findDrawableByLayerId(R.id.calendar_end_selection) as GradientDrawable
        selectionDrawable.setColor(colorPrimary)

        return bottomLayer
    }

    fun toDateAnalytics(date: LocalDate): String {
        // The fixed UK locale keeps month abbreviations in English whatever the device locale.
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK)
        return date.format(formatter)
    }
}
