package com.ixrerex.droid.easyjet.util.engage

import okhttp3.OkHttpClient

/**
 * Wrapper class holding the OkHttp client
 */
class OkHttpClientWrapper(val okHttpClient: OkHttpClient)
