package garnofen.core.data.helpers

import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.ceil

/**
 * Helper to gather day unit related information used in different area of the application
 */
object DaysUnitHelper {
    /**
     * 60 * 60 * 24.0 gives 86400.0 seconds per day. HOURS_IN_DAY is a Double so the division keeps
     * fractions for ceil.
     */
    const val MINSEC_UNIT = 60
    const val MILLI_IN_SECOND = 1000
    const val HOURS_IN_DAY = 24.0


    /**
     * The difference is cut to whole seconds. A null drop-off or a gap under one second counts as
     * 1 day, and partial days round up: 25 h is 90000 s, 90000 / 86400 ≈ 1.04, so 2 days.
     */
    fun getNumberOfDays(pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?): Int {
        val timeDifference = dropOffDateTime?.let { (wallClockMillis(it) - wallClockMillis(pickupDateTime)) / MILLI_IN_SECOND } ?: 0L
        return if (timeDifference == 0L)
            1
        else
            ceil(timeDifference / (MINSEC_UNIT * MINSEC_UNIT * HOURS_IN_DAY)).toInt()
    }

    /** Local clock time, so a daylight-saving day still counts 24 hours. */
    fun wallClockMillis(calendar: GregorianCalendar) =
        calendar.timeInMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)

    /**
     * A null price gives 0.0. For example, 100.0 over a 25-hour rental is 2 days, so 50.0 goes to
     * rounding.
     */
    fun getPerDayPrice(pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?, totalPrice: Double?): Double {
        if (totalPrice == null)
            return 0.0
        val daysCount = getNumberOfDays(pickupDateTime, dropOffDateTime)
        return UnitsConverter.round(totalPrice / daysCount, 2)
    }
}
