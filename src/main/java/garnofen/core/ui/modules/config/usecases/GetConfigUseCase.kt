/*
 * Fetches the config file through ConfigFileAPI and only prints whether the result was a success,
 * returning nothing to the caller.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.core.utils.Result

class GetConfigUseCase (private val configFileAPI: ConfigFileAPI){

    suspend operator fun invoke() {
        val configFiles = configFileAPI.getConfigFile()
        when (configFiles) {
            is Result.Success -> println("Configs has been updated!")
            else -> println("Failed to update configs!")
        }
    }
}
