package com.belnevio.sse.datacollection.snapshots

import android.os.Build
import android.os.Environment
import android.provider.Settings
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.SystemSettingsModel

object SystemSettingsSnapshot : ISnapshot {

    override val snapshotType: Snapshots
        get() = Snapshots.SYSTEM_SETTINGS

    /**
     * Each call builds exactly one model and wraps it as a single-element list.
     */
    override fun capture(): ModelListWrapper<SystemSettingsModel> {
        val context = MMECore.instance.appContext

        val contentResolver = context.getContentResolver()

        // Settings getString returns null for an unset key, so any of these fields may be null.
        val waitForDebugger = Settings.Global.getString(contentResolver, Settings.Global.WAIT_FOR_DEBUGGER)
        val networksAvailableNotificationOn =
            Settings.Global.getString(contentResolver, "wifi_networks_available_notification_on")
        // These stay null below API 23, where their settings are not read.
        var dtmfToneType: String? = null
        var vibrateWhenRinging: String? = null

        // DTMF_TONE_TYPE_WHEN_DIALING exists only from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            dtmfToneType = Settings.System.getString(contentResolver, Settings.System.DTMF_TONE_TYPE_WHEN_DIALING)
            vibrateWhenRinging = Settings.System.getString(contentResolver, "vibrate_when_ringing")
        }

        // The arguments are positional and mostly nullable strings, so a reordering still compiles
        // but stores values under the wrong fields. Keep this order matching SystemSettingsModel.
        val model = SystemSettingsModel(
            waitForDebugger,
            networksAvailableNotificationOn,
            Settings.System.getString(contentResolver, Settings.System.ACCELEROMETER_ROTATION),
            dtmfToneType,
            Settings.System.getString(contentResolver, "dtmf_tone"),
            Settings.System.getString(contentResolver, "end_button_behavior"),
            Settings.System.getString(contentResolver, Settings.System.FONT_SCALE),
            Settings.System.getString(contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED),
            Settings.System.getString(contentResolver, "mode_ringer_streams_affected"),
            Settings.System.getString(contentResolver, Settings.System.NOTIFICATION_SOUND),
            Settings.System.getString(contentResolver, "mute_streams_affected"),
            Settings.System.getString(contentResolver, Settings.System.RINGTONE),
            Settings.System.getString(contentResolver, Settings.System.SCREEN_BRIGHTNESS),
            Settings.System.getString(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE),
            Settings.System.getString(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT),
            Settings.System.getString(contentResolver, Settings.System.SOUND_EFFECTS_ENABLED),
            Settings.System.getString(contentResolver, Settings.System.TEXT_AUTO_CAPS),
            Settings.System.getString(contentResolver, Settings.System.TEXT_AUTO_PUNCTUATE),
            Settings.System.getString(contentResolver, Settings.System.TEXT_AUTO_REPLACE),
            Settings.System.getString(contentResolver, Settings.System.TEXT_SHOW_PASSWORD),
            Settings.System.getString(contentResolver, Settings.System.TIME_12_24),
            Settings.System.getString(contentResolver, Settings.System.VIBRATE_ON),
            vibrateWhenRinging,
            Environment.getExternalStorageState(),
            Settings.Secure.getString(contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
        )

        return ModelListWrapper(listOf(model))
    }
}
