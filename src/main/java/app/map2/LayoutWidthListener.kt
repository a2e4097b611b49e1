package app.map2

import android.view.ViewTreeObserver

/**
 * Fires once after the progress container is laid out, then passes its measured width and
 * `targetWidth` to `setProgressWidth`.
 */
class LayoutWidthListener(
    val tracker: FlightPanel,
    val targetWidth: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes this run only once.
        tracker.progressFlightContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        tracker.setProgressWidth(tracker.progressFlightContainer.width, targetWidth)
    }
}
