package garnofen.core.network

import javax.inject.Inject

/**
 * Host that receives the SDK's error and event reports.
 */
class ReportingUrl @Inject constructor() : BaseUrl {

  override fun url(): String = "https://reporting.rental.example/"
}
