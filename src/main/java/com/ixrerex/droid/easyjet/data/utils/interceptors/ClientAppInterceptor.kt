/*
 * Formats an X-Client-App key and value from the app version and screen width, then passes them
 * through the chain's builder calls on each intercepted call.
 */
package com.ixrerex.droid.easyjet.data.utils.interceptors

import android.content.Context
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import hp.ad_2 as Response
import hp.u_2 as Interceptor
import java.io.IOException

class ClientAppInterceptor(private val context: Context) : Interceptor {

    val CLIENT_APP_KEY = "X-Client-App"
    /**
     * The two %s slots take the app version, then the width in pixels; a width of 1080 gives
     * ANDROID/<version>/width=1080.
     */
    val CLIENT_APP_VALUE = "ANDROID/%s/width=%s"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.a_2): Response {
        val original = chain.a()
        val builder = original.e()
        // Width falls back to 0 when resources or displayMetrics is null, so the value keeps all
        // three parts.
        builder.a(
            CLIENT_APP_KEY,
            String.format(
                CLIENT_APP_VALUE,
                EJMediatorController.getAppVersion(context),
                context.resources?.displayMetrics?.widthPixels ?: 0
            )
        )
        return chain.a(builder.a())
    }
}
