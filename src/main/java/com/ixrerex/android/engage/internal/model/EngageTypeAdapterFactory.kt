/*
 * Gives Java callers a static create() that returns the AutoValue Gson factory built for this
 * annotated class, ready to register with Gson.
 */
package com.ixrerex.android.engage.internal.model

import com.google.gson.TypeAdapterFactory
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory

@GsonTypeAdapterFactory
abstract class EngageTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): TypeAdapterFactory {
            return AutoValueGson_EngageTypeAdapterFactory()
        }
    }
}
