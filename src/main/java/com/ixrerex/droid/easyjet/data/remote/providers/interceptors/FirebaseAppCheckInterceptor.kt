/*
 * Adds an X-Firebase-AppCheck header only to requests whose path contains
 * booking/availabilitydetailswithcreditcardfeeoption; every other request passes through
 * unchanged. The token is fetched synchronously for each matching request.
 */
package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import com.ixrerex.droid.easyjet.data.model.AppCheckTokenProvider
import kotlinx.coroutines.runBlocking
import com.ixrerex.droid.easyjet.util.Logger
import okhttp3.Interceptor
import okhttp3.Response

class FirebaseAppCheckInterceptor(private val appCheckTokenProvider: AppCheckTokenProvider) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()
		val requestWithAppCheckToken = originalRequest.newBuilder()
		if (originalRequest.url.encodedPath.contains("booking/availabilitydetailswithcreditcardfeeoption")){
			getFirebaseAppCheckToken().let { appcheckTokenAsHeader ->
				requestWithAppCheckToken.addHeader(appcheckTokenAsHeader.first, appcheckTokenAsHeader.second)
			}


		}

        return chain.proceed(requestWithAppCheckToken.build())
    }

    fun getFirebaseAppCheckToken(): Pair<String, String> {
        // runBlocking holds the interceptor thread until the provider returns; when the result
        // holds no value, the header is still added with an empty value.
        val result = runBlocking {
			appCheckTokenProvider.provideAppCheckToken()
        }
        val received = result.getOrNull() ?: ""
        // The log shows *** for a received token, never its value.
        Logger.log("class: [FirebaseAppCheckInterceptor], action: [result received, token: ${if (received.isEmpty()) "" else "***"}], thread: [${Thread.currentThread().id}}]")
        return "X-Firebase-AppCheck" to received
    }
}
