package garnofen.core.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateTimeUtils {
  /**
   * Private constant that returns the following [String] format pattern "yyyy-MM-dd'T'HH:mm"
   * which can be passed to various **java.time** types to format them.
   */
  private const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm"
  private const val MONTH_YEAR_FORMAT = "MMMM yyyy"

  /**
   * Function that converts a [String] to a [LocalTime]
   */
  fun String.toTime(): LocalTime? = try {
    // Every converter here returns null instead of throwing, so callers can chain with ?. and
    // handle failure once.
    toLocalDateTime()?.toLocalTime()
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [String] to a [GregorianCalendar]
   */
  fun String.toGregorianCalendar(): GregorianCalendar? = try {
    toLocalDateTime()?.toGregorianCalendar()
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [GregorianCalendar] to a [LocalDateTime]
   */
  fun GregorianCalendar.toLocalDateTime(): LocalDateTime? = try {
    // Keeps the calendar's own time zone, whereas the Date converters use the device zone.
    toZonedDateTime()?.toLocalDateTime()
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [Date] to a [LocalDate]
   */
  fun Date.toLocalDate(): LocalDate? = try {
    toLocalDateTime()?.toLocalDate()
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [Date] to a [LocalTime]
   */
  fun Date.toTime(): LocalTime? = try {
    toLocalDateTime()?.toLocalTime()
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [LocalDateTime] to a [GregorianCalendar]
   */
  fun LocalDateTime.toGregorianCalendar(): GregorianCalendar? = try {
    // A local time inside a daylight-saving gap is moved forward by the length of the gap.
    GregorianCalendar.from(atZone(ZoneId.systemDefault()))
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [Date] to a [LocalDateTime]
   */
  fun Date.toLocalDateTime(): LocalDateTime? = try {
    // The result depends on the device zone, so the same Date can give different wall-clock times
    // on different devices.
    LocalDateTime.ofInstant(
      toInstant(),
      ZoneId.systemDefault()
    )
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [String] to a [LocalDateTime]
   */
  fun String.toLocalDateTime(): LocalDateTime? = try {
    // A Z value keeps its UTC wall-clock time and is not moved to the device zone; for example,
    // 2011-12-03T10:15:30Z gives 10:15:30.
    if (contains(ZULU_CHARACTER, true))
      ZonedDateTime.parse(this).toLocalDateTime()
    else try {
      LocalDateTime.parse(this)
    } catch (e: Exception) {
      ZonedDateTime.parse(this).toLocalDateTime()
    }
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [Long] to a [LocalDateTime].
   */
  fun Long.toLocalDateTime(): LocalDateTime? = try {
    // The input is epoch milliseconds, so 0 is 1970-01-01T00:00 UTC, shown in the device zone.
    LocalDateTime.ofInstant(
      Instant.ofEpochMilli(this),
      ZoneId.systemDefault()
    )
  } catch (e: Exception) {
    null
  }

  /** [String.toLocalDateTime] of the value. */
  @JvmName("parseLocalDateTime")
  fun toLocalDateTime(value: String): LocalDateTime? = value.toLocalDateTime()

  /** [GregorianCalendar.toLocalDateTime] of the value. */
  @JvmName("gregorianCalendarToLocalDateTime")
  fun toLocalDateTime(value: GregorianCalendar): LocalDateTime? = value.toLocalDateTime()

  /** [String.toLocalDate] of the value. */
  @JvmName("parseLocalDate")
  fun toLocalDate(value: String): LocalDate? = value.toLocalDate()

  /** [String.toGregorianCalendar] of the value. */
  @JvmName("parseGregorianCalendar")
  fun toGregorianCalendar(value: String): GregorianCalendar? = value.toGregorianCalendar()

  /** [LocalDateTime.toGregorianCalendar] of the value. */
  @JvmName("localDateTimeToGregorianCalendar")
  fun toGregorianCalendar(value: LocalDateTime): GregorianCalendar? = value.toGregorianCalendar()

  /**
   * Function that converts a [String] to a [LocalDate]
   */
  fun String.toLocalDate(): LocalDate? = try {
    toLocalDateTime()?.toLocalDate()
  } catch (e: Exception) {
    null
  }

  /**
   * Function that converts a [Long] to a [LocalDate].
   */
  fun Long.toLocalDate(): LocalDate? = try {
    toLocalDateTime()?.toLocalDate()
  } catch (e: Exception) {
    null
  }

  /**
   * Function that deducts a number of days from a date and formats the result.
   * The style defaults to MEDIUM.
   */
  fun <T> deductDaysAndFormat(
    date: T,
    qtyDaysToDeduct: Long,
    formatStyle: FormatStyle = FormatStyle.MEDIUM
  ): String = when (date) {
    is String -> date.toLocalDateTime()
    is LocalDateTime -> date
    else -> null
  }?.let { time ->
    try {
      // The time of day is dropped first. For example, "2011-12-03T10:15:30" with 2 gives the
      // localized form of 2011-12-01, and a negative count adds days.
      time.toLocalDate()
        ?.minusDays(qtyDaysToDeduct)
        ?.let { formatDate(it, formatStyle) }
    } catch (e: Exception) {
      null
    }
  } ?: ""

  /**
   * Function that formats a [LocalDate] based on the default locale. The style defaults to MEDIUM.
   */
  fun <T> formatDate(
    date: T,
    dateStyle: FormatStyle = FormatStyle.MEDIUM
  ): String = try {
    // String and LocalDateTime fall to else, so they give an empty string.
    when (date) {
      is LocalDate -> date
      is Long -> date.toLocalDate()
      is GregorianCalendar -> date.toLocalDateTime()?.toLocalDate()
      is Date -> date.toLocalDate()
      else -> null
    }?.format(
      DateTimeFormatter.ofLocalizedDate(dateStyle)
    )
  } catch (e: Exception) {
    null
  } ?: ""

  /**
   * Function that formats a [LocalDateTime] based on the default locale.
   * The date style defaults to MEDIUM and the time style defaults to SHORT.
   */
  fun <T> formatDateTime(
    dateTime: T,
    dateStyle: FormatStyle = FormatStyle.MEDIUM,
    timeStyle: FormatStyle = FormatStyle.SHORT
  ): String = try {
    when (dateTime) {
      is LocalDateTime -> dateTime
      is String -> dateTime.toLocalDateTime()
      is Long -> dateTime.toLocalDateTime()
      is GregorianCalendar -> dateTime.toLocalDateTime()
      is Date -> dateTime.toLocalDateTime()
      else -> null
    }?.format(
      DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle)
    )
  } catch (e: Exception) {
    null
  } ?: ""

  /** The date and time in the default locale (medium date, short time); empty for no date. */
  fun getLocalizedDateTime(date: Date?): String = formatDateTime(date)

  /** The date in the default locale (medium style). */
  fun getLocalizedDate(date: Date): String = formatDate(date)

  /**
   * Function that formats a [LocalTime] based on the default locale.
   * The time style defaults to SHORT.
   */
  fun <T> formatTime(
    timeData: T,
    timeStyle: FormatStyle = FormatStyle.SHORT
  ): String = try {
    when (timeData) {
      is LocalTime -> timeData
      is Date -> timeData.toTime()
      is GregorianCalendar -> timeData.toLocalDateTime()?.toLocalTime()
      else -> null
    }?.format(DateTimeFormatter.ofLocalizedTime(timeStyle))
  } catch (e: Exception) {
    null
  } ?: ""

  /**
   * Function that converts a [String] to a [Date] object.
   */
  fun parseToDate(date: String?): Date? =
    when (date) {
      // A new formatter is made on each call because SimpleDateFormat is not thread-safe. A
      // ParseException is not caught here. Extra trailing text such as ":30" is ignored.
      null -> null
      else -> SimpleDateFormat(
        DATE_TIME_FORMAT,
        Locale.ENGLISH
      ).parse(date)
    }

  /**
   * Function that takes a [YearMonth] ond converts it to a a specific month year representation format as desired
   */
  fun toMonthYear(yearMonth: YearMonth): String {
    // The month name follows the default locale, for example "December 2011" in English.
    return DateTimeFormatter.ofPattern(MONTH_YEAR_FORMAT).format(yearMonth)
  }

  // ZULU TIME ->Such as 2011-12-03T10:15:30Z or 2011-12-03T10:15:30+01:00
  private const val ZULU_CHARACTER = "Z"
}
