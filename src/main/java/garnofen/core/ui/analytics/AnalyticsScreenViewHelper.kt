/*
 * Sends a screen view event to the analytics tracker, tagged with the engine's load, unique,
 * session and query IDs as they stand at call time.
 */
package garnofen.core.ui.analytics

import garnofen.core.data.scope.Engine

import javax.inject.Singleton

import analytics.AnalyticsTracker
import analytics.ScreenViewEvent

@Singleton
class AnalyticsScreenViewHelper(private val analyticsTracker: AnalyticsTracker,
    private val engine: Engine) {

  fun trackScreenView(screenName: String) {
    // The screen name fills both of the event's first two arguments.
    analyticsTracker.track(ScreenViewEvent(
        screenName,
        screenName,
        engine.engineLoadID,
        engine.uniqueID,
        engine.sessionID,
        engine.queryID
    ))
  }
}
