package garnofen.core.network

import javax.inject.Inject
import javax.inject.Named

class PaymentUrl @Inject constructor(@Named("Environment") private val environment: String) : BaseUrl {

  companion object {
    private const val PAYMENT_URL = "https://secure.rentals.example"
    private const val PAYMENT_URL_TEST = "https://dev-pay.rentals.example"
  }

  /**
   * Case-sensitive: only "PRODUCTION" gets the live host, an http(s) address the server it names,
   * and staging and unknown values reach the test host.
   */
  override fun url(): String {
    return when (environment) {
      "PRODUCTION" -> PAYMENT_URL
      else -> hostFor(environment, PAYMENT_URL, PAYMENT_URL_TEST)
    }
  }
}
