package garnofen.core.di.providers

import android.content.Context

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The HTTP clients of the SDK's API clients: a plain one, and one with an HTTP cache for the CDN
 * files, which the CDN revalidates (304).
 */
@Module
object OkHttpModule {
    private const val CACHE_SIZE_BYTES = 5L * 1024 * 1024

    @Provides
    @Singleton
    fun providesOkHttpClient(@Named("Logging") isLogRequestsAndResponses: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        if (isLogRequestsAndResponses) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named("CacheableHttpClient")
    fun providesCacheableOkHttpClient(
        appContext: Context,
        @Named("Logging") isLogRequestsAndResponses: Boolean
    ): OkHttpClient = providesOkHttpClient(isLogRequestsAndResponses).newBuilder()
        .cache(Cache(File(appContext.cacheDir, "garnofen_http"), CACHE_SIZE_BYTES))
        .build()

    /**
     * No hosts are pinned: which hosts the clients call is a setting.
     */
    @Provides
    fun createCertificatePinner(): CertificatePinner = CertificatePinner.DEFAULT
}
