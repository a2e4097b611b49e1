/*
 * Declares the Retrofit endpoints for APIS rules, the country list, and retrieving and saving APIS
 * details. Each call returns an RxJava Single that emits one parsed response or an error. The
 * paths are relative to the Retrofit base URL.
 */
package com.ixrerex.droid.easyjet.data.remote.apis

import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single

interface ApisApi {
    companion object {
        const val APIS_RULES = "apis/apisrules"
        const val APIS_DETAILS = "apis/apisdetails"
        const val APIS_RETRIEVABLE = "apis/apisretrievable"
        const val COUNTRIES = "country/countries"
    }

    @GET(ApisApi.APIS_RULES)
    fun getApisRules(): Single<EJAPISRules>

    @GET(ApisApi.COUNTRIES)
    fun getCountries(): Single<List<Location.Country>>

    @POST(ApisApi.APIS_RETRIEVABLE)
    @JvmSuppressWildcards
    fun getApisUserData(@Body requestMap: Map<String, Any>): Single<List<EJRetrievedAPIS>>

    @POST(ApisApi.APIS_DETAILS)
    fun saveApisUserData(@Body request: ApisDetails): Single<ApisDetailsResponse>

}
