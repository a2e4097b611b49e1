package locale

import android.content.Context
import android.content.res.Configuration
import com.ixrerex.droid.easyjet.app.MainApplication

/**
 * Wraps a screen's base context in the app's locale (MainApplication.getAppLocale: the device
 * language mapped to one the app supports), so its resources resolve in that language.
 */
object LocaleContextWrapper {

    @JvmStatic
    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(MainApplication.getInstance().appLocale)
        return context.createConfigurationContext(configuration)
    }
}
