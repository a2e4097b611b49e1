/*
 * Callback that receives cached items plus an optional auth error, or a failure value.
 */
package com.ixrerex.droid.easyjet.data.local.cache

import com.ixrerex.droid.easyjet.data.model.ErrorResponse

interface CacheCallback<T> {
    fun success(objects: Collection<@JvmSuppressWildcards T>, authErrorResponse: ErrorResponse? = null)
    fun failure(e: Any?)
}
