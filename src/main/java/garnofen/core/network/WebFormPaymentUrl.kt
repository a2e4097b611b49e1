/*
 * Gives the payment web form address for the injected environment: the exact string "PRODUCTION"
 * gets the live form, and any other value gets the staging one.
 */
package garnofen.core.network

import javax.inject.Inject
import javax.inject.Named

class WebFormPaymentUrl @Inject constructor(@Named("Environment") private val environment: String) : BaseUrl {

  companion object {
    private const val PAYMENT_WEB_FORM_PRODUCTION_URL =
        "https://secure.rentals.example/rentalpay/paymentform?type=OTA_VehResRQ&mobile=true&hideButton=true&lang=EN"
    private const val PAYMENT_WEB_FORM_STAGING_URL =
        "https://dev.rentals.example/rentalpay/paymentform?type=OTA_VehResRQ&mobile=true&hideButton=true&lang=EN"
  }

  /**
   * Both addresses carry the same fixed query and differ only in host.
   */
  override fun url() =
      if (environment == "PRODUCTION") PAYMENT_WEB_FORM_PRODUCTION_URL else PAYMENT_WEB_FORM_STAGING_URL
}
