package com.ixrerex.droid.easyjet.data.remote.providers.interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import sensor.ChallengeManager

/**
 *  A okhttp client interceptor who`s job is to add a X-Client-App to the header.
 *  X-Client-App is a String value who has following structure ( ANDROID/<version code>/width=<screen width> )
 *
 *  @param context
 *  added currently to get the screen width.
 */
internal class ClientAppInterceptor(private val context: Context) : Interceptor {

	val CLIENT_APP_KEY = "X-Client-App"
	val CLIENT_APP_VALUE = "ANDROID/%s/width=%s"
	val COMMIT_BOOKING = "booking/commit"


	/**
	 * True when the encoded path contains a listed fragment and the method matches exactly; a
	 * substring match also catches longer paths that contain a fragment.
	 */
	private fun filteredRequestPathContains(originalRequest: Request): Boolean {
		val filteredRequestPath = listOf(
			"booking/availabilitydetailswithcreditcardfeeoption" to "GET",
			"booking/searchcriteria" to "POST",
			"booking/selectflight" to "POST",
			"profile/viewbookings" to "POST",
			"profile/viewholidays" to "POST",
			"profile/profile" to "POST",
			"apis/apisretrievable" to "POST",
			COMMIT_BOOKING to "POST"
		)

		for ((key,value) in filteredRequestPath){
			if( originalRequest.url.encodedPath.contains(key) && originalRequest.method == value )
			{
				return true
			}
		}

		return false
	}


	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()
		val requestBuilder: Request.Builder = originalRequest.newBuilder()

		// Example: a 1080-pixel-wide screen gives "ANDROID/28302/width=1080"; the width is 0 when
		// resources are null. header() replaces any earlier value.
		requestBuilder.header(CLIENT_APP_KEY, String.format(CLIENT_APP_VALUE, 28302L, context.resources?.displayMetrics?.widthPixels ?: 0))

		/*
		The sensor data header is only added to the filtered request paths
		 */
		if (filteredRequestPathContains(originalRequest)){
			// Sensor data is fetched again for every matching request, not cached.
			val acfSensorToken = ChallengeManager.getSensorData()
			requestBuilder.header("X-acf-sensor-data", acfSensorToken)
		}



		return chain.proceed(requestBuilder.build())
	}
}
