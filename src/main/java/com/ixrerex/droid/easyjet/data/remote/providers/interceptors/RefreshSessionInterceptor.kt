/*
 * Retries a view-bookings call once when the server reports an expired session. Each request is
 * sent first, and a non-200 body is parsed as an ErrorResponse. When the call matches the expiry
 * case, the app config is fetched synchronously and SessionHandler builds a new request. The
 * retry's response then replaces the first one.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import android.content.Context

import com.google.gson.Gson
import com.ixrerex.droid.easyjet.app.ConfigurationService
import com.ixrerex.droid.easyjet.app.SessionHandler
import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.ErrorResponse
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.session.SessionRepository

import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class RefreshSessionInterceptor(
    private val context: Context,
    private val sessionRepository: SessionRepository,
    private val userService: EJUserService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Locking on the interceptor sends concurrent requests through one at a time, so two
        // expired calls cannot refresh the session at the same moment.
        synchronized(this) {
            val request: Request = chain.request()

            var initialResponse: Response = chain.proceed(
				request
					.newBuilder()
					.build()
			)

            // peekBody copies the body without consuming it, so the caller can still read the
            // original response when no retry happens.
            val body: ResponseBody = initialResponse.peekBody(Long.MAX_VALUE)
            val error: ErrorResponse? = if(initialResponse.code != HttpURLConnection.HTTP_OK) {
				parseErrorResponse(body)
			} else {
				null
			}

            if (isViewBookingHasSessionExpire(
                    initialResponse,
                    error,
                    request
                )
            ) {
                val response: retrofit2.Response<AppConfig> =
                    sessionRepository.getApplicationConfigSynchrounous(ConfigurationService.getAppInfo(userService)).execute()
                val newRequestBuilder: Request.Builder = request.newBuilder()
                val sessionHandler = SessionHandler(context)
                sessionHandler.setCookies(newRequestBuilder, request)
                sessionHandler.processCustomHeaders(request, response.raw())
                val newRequest: Request = newRequestBuilder.build()

                // retry the request
                initialResponse.close()
                initialResponse = chain.proceed(newRequest)
            }

            return initialResponse
        }
    }

    /**
     * Every exception is swallowed, so an empty or unparseable body gives null.
     */
    private fun parseErrorResponse(initialResponse: ResponseBody?): ErrorResponse? {
        var errorResponse: ErrorResponse? = null
        try {
            errorResponse = Gson().fromJson(initialResponse?.string(), ErrorResponse::class.java)
        } catch (exc: Exception) {
        }
        return errorResponse
    }

    private fun isViewBookingHasSessionExpire(
        initialResponse: Response,
        error: ErrorResponse?,
        request: Request
    ): Boolean {
        // Example: a 500 with SESSION_EXPIRED on a path containing profile/viewbookings is
        // retried, while the same error on another path, or a 401, is returned unchanged.
        return (initialResponse.code == 500
                && error != null
                && error.errorType == ErrorType.SESSION_EXPIRED
                && request.url.encodedPath.contains("profile/viewbookings"))
    }
}
