package utils

import android.os.Build

/** Language helpers of the itinerary's texts. */
object LocaleUtils {

    /**
     * Whether quantity texts can use plural resources: the platform picks the plural form of the
     * app's language from ICU's plural rules, which it has from Android 7.0 (API 24). Older
     * versions take the screen's fixed one-day/many-days texts.
     */
    @JvmStatic
    fun supportsPlurals(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
