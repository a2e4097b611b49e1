/*
 * Suspending contract that fetches a token wrapped in a Result, which may hold a failure.
 */
package com.ixrerex.droid.easyjet.data.model

interface AppCheckTokenExecutor {
    suspend fun getToken(): Result<String>
}
