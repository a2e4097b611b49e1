package navigation

import android.app.Activity
import android.content.Intent

/**
 * Starts a screen with an intent already holding its extras (ControlFlowActivity's hand-over).
 */
object ActivityNavigator {

    @JvmStatic
    fun start(activity: Activity, screen: Class<out Activity>, intent: Intent) {
        intent.setClass(activity, screen)
        activity.startActivity(intent)
    }
}
