/*
 * Implements SessionRepository by passing the app info straight to SessionApi and returning the
 * unexecuted Call for the caller to run.
 */
package com.ixrerex.droid.easyjet.data.remote.session

import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AppInfo

import retrofit2.Call

class DefaultSessionRepository(private val sessionApi: SessionApi) : SessionRepository {
    override fun getApplicationConfigSynchrounous(appInfo: AppInfo): Call<AppConfig> {
        return sessionApi.getApplicationConfigSynchrounous(appInfo)
    }

}
