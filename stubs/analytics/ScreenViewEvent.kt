/*
 * Stand-in for the screen-view event of the car hire SDK's analytics tracker library, which no
 * registry serves. It only holds what the SDK hands it: the screen's name and type and the
 * engine's ids of the current load, user, session and query.
 */
package analytics

class ScreenViewEvent(
    val name: String,
    val type: String,
    val engineLoadId: String?,
    val uniqueId: String?,
    val sessionId: String?,
    val queryId: String?
)
