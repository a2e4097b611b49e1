package ug

import android.content.Intent
import com.ixrerex.droid.easyjet.data.model.AirComponent
import vg.ShareIntentType

/** What the share screen shows or starts next; sealed, so the screen handles each case. */
sealed class ShareUiState {

    data class ComponentsLoaded(val components: List<AirComponent>) : ShareUiState()

    data class IntentReady(val type: ShareIntentType, val intent: Intent) : ShareUiState()

    data class ReminderRequested(
        val numberOfFlightComponents: Int,
        val componentIndex: Int,
        val reminderType: ReminderType,
        val screenName: String,
    ) : ShareUiState()

    /** Calendar intents started one after the other. */
    data class CalendarIntents(val intents: List<Intent?>) : ShareUiState()

    data class Failed(val message: String?) : ShareUiState()
}
