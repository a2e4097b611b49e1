package garnofen.core.network

import javax.inject.Inject
import javax.inject.Named

/**
 * Host of the SDK's configuration and translation files: one host for every environment (the
 * environment picks the folders, EndpointsResolver), or the server the environment setting names.
 */
class CDNUrl @Inject constructor(@Named("Environment") private val environment: String) : BaseUrl {

  override fun url(): String = "https://cdn.rental.example/".let { hostFor(environment, it, it) }
}
