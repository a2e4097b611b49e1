package analytics

import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The analytics session of one app run, which the screens and the application hold: the sections
 * of the booking funnel that it has still to report.
 */
@Singleton
class LocalAnalyticSession @Inject constructor() {

    private val sections = mutableListOf<AnalyticsSection>()

    /** Starts the session over with the given sections. */
    fun setSections(sections: List<AnalyticsSection>) {
        this.sections.clear()
        this.sections.addAll(sections)
    }

    private val logged = mutableListOf<AnalyticsSection>()

    /**
     * Reports the given sections once each: those still to report join the batch, and the last call
     * of a batch (isLast) sends it. A stand-in for the analytics service: the batch is written to the log.
     */
    fun logAnalytics(sections: List<AnalyticsSection>, isLast: Boolean = true) {
        sections.filter { this.sections.remove(it) }.let { logged.addAll(it) }
        if (isLast && logged.isNotEmpty()) {
            Timber.d("analytics sections %s", logged)
            logged.clear()
        }
    }
}
