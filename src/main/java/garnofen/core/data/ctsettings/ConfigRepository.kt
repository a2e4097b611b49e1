/*
 * Loads the config file from the remote API and falls back to the locally stored copy when the
 * call fails. On success it updates the local embedded version, saves the file locally and returns
 * it. On any other result it may report the error, then returns configLocal.configs.
 */
package garnofen.core.data.ctsettings

import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result

import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val configRemote: ConfigFileAPI,
    private val configLocal: CTSettings,
    private val coralogix: Reporting
) {

    suspend fun getConfigFile(): ConfigFile {
        val apiResult = configRemote.getConfigFile()
        return if (apiResult is Result.Success) {
            configLocal.updateConfigEmbeddedVersion()
            val data = apiResult.data
            // NewData and FromCacheData both carry a configFile, and the file is saved and
            // returned the same way in either case.
            val configFile = when (data) {
                is ConfigFileAPI.ConfigFileData.NewData -> data.configFile
                is ConfigFileAPI.ConfigFileData.FromCacheData -> data.configFile
            }
            configLocal.save(configFile)
            configFile
        } else {
            handleAndLogError(apiResult)
            fallbackToLocalCachedConfigFile()
        }
    }

    private fun fallbackToLocalCachedConfigFile(): ConfigFile {
        return configLocal.configs
    }

    private fun handleAndLogError(apiResult: Result<ConfigFileAPI.ConfigFileData>) {
        // Only a Result.Error is reported; any other non-success result falls back without a
        // report.
        if (apiResult is Result.Error) {
            // A ConfigFileFailure gives text such as "Code: <errorCode> Msg: <errorMessage>", and
            // other exceptions use their own message.
            val errorLog = when (apiResult.exception) {
                is ConfigFileAPI.ConfigFileEmptyBody -> {
                    "Empty Body error"
                }
                is ConfigFileAPI.ConfigFileFailure -> {
                    "Code: ${(apiResult.exception as ConfigFileAPI.ConfigFileFailure).errorCode} " +
                            "Msg: ${(apiResult.exception as ConfigFileAPI.ConfigFileFailure).errorMessage}"
                }
                else -> {
                    "Unknown error: ${apiResult.exception.message}"
                }
            }
            coralogix.sendReport(
                "error",
                "data_tag",
                errorLog,
                "ConfigFile"
            )
        }
    }
}
