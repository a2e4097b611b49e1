package analytics

import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The screens' analytics entry point, a stand-in for the analytics service: each tracked event is
 * written to the log, not sent.
 */
@Singleton
class EjAnalyticsManager @Inject constructor() {

    fun track(event: AnalyticsEvent) {
        Timber.d("analytics event %s %s", event.eventName, event.parameters)
    }

    fun trackEvent(event: AnalyticsEvent) = track(event)

    fun sendEvent(event: AnalyticsEvent) = track(event)
}
