/*
 * Declares a Retrofit GET endpoint that returns privacy policy items for the language given in
 * lang.
 */
package garnofen.api.termsAndConditions.service

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PrivacyPoliciesService {

    /**
     * The leading slash resolves against the base URL's host root, dropping any base path.
     */
    @GET("/core/privacy-policies")
    fun getPrivacyPolicies(@Query("tojson") json: String,
                           @Query("lang") lang: String): Call<ArrayList<TermsAndConditionsItem>>

}
