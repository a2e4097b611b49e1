/*
 * Exposes an AppCheckState alongside a suspending call that supplies a token as a Result.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.domain.model.AppCheckState

interface AppCheckTokenProvider {

    val appCheckState: AppCheckState

    suspend fun provideAppCheckToken(): Result<String>
}
