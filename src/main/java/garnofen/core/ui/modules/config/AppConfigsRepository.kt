package garnofen.core.ui.modules.config

import garnofen.core.data.ctsettings.ConfigUseCase
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.ctsettings.languages.LanguagesRepository
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase
import garnofen.core.ui.modules.config.usecases.IpToCountryRepository
import garnofen.core.ui.modules.sales.data.GetSalesUseCase
import garnofen.core.utils.Result
import javax.inject.Inject

/**
 * Loads what the SDK needs before its first availability request: the session's engine ids
 * (ip to country), the remote config, the translations and the search's locations.
 */
class AppConfigsRepository @Inject constructor(
    private val ipToCountryRepository: IpToCountryRepository,
    private val locationUseCase: GetLocationUseCase,
    private val loyaltyUseCase: GetLoyaltyUseCase,
    private val salesUseCase: GetSalesUseCase,
    private val configUseCase: ConfigUseCase,
    private val languagesRepository: LanguagesRepository
) {

    /**
     * A failed ip-to-country call is returned as it is and nothing else is loaded; otherwise the
     * result is the locations' (Success(false) when a location could not be found).
     */
    suspend fun load(): Result<Boolean> {
        val ipToCountry = ipToCountryRepository.get()
        if (ipToCountry is Result.Error) return ipToCountry
        configUseCase.getConfigFile()
        languagesRepository.getLanguageMap(null)
        return locationUseCase.getLocation()
    }

    /** The SDK's config file (remote, or the embedded copy when the fetch fails). */
    suspend fun configFile(): ConfigFile = configUseCase.getConfigFile()
}
