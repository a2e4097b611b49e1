package com.ixrerex.droid.easyjet.data.remote.sojern

import com.ixrerex.droid.easyjet.data.model.analytics.SojernRequest
import com.ixrerex.droid.easyjet.data.remote.AnalyticRestService
import com.ixrerex.droid.easyjet.util.Logger
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Repository to send analytic event towards Sojern.
 *
 * @param analyticRestService Retrofit API used to post Sojern events.
 */
class SojernAnalyticsRepository(private val analyticRestService: AnalyticRestService) {

    /**
     * Post analytic event who is passed in parameter.
     *
     * @param request Analytic event object to post to Sojern
     * @return the response, or null when the call failed with an I/O error
     */
    fun postSojernAnalyticEvent(request: SojernRequest?): Response<Void>? {

        val sojernRequest: Call<Void> = analyticRestService.advertAnalyticEvent(request)

        return try {
            // Retrofit's execute() is synchronous and blocks the calling thread until the call
            // completes.
            sojernRequest.execute()
        } catch (e: IOException) {
            // Only I/O failures give null; HTTP error statuses still return a Response, and other
            // exceptions propagate.
            Logger.d(e)
            null
        }
    }
}
