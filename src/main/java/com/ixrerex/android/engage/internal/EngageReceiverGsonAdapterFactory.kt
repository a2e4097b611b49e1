package com.ixrerex.android.engage.internal

import com.google.gson.TypeAdapterFactory
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory

/**
 * Register the factory from create() with Gson so the pushed model types get their adapters.
 */
@GsonTypeAdapterFactory
abstract class EngageReceiverGsonAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): TypeAdapterFactory {
            return AutoValueGson_EngageReceiverGsonAdapterFactory()
        }
    }
}
