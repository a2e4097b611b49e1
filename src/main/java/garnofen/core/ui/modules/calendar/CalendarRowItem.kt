package garnofen.core.ui.modules.calendar

/**
 * Days is set only for week rows, so read it only when type is 1.
 */
internal class CalendarRowItem {

    lateinit var days: Array<CalendarDay>
    internal var title: String? = null

    // 1 for a row of days, 0 for a month title
    internal val type: Int
        get() = if (title == null) {
            1
        } else 0

    internal constructor(title: String) {
        this.title = title
    }

    internal constructor(days: Array<CalendarDay>) {
        this.days = days
    }
}
