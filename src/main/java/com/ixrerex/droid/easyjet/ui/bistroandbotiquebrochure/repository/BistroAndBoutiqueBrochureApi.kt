/*
 * Retrofit endpoints for the brochure: a GET of the relative path "publication" returns its
 * details as the model, and a streamed GET fetches any given absolute URL.
 */
package com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.repository

import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.domain.model.BistroAndBoutiqueBrochureInformationModel
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface BistroAndBoutiqueBrochureApi {

    @GET("publication")
    suspend fun getBrochureInformation(): BistroAndBoutiqueBrochureInformationModel

    @Streaming
    @GET
    suspend fun downloadZIPBrochure(@Url url: String): ResponseBody
}
