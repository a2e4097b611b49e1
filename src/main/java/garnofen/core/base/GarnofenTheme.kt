package garnofen.core.base

/**
 * The theme the SDK's screens are shown in: the integrator's theme, or the SDK's default.
 */
interface GarnofenTheme {
    fun getThemeResId(): Int
}
