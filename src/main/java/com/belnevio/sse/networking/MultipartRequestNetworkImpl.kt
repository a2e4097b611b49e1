/*
 * Sends a byte array to a server as a single multipart form upload over OkHttp and wraps the
 * outcome in a result object. The one client is built in init with long timeouts, its own
 * interceptor, the interceptors added by NetworkInterceptors and, below Android 5.1, a TLS
 * 1.2-only socket factory. sendBytes posts the data and turns any exception into a null response.
 * If no 2xx reply came and the app may read network state, it checks connectivity so it can report
 * an unreachable host instead.
 */
package com.belnevio.sse.networking

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.awaitBytes
import com.belnevio.sse.ext.awaitSuspend
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted
import com.belnevio.sse.models.Payload
import com.belnevio.tools.TLSSSLSocketFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.ConnectionSpec
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.TlsVersion

class MultipartRequestNetworkImpl : INetwork {
	private val client: OkHttpClient
	/**
	 * These fixed part headers give every upload the form field name payload and file name
	 * file.txt, while the content type is set per call in sendBytes.
	 */
	private val multipartHeaders = Headers.Builder()
		.add("Content-Disposition", "form-data; filename=\"file.txt\"; name=\"payload\"")
		.build()

	init {
		val interceptor = Interceptor { chain: Interceptor.Chain -> proceedWithRequest(chain) }
		// The 300-second call timeout caps the whole exchange, connect and transfer included, so
		// the separate limits cannot add up past five minutes.
		val builder = OkHttpClient.Builder()
			.callTimeout(300, TimeUnit.SECONDS)
			.connectTimeout(60, TimeUnit.SECONDS)
			.readTimeout(300, TimeUnit.SECONDS)
			.writeTimeout(300, TimeUnit.SECONDS)
			.addInterceptor(interceptor)

		NetworkInterceptors.inject(builder)
		// TLS setup runs after the shared interceptors are injected, and the resulting client is
		// reused by every call.
		client = enableTls12OnPreLollipop(builder).build()
	}

	private fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
		// Only API levels below 22 get the custom factory, and newer devices keep OkHttp's default
		// TLS configuration.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			val sc = SSLContext.getInstance("TLSv1.2")
			// Null key managers, trust managers and random source make the context use the
			// platform defaults.
			sc.init(null, null, null)
			val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
			trustManagerFactory.init(null as KeyStore?)
			val trustManagers = trustManagerFactory.trustManagers
			// Only a single default X509 trust manager can be paired with the TLS 1.2 socket factory
			if (trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
				val trustManager = trustManagers[0] as X509TrustManager
				client.sslSocketFactory(TLSSSLSocketFactory(sc.socketFactory), trustManager)
				// With only TLS 1.2 allowed, a server offering just older protocols fails the
				// handshake on these devices.
				val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
					.tlsVersions(TlsVersion.TLS_1_2)
					.build()
				val specs = ArrayList<ConnectionSpec>()
				specs.add(cs)
				client.connectionSpecs(specs)
			}
		}
		return client
	}

	/**
	 * Returns true only if the active network uses cellular, Wi-Fi or Ethernet (API 23+), or if
	 * legacy network info says connected. The lint suppression relies on sendBytes checking
	 * ACCESS_NETWORK_STATE first.
	 */
	@SuppressLint("MissingPermission")
	private fun hasNetworkConnection(): Boolean {
		val connMgr = MMECore.getInstance().appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		var isConnected = false

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			connMgr.getNetworkCapabilities(connMgr.activeNetwork)?.let {
				if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(
						NetworkCapabilities.TRANSPORT_WIFI
					) || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
				) {
					isConnected = true
				}
			}
		} else {
			connMgr.activeNetworkInfo?.let { if (it.isConnected) isConnected = true }
		}

		return isConnected
	}

	private fun proceedWithRequest(chain: Interceptor.Chain): Response {

		val originalHttpUrl = chain.request().url

		val url = originalHttpUrl.newBuilder()
			.build()

		// Get the response from the server
		return chain.proceed(chain.request().newBuilder().url(url).build())
	}

	override fun preload() {
		// Do nothing
	}

	override suspend fun sendBytes(serverUrl: String, data: ByteArray): InMobileResult<NetworkResponse> {
		val requestBody: RequestBody = MultipartBody.Builder()
			.addPart(
				multipartHeaders,
				data.toRequestBody("application/octet-stream".toMediaTypeOrNull())
			)
			.setType(MultipartBody.FORM)
			.build()

		val request: Request = Request.Builder().url(serverUrl).post(requestBody).build()

		var response: Response? = null
		// An exception from the call or the body read is logged through bio and becomes a null
		// response, so callers get a failed result instead of a throw. The finally closes the
		// response even if reading the body fails.
		val networkResponse: NetworkResponse? = try {
			val call: Call = client.newCall(request)

			// Make request async with coroutines
			// Execute the request and get the response
			response = call.awaitSuspend()

			val code = response.code
			val body = response.body?.awaitBytes() ?: ByteArray(0)
			NetworkResponse(code, body)
		} catch (exc: Exception) {
			exc.bio()
			null
		} finally {
			response?.close()
		}

		// For example, a 404 gives success false but still returns the response with code 404 and
		// its body, while a 200 gives success true.
		val success = networkResponse != null && networkResponse.code in 200..299
		val permissionGranted =
			MMECore.getInstance().appContext.permissionGranted(Manifest.permission.ACCESS_NETWORK_STATE)

		try {
			// A 500 over working Wi-Fi skips this branch and falls through to the plain failed
			// result carrying the 500 response.
			if (permissionGranted && !success && !hasNetworkConnection()) {
				return InMobileResult(
					false,
					null,
					InMobileException("UNREACHABLE_HOST", "5121", "Host cannot be reached due to a network error")
				)
			}
		} catch (exc: Exception) {

			// If the connectivity query itself throws, the result is an internal error built from
			// the exception message, not the HTTP outcome.
			exc.bio()

			val err = "Internal error making multipart request: ${exc.message}"
			return InMobileResult(
				false,
				null,
				InMobileException("INTERNAL_ERROR_1", "5119", err)
			)
		}

		return InMobileResult(
			success,
			networkResponse,
			null
		)
	}

	override suspend fun sendPayload(payload: Payload): InMobileResult<NetworkResponse> {
		TODO("Not yet implemented")
	}

	companion object
}
