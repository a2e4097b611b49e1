/*
 * Assembles the network stack from shared pieces: a lenient Gson converter, one Retrofit.Builder
 * that carries the converters and RxJava adapters, and an OkHttpClient.Builder. That builder's
 * interceptors add client, tenant, user-agent and language headers before logging, session refresh
 * and default request handling run. The mediator client is derived from the main client and adds
 * an auth-token interceptor. Session refresh calls go through a second, plainer client built by
 * okHttpBuilder alone, so they skip logging, refresh and the one-request dispatcher.
 */
package com.ixrerex.droid.easyjet.app.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.ixrerex.droid.common.Configuration
import com.ixrerex.droid.easyjet.BuildConfig
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.EJProjectResources
import com.ixrerex.droid.easyjet.data.remote.ByteBufferGsonAdapter
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorApi
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.AuthTokenIterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.ClientAppInterceptor
import com.ixrerex.droid.easyjet.data.utils.interceptors.DefaultRequestInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.RefreshSessionInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.TenantIdInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.UserAgentInterceptor
import com.ixrerex.droid.easyjet.data.remote.session.DefaultSessionRepository
import com.ixrerex.droid.easyjet.data.remote.session.SessionApi
import com.ixrerex.droid.easyjet.data.remote.session.SessionRepository
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.ixrerex.platform.common.client.impl.json.gson.DateTimeTypeConverter
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkModule {
    @Singleton
    fun getGsonFactory(): Converter.Factory {
        // Lenient parsing accepts JSON that strict Gson would reject. DateTime and ByteBuffer values go
        // through the registered adapters.
        val gson = GsonBuilder().setLenient()
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
                .registerTypeAdapter(ByteBuffer::class.java, ByteBufferGsonAdapter())
                .create()

        return GsonConverterFactory.create(gson)
    }

    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()

        // Only the exact build type "debug" logs full bodies; "release" and any other type, such
        // as a staging build, log nothing.
        when (BuildConfig.BUILD_TYPE) {
            "debug" -> httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            "release" -> httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            else -> httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }

        return httpLoggingInterceptor
    }

    /**
     * Mediator Api Client
     */
    @Singleton
    fun provideMediatorRestManager(context: Context, commonRetrofit: Retrofit.Builder, okHttpClient: OkHttpClient): MediatorRestManager {
        // newBuilder keeps the shared client's interceptors and its one-request dispatcher, and
        // appends AuthTokenIterceptor after them.
        val retrofit = commonRetrofit.baseUrl(EndpointFactory.getEjmEndpoint(context))
                .client(okHttpClient.newBuilder()
                        .addInterceptor(AuthTokenIterceptor(context)).build())
                .build()
        val mediatorApi = retrofit.create<MediatorApi>(MediatorApi::class.java)
        return MediatorRestManager(mediatorApi)
    }

    @Singleton
    fun provideRetrofitBuilder(gsonFactory: Converter.Factory): Retrofit.Builder {
        // Both RxJava 1 and RxJava 2 call adapters are registered, so API interfaces may return
        // either kind; Retrofit tries converters in the order added, Gson before scalars.
        return Retrofit.Builder()
                .addConverterFactory(gsonFactory)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    /**
     * Builds the client from the configured builder, and the mediator client is derived from the
     * instance this returns.
     */
    @Singleton
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    /** Okhttp client with Interceptors:
     * 1. httpLoggingInterceptor
     * 2. refreshSessionInterceptor
     * 3. defaultRequestInterceptor
     */
    @Singleton
    fun provideOkHttpBuilder(context: Context, httpLoggingInterceptor: HttpLoggingInterceptor, @LanguageSettingsQualifier language: String, retrofitBuilder: Retrofit.Builder, userService: EJUserService): OkHttpClient.Builder {
        // With maxRequests at 1 the dispatcher runs at most one asynchronous call at a time; later
        // calls queue until the running one finishes.
        val config = Dispatcher()
        config.maxRequests = 1

        // Configuration is initialised with the project resources here, before the builder and its
        // interceptors are created.
        Configuration.init(context, EJProjectResources())

        // OkHttp runs application interceptors in the order they were added, so logging, refresh
        // and DefaultRequestInterceptor see requests that have already passed the four
        // interceptors from okHttpBuilder, Accept-Language included.
        return okHttpBuilder(context, language)
                .dispatcher(config)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(RefreshSessionInterceptor(context, initRepo(retrofitBuilder, context, language), userService))
                .addInterceptor(DefaultRequestInterceptor())
    }

    /**
     * Each call returns a fresh builder with 60,000 ms read and connect timeouts, so the main and
     * session clients do not share interceptor lists.
     */
    private fun okHttpBuilder(context: Context, language: String): OkHttpClient.Builder {
        return OkHttpClient.Builder().readTimeout(READ_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
                .addInterceptor(ClientAppInterceptor(context))
                .addInterceptor(TenantIdInterceptor(context))
                .addInterceptor(UserAgentInterceptor(context, context.getString(R.string.app_name)))
                .addInterceptor(object : Interceptor {
                    // addHeader appends, so an Accept-Language header the caller already set stays
                    // next to this one.
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader(LANGUAGE_KEY, language)
                                .build())
                    }
                })
    }

    /**
     * The session client has no RefreshSessionInterceptor, so a refresh request made from that
     * interceptor cannot trigger another refresh.
     */
    private fun initRepo(retrofit: Retrofit.Builder, context: Context, language: String): SessionRepository {
        val sessionApi = retrofit
                .baseUrl(EndpointFactory.getEjsEndpoint(context))
                .client(okHttpBuilder(context, language).build())
                .build()
                .create(SessionApi::class.java)

        return DefaultSessionRepository(sessionApi)
    }
}
