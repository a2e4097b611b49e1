package com.ixrerex.droid.easyjet.util.engage

import hp.y_2

/**
 * Wrapper class holding the OkHttp client
 */
class OkHttpClientWrapper(val okHttpClient: y_2)
