/*
 * Turns user actions on the extras screen into analytics events sent through one injected tracker.
 * Three methods send fixed page-action fragments, and one builds a self-describing event from an
 * Extra. It keeps no state, so the calls can come in any order.
 */
package garnofen.core.ui.modules.extras

import garnofen.core.data.internal.Extra

import analytics.ContentFragment
import analytics.SelfDescribingEvent
import analytics.AnalyticsTracker

import javax.inject.Inject

class ExtrasTrackEventUseCase @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    fun onCancelEvent() {
        analyticsTracker.track(
            ContentFragment("Page Action", "Add Extras", "X")
        )
    }

    /**
     * Unlike the other two fragments, this one sends the generic action "selected" and names the
     * control in the label.
     */
    fun showListEvent() {
        analyticsTracker.track(
            ContentFragment(
                "Page Action",
                "Add Extras",
                "selected", label = "Show list"
            )
        )
    }

    fun clearAllEvent() {
        analyticsTracker.track(
            ContentFragment("Page Action", "Add Extras", "Clear All")
        )
    }

    /**
     * The schema string alone decides which event this is; price and quantity are sent as text,
     * and the category is always "extras".
     */
    fun trackAddRemoveEvent(extra: Extra, schema: String) {
        analyticsTracker.trackSelfDescribing(
            SelfDescribingEvent(schema,
                extra.code,
                extra.description,
                "extras",
                extra.price.toString(),
                extra.quantity.toString(),
                extra.currency)
        )
    }

}
