package com.ixrerex.android.engage

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixrerex.android.engage.internal.EngageReceiverGsonAdapterFactory
import com.ixrerex.android.engage.internal.model.EngageTypeAdapterFactory

/**
 * Builds the Gson of Engage's encrypted storage, with the same date converters and adapter
 * factories as its network layer.
 */
internal class GsonProvider : () -> Gson {
    override fun invoke(): Gson = GsonBuilder()
        .apply { Converters.registerAll(this) }
        .registerTypeAdapterFactory(EngageReceiverGsonAdapterFactory.create())
        .registerTypeAdapterFactory(EngageTypeAdapterFactory.create())
        .create()
}
