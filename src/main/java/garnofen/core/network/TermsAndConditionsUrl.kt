package garnofen.core.network

import javax.inject.Inject

/**
 * Host of the rental terms and conditions.
 */
class TermsAndConditionsUrl @Inject constructor() : BaseUrl {

  override fun url(): String = "https://terms.rental.example/"
}
