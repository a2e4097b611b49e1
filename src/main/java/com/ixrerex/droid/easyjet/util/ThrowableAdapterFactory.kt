/*
 * Gson factory that serves a ThrowableTypeAdapter for Throwable types and returns null for all
 * others, so Gson moves on to its next factory.
 */
package com.ixrerex.droid.easyjet.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class ThrowableAdapterFactory private constructor() : TypeAdapterFactory {
    override fun <T> create(gson: Gson?, type: TypeToken<T>?) : TypeAdapter<T>? {
        // A null token or null raw type also gets the Throwable adapter.
        return if (type == null || type.rawType == null || Throwable::class.java.isAssignableFrom(type.rawType)) {
            @Suppress("UNCHECKED_CAST")
            ThrowableTypeAdapter() as TypeAdapter<T>
        } else {
            null
        }
    }

    companion object {
        val INSTANCE = ThrowableAdapterFactory()
    }
}
