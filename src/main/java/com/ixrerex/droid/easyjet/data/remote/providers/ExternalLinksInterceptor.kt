/*
 * Interceptor that opens the first request URL lacking app-backend.example through
 * ExternalLinkLauncher and still forwards every request; the flag is per instance, so later hops
 * are never opened again.
 */
package com.ixrerex.droid.easyjet.data.remote.providers

import android.content.Context
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ExternalLinksInterceptor(val context: Context) : Interceptor {
	private var openedCustomTab = false

	override fun intercept(chain: Interceptor.Chain): Response {
		val newRequest: Request = chain.request().newBuilder().build()
		val url = chain.request().url.toString()
		if (! url.contains("app-backend.example") && ! openedCustomTab) {
			openedCustomTab = true
			ExternalLinkLauncher.openUrl(context, url)
		}
		return chain.proceed(chain.request())

	}
}
