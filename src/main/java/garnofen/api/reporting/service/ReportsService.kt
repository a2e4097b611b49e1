package garnofen.api.reporting.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The reporting server (ReportingUrl): one report a request, its fields as query parameters.
 */
interface ReportsService {
    @GET("/")
    fun sendReport(@QueryMap report: Map<String, String>): Call<Void>
}
