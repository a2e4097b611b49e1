package garnofen.core.network

import javax.inject.Inject

/**
 * Host that receives the SDK's tracking tags.
 */
class TaggingUrl @Inject constructor() : BaseUrl {

  override fun url(): String = "https://tagging.rental.example/"
}
