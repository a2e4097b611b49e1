/*
 * Wraps a freshly built OkHttpClient with default settings and no interceptors, making a new one
 * on every get() call.
 */
package com.ixrerex.droid.easyjet.util.engage

import com.google.inject.Provider

import okhttp3.OkHttpClient

class OkHttpWrapperProvider : Provider<OkHttpClientWrapper> {

    override fun get(): OkHttpClientWrapper {
        val okHttpClient = OkHttpClient.Builder().build()
        return OkHttpClientWrapper(okHttpClient)
    }
}
