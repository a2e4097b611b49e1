package strings

/** Fixed texts of the holiday screens. */
object StringConstants {
    /** Shown for a hotel type the holiday data only calls "Other": no type text. */
    const val DEFAULT = ""
}
