package garnofen.core.ui.analytics

/**
 * A screen that sends its own screen-view event when it is shown.
 */
interface OnAnalyticsScreenView {
    fun onScreenViewEvent()
}
