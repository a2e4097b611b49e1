package garnofen.core.ui.modules.config

import android.content.Context

import garnofen.core.R
import garnofen.core.data.pojo.ConfigFile

import com.google.gson.Gson

/**
 * The config file that ships with the app (res/raw/config), used until one is fetched.
 */
class ConfigFileEmbedded(private val context: Context) {
    val configFile: ConfigFile by lazy {
        context.resources.openRawResource(R.raw.config).bufferedReader().use {
            Gson().fromJson(it, ConfigFile::class.java)
        } ?: ConfigFile()
    }
}
