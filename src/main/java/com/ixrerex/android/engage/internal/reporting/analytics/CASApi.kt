package com.ixrerex.android.engage.internal.reporting.analytics

import com.ixrerex.android.engage.internal.reporting.model.ReportingEvents
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface to the campaign analytics service: one batch of reporting events a call.
 */
internal interface CASApi {

    @POST("events")
    fun sendEvents(@Body events: ReportingEvents): Call<ResponseBody>
}
