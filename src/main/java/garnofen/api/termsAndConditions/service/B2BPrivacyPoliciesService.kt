/*
 * Declares a Retrofit GET endpoint that returns B2B privacy policy items for the language passed
 * in lang.
 */
package garnofen.api.termsAndConditions.service

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface B2BPrivacyPoliciesService {

    /**
     * The returned Call sends nothing until it is executed or enqueued.
     */
    @GET("/core/b2b-privacy-policies")
    fun getB2BPrivacyPolicies(@Query("tojson") json: String,
                              @Query("lang") lang: String): Call<ArrayList<TermsAndConditionsItem>>

}
