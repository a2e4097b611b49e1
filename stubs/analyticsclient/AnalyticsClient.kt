/*
 * Stand-in for the platform's analytics client library, which no registry serves: the interface
 * through which the message centre hands its events to the host app's analytics. Analytics is not
 * rebuilt; the host supplies the implementation.
 */
package analyticsclient

import com.ixrerex.android.analytics.MttEvent

interface AnalyticsClient {
    fun send(event: MttEvent)
}
