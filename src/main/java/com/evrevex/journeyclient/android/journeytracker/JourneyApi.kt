/*
 * Retrofit interface that posts external details to the timeline widget endpoint and emits one
 * wrapped Widget result.
 */
package com.evrevex.journeyclient.android.journeytracker

import com.evrevex.journeytracker.domain.ExternalDetails
import com.evrevex.journeytracker.domain.Widget
import com.evrevex.journeytracker.transport.Result
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface JourneyApi {

    @POST("timeline/widget")
    fun getWidget(@Body externalDetails: ExternalDetails): Single<Result<Widget>>
}
