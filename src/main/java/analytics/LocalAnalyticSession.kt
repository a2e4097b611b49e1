package analytics

import javax.inject.Inject
import javax.inject.Singleton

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
}
