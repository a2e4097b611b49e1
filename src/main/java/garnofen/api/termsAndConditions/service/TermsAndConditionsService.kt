/*
 * Retrofit interface for the terms server. Each of its four GET endpoints takes the same tojson
 * and lang query parameters and yields a list of titled sections. A Call does nothing until it is
 * executed or enqueued.
 */
package garnofen.api.termsAndConditions.service

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The terms server (TermsAndConditionsUrl): each document as a list of titled sections.
 */
interface TermsAndConditionsService {

    /**
     * Rental terms; lang selects the language of the returned sections.
     */
    @GET("/core/terms")
    fun getRentalTermsAndConditions(@Query("tojson") json: String,
                                    @Query("lang") lang: String): Call<ArrayList<TermsAndConditionsData>>

    /**
     * Terms for the "gt" booking path, with the same parameters as the rental terms.
     */
    @GET("/core/gt/terms")
    fun getGtBookingTermsAndConditions(@Query("tojson") json: String,
                                       @Query("lang") lang: String): Call<ArrayList<TermsAndConditionsData>>

    @GET("/core/privacy-policies")
    fun getPrivacyPolicies(@Query("tojson") json: String,
                           @Query("lang") lang: String): Call<ArrayList<TermsAndConditionsData>>

    /**
     * The B2B privacy policies, separate from the ones at /core/privacy-policies.
     */
    @GET("/core/b2b-privacy-policies")
    fun getB2BPrivacyPolicies(@Query("tojson") json: String,
                              @Query("lang") lang: String): Call<ArrayList<TermsAndConditionsData>>
}
