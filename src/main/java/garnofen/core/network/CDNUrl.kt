package garnofen.core.network

import javax.inject.Inject

/**
 * Host of the SDK's configuration and translation files.
 */
class CDNUrl @Inject constructor() : BaseUrl {

  override fun url(): String = "https://cdn.rental.example/"
}
