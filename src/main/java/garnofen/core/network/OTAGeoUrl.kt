package garnofen.core.network

import javax.inject.Inject
import javax.inject.Named

/**
 * Host of the OTA availability, locations and rental services. Only "PRODUCTION" gets the live host; every other environment the test host.
 */
class OTAGeoUrl @Inject constructor(@Named("Environment") private val environment: String) : BaseUrl {

  companion object {
    private const val URL = "https://otageo.rental.example"
    private const val URL_TEST = "https://external-dev.rental.example"
  }

  override fun url(): String = hostFor(environment, URL, URL_TEST)
}
