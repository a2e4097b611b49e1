package localization

import com.ixrerex.droid.easyjet.domain.model.Language
import java.util.Locale

/** Whether the app has a language of its own for the device's locale. */
object LocaleSupport {

    fun isDeviceLocaleSupported(): Boolean =
        Language.values().any { it.code == Locale.getDefault().language }
}
