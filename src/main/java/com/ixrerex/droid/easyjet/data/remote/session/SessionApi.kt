/*
 * Declares the Retrofit POST that sends app info to application/config and returns the AppConfig
 * as a Call.
 */
package com.ixrerex.droid.easyjet.data.remote.session

import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SessionApi {

	@POST("application/config")
	fun getApplicationConfigSynchrounous(
		@Body appInfo: AppInfo
	): Call<AppConfig>

}
