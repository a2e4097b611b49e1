package dates

import com.kizitonwose.calendar.core.yearMonth
import java.time.LocalDate
import java.time.YearMonth

/** The month a date falls in (the calendar library's own extension). */
fun LocalDate.toYearMonth(): YearMonth = yearMonth
