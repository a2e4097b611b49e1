/*
 * Declares a Retrofit GET to /add whose query map is sent as already encoded.
 */
package garnofen.api.abandonment.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AbandonService {
    @GET("/add")
    fun add(@QueryMap(encoded = true) options: Map<String?, String?>): Call<String>
}
