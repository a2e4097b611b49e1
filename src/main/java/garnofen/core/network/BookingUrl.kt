package garnofen.core.network

import javax.inject.Inject
import javax.inject.Named

/**
 * Host of the reservation look-up service. Only "PRODUCTION" gets the live host; every other environment the test host.
 */
class BookingUrl @Inject constructor(@Named("Environment") private val environment: String) : BaseUrl {

  companion object {
    private const val URL = "https://otares.vendor.example"
    private const val URL_TEST = "https://external-dev.vendor.example"
  }

  override fun url(): String = hostFor(environment, URL, URL_TEST)
}
