/*
 * Shows a loading dialog, then on a background thread sends one GET to url through a client whose
 * network interceptor opens the first URL outside the backend host. If the call throws, the URL is
 * opened directly unless it contains airportHotelRedirect, and the dialog is dismissed either way.
 */
package com.ixrerex.droid.easyjet.data.remote.providers

import android.app.Activity
import android.content.Context
import android.os.AsyncTask
import com.ixrerex.android.identity.auth.client.network.interceptor.TenantIdInterceptor
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.UserAgentInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.tenant.EjTenantIdProvider
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.droid.common.widget.LoadingDialog
import com.ixrerex.droid.easyjet.util.Logger
import java.net.CookieManager
import java.net.CookiePolicy
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request

internal class ExternalLinkRedirectRequest(val activity: Activity, val url: String): AsyncTask<Unit, Any, Boolean>() {

	/**
	 * The cast throws ClassCastException unless the context is an Activity.
	 */
	constructor(context: Context, url: String) : this(context as Activity, url)

	private val progressBar = LoadingDialog(activity)

	override fun doInBackground(vararg params: Unit): Boolean {

		return try {
			// A fresh cookie store for each task accepts every cookie, so cookies set by one
			// redirect hop are sent on the next hop of this call.
			val cookieManager = CookieManager().apply {
				setCookiePolicy(CookiePolicy.ACCEPT_ALL)
			}

			val client = OkHttpClient.Builder()
				.cookieJar(JavaNetCookieJar(cookieManager))
				.addInterceptor(TenantIdInterceptor(EjTenantIdProvider(activity)))
				.addInterceptor(UserAgentInterceptor(activity,activity.getString(R.string.app_name)))
				.addNetworkInterceptor(ExternalLinksInterceptor(activity))
				.build()


			val request: Request = Request.Builder()
				.url(url)
				.build()

			// Only the redirect chain matters, so the response is closed without reading its body.
			client.newCall(request).execute().close()
			true
		} catch (exception: Exception) {
			Logger.logException(exception)
			false
		}
	}


	override fun onPostExecute(result: Boolean) {
		if (!result && !url.contains("airportHotelRedirect")) {
			ExternalLinkLauncher.openUrl(activity, url)
		}
		progressBar.dismiss()
	}

	override fun onPreExecute() {
		progressBar.show()
	}

}
