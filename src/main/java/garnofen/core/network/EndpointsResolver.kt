/*
 * Maps the injected environment name to a translations path and a config file path, and build()
 * bundles them into EndpointData. Only the exact, case-sensitive string "PRODUCTION" selects the
 * live directories; "STAGING" and any other value use the test ones.
 */
package garnofen.core.network

import javax.inject.Inject
import javax.inject.Named

class EndpointsResolver @Inject constructor(@Named("Environment") private val environment: String) {

  companion object {
    private const val CONFIG_DIRECTORY = "native_config/"
    private const val CONFIG_TEST_DIRECTORY = "test_native_config/"
    private const val LANGUAGES_TRANSLATIONS = "translations"
    private const val LANGUAGES_TEST_DIRECTORY = "test_translations"
  }

  /**
   * Example: in production this yields "native_config/config.json", and in any other environment
   * "test_native_config/config.json".
   */
  private fun configJsonUrl(): String { return configPath() + "config.json" }

  private fun configPath(): String = when (environment) {
    "PRODUCTION" -> CONFIG_DIRECTORY
    "STAGING" -> CONFIG_TEST_DIRECTORY
    else -> CONFIG_TEST_DIRECTORY
  }

  private fun translationsPath(): String = when (environment) {
    "PRODUCTION" -> LANGUAGES_TRANSLATIONS
    "STAGING" -> LANGUAGES_TEST_DIRECTORY
    else -> LANGUAGES_TEST_DIRECTORY
  }

  fun build() = EndpointData(
    translationsPath(),
    configJsonUrl()
  )
}
