package com.ixrerex.droid.easyjet.util.engage

import com.google.inject.Provider

import hp.y_2

class OkHttpWrapperProvider : Provider<OkHttpClientWrapper> {

    /**
     * Returns a new wrapper on every call; nothing here is cached.
     */
    override fun get(): OkHttpClientWrapper {
        val okHttpClient = y_2.a_2().a()
        return OkHttpClientWrapper(okHttpClient)
    }
}
