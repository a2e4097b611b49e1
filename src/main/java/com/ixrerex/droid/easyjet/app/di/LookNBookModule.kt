package com.ixrerex.droid.easyjet.app.di

import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.remote.booking.LooknBookApi
import com.ixrerex.droid.easyjet.data.remote.booking.LooknBookRepositoryImpl
import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import okhttp3.OkHttpClient
import javax.inject.Singleton
import retrofit2.Retrofit

class LookNBookModule {
    @LookAndBookQualifier
    @Singleton
    fun provideLookNBookRetrofit(
        lookNBookRetrofit: Retrofit.Builder,
        okHttp: OkHttpClient
    ): Retrofit {
        // Retrofit requires a base URL ending in a slash, so relative endpoint paths resolve under
        // the version segment.
        // Outside production, the server that the environment setting names takes the host's place.
        EndpointFactory.getLocalServer(MainApplication.getInstance())?.let {
            return lookNBookRetrofit.baseUrl(it + "v1.0/").client(okHttp).build()
        }
        return lookNBookRetrofit.baseUrl("https://api.lookbook.example/v1.0/").client(okHttp).build()
    }

    @Singleton
    fun provideLooknBookRepository(
        @LookAndBookQualifier retrofit: Retrofit
    ): LooknBookRepository {
        // The repository gets an API built only from the qualified Retrofit.
        val api = retrofit.create(LooknBookApi::class.java)
        return LooknBookRepositoryImpl(api)
    }
}
