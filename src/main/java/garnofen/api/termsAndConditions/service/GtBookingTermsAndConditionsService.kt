/*
 * Declares a Retrofit GET endpoint at /core/gt/terms that returns booking terms items for the
 * language given in lang.
 */
package garnofen.api.termsAndConditions.service

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GtBookingTermsAndConditionsService {

    /**
     * Both query values are sent exactly as passed by the caller.
     */
    @GET("/core/gt/terms")
    fun getGtBookingTermsAndConditions(@Query("tojson") json: String,
                                       @Query("lang") lang: String): Call<ArrayList<TermsAndConditionsItem>>

}
