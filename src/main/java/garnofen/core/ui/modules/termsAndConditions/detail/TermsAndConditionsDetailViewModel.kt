/*
 * Sends analytics for the terms detail screen by building one event from the fixed Page Action and
 * close values plus the given title, then passing it to the injected tracker.
 */
package garnofen.core.ui.modules.termsAndConditions.detail

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

internal class TermsAndConditionsDetailViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    fun trackItemCloseEvent(title: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                "Page Action",
                title,
                "close"
            )
        )
    }
}
