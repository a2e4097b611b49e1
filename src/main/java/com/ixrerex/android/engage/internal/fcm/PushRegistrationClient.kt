/*
 * Contract for obtaining, caching, refreshing and deleting the device's push registration id.
 */
package com.ixrerex.android.engage.internal.fcm

import androidx.annotation.WorkerThread
import java.io.IOException

interface PushRegistrationClient {
    fun getCachedRegistrationId(): String?
    @WorkerThread
    fun register(): PushRegisterResult
    fun forceTokenUpdate(): String
    @Throws(IOException::class)
    fun unregister()
}
