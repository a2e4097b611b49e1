package com.ixrerex.droid.easyjet.data.utils.interceptors

import android.content.Context
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ClientAppInterceptor(private val context: Context) : Interceptor {

    /**
     * Header value example: "ANDROID/<app version>/width=1080".
     */
    val CLIENT_APP_KEY = "X-Client-App"
    val CLIENT_APP_VALUE = "ANDROID/%s/width=%s"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        builder.header(
            CLIENT_APP_KEY,
            String.format(
                CLIENT_APP_VALUE,
                EJMediatorController.getAppVersion(context),
                context.resources?.displayMetrics?.widthPixels ?: 0
            )
        )
        return chain.proceed(builder.build())
    }
}
