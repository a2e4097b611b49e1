package app.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches a URL and reads its JSON body as the given class. An answer of 400 or more throws
 * StatusException with its code.
 */
class RequestClient(private val okHttpClient: OkHttpClient, private val gson: Gson) {

    fun sendRequest(url: String, type: Class<*>): ApiResponse {
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.code >= 400) throw StatusException(response.code)
            return ApiResponse(response.code, gson.fromJson(response.body?.string(), type))
        }
    }
}
