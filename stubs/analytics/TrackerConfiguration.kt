/*
 * Stand-in for the car hire SDK's analytics tracker library (its tracker settings), which no
 * registry serves: this only holds the values AnalyticsModule gives it.
 */
package analytics

import android.content.Context

class TrackerConfiguration(
    val context: Context,
    val implementationId: String,
    val clientId: String,
    val namespace: String,
    val endpoint: String,
    val platform: String,
    val version: String
)
