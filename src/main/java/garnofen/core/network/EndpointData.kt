/*
 * Holds the two endpoint paths that EndpointsResolver.build() produces.
 */
package garnofen.core.network

data class EndpointData(
  val translationsEndpoint: String,
  val configFileEndpoint: String
)
