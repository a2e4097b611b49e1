package garnofen.core.network

/**
 * Paths for translations and the config file, chosen per environment.
 */
internal data class EndpointData(
  val translationsEndpoint: String,
  val configFileEndpoint: String
)
