/*
 * Abstracts fetching the app config as a Call that the caller executes.
 */
package com.ixrerex.droid.easyjet.data.remote.session

import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo

import retrofit2.Call

interface SessionRepository {

	fun getApplicationConfigSynchrounous(appInfo: AppInfo): Call<AppConfig>

}
