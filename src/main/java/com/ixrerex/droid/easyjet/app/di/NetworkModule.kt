package com.ixrerex.droid.easyjet.app.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.ixrerex.droid.common.Configuration
import com.ixrerex.droid.easyjet.BuildConfig
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.EJProjectResources
import com.ixrerex.droid.easyjet.data.remote.adapters.ByteBufferGsonAdapter
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorApi
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.AuthTokenIterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.ClientAppInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.DefaultRequestInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.RefreshSessionInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.TenantIdInterceptor
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.UserAgentInterceptor
import com.ixrerex.droid.easyjet.data.remote.session.DefaultSessionRepository
import com.ixrerex.droid.easyjet.data.remote.session.SessionApi
import com.ixrerex.droid.easyjet.data.remote.session.SessionRepository
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.ixrerex.platform.common.client.impl.json.gson.DateTimeTypeConverter
import hg.ad_2
import hg.n_2
import hg.u_2
import hg.y_2
import ht.a_2
import if_.c_2
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkModule {
    @Singleton
    fun getGsonFactory(): Converter.Factory {
        // Lenient parsing accepts JSON that strict Gson would reject. c_2 and ByteBuffer values go
        // through the registered adapters.
        val gson = GsonBuilder().setLenient()
                .registerTypeAdapter(c_2::class.java, DateTimeTypeConverter())
                .registerTypeAdapter(ByteBuffer::class.java, ByteBufferGsonAdapter())
                .create()

        return GsonConverterFactory.create(gson)
    }

    @Singleton
    fun httpLoggingInterceptor(): a_2 {
        val httpLoggingInterceptor = a_2()

        // Only debug builds use BODY. Release and any other build type get NONE.
        when (BuildConfig.BUILD_TYPE) {
            "debug" -> httpLoggingInterceptor.a(a_2.a_3.BODY)
            "release" -> httpLoggingInterceptor.a(a_2.a_3.NONE)
            else -> httpLoggingInterceptor.a(a_2.a_3.NONE)
        }

        return httpLoggingInterceptor
    }

    /**
     * Mediator Api Client
     */
    @Singleton
    fun provideMediatorRestManager(context: Context, commonRetrofit: Retrofit.Builder, okHttpClient: y_2): MediatorRestManager {
        // Only the mediator API gets AuthTokenIterceptor; the other clients built in this module
        // do not carry it.
        val retrofit = commonRetrofit.baseUrl(EndpointFactory.getEjmEndpoint(context))
                .client(okHttpClient.C()
                        .a(AuthTokenIterceptor(context)).C())
                .build()
        val mediatorApi = retrofit.create<MediatorApi>(MediatorApi::class.java)
        return MediatorRestManager(mediatorApi)
    }

    @Singleton
    fun provideRetrofitBuilder(gsonFactory: Converter.Factory): Retrofit.Builder {
        return Retrofit.Builder()
                .addConverterFactory(gsonFactory)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    @Singleton
    fun provideOkHttpClient(builder: y_2.a_2): y_2 = builder.C()

    /** Okhttp client with Interceptors:
     * 1. httpLoggingInterceptor
     * 2. refreshSessionInterceptor
     * 3. defaultRequestInterceptor
     */
    @Singleton
    fun provideOkHttpBuilder(context: Context, httpLoggingInterceptor: a_2, @LanguageSettingsQualifier language: String, retrofitBuilder: Retrofit.Builder, userService: EJUserService): y_2.a_2 {
        // The config object is attached to the builder before logging and the session
        // interceptors.
        val config = n_2()
        config.a(1)

        // Configuration is initialised before any interceptor below is constructed.
        Configuration.init(context, EJProjectResources())

        // On top of the base builder, this adds the config, logging, session refresh and default
        // request handling, in that order.
        return okHttpBuilder(context, language)
                .a(config)
                .a(httpLoggingInterceptor)
                .a(RefreshSessionInterceptor(context, initRepo(retrofitBuilder, context, language), userService))
                .a(DefaultRequestInterceptor())
    }

    /**
     * This base builder is shared by the main client and the session API. It sets 60 s read and
     * connect timeouts plus the client-app, tenant, user-agent and language interceptors.
     */
    private fun okHttpBuilder(context: Context, language: String): y_2.a_2 {
        return y_2.a_2().b(READ_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
                .c(CONNECT_TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
                .a(ClientAppInterceptor(context))
                .a(TenantIdInterceptor(context))
                .a(UserAgentInterceptor(context, context.getString(R.string.app_name)))
                .a(object : u_2 {
                    @Throws(IOException::class)
                    override fun intercept(chain: u_2.a_2): ad_2 {
                        // LANGUAGE_KEY is paired with the language fixed when this builder was
                        // made. Later language changes do not reach this client.
                        return chain.a(chain.a().b()
                                .a(LANGUAGE_KEY, language)
                                .a())
                    }
                })
    }

    /**
     * The session API gets its own client from the base builder, without
     * RefreshSessionInterceptor, so session calls never pass back through the refresh logic.
     */
    private fun initRepo(retrofit: Retrofit.Builder, context: Context, language: String): SessionRepository {
        val sessionApi = retrofit
                .baseUrl(EndpointFactory.getEjsEndpoint(context))
                .client(okHttpBuilder(context, language).C())
                .build()
                .create(SessionApi::class.java)

        return DefaultSessionRepository(sessionApi)
    }
}
