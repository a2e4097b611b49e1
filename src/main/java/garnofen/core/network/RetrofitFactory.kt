package garnofen.core.network

import garnofen.api.gson.ToStringFactory

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

/**
 * One API client's Retrofit: its base URL, HTTP client and JSON converter; plain strings pass
 * through as text, and calls may return RxJava observables.
 */
class RetrofitFactory(
    private val url: String,
    private val client: OkHttpClient,
    private val converterFactory: Converter.Factory
) {
    fun build(): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(ToStringFactory())
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(client)
        .build()
}
