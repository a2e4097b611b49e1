/*
 * Provides the singleton Retrofit, marked with EasyJetQualifier, that calls the EJS endpoint from
 * EndpointFactory. provideRetrofit sets that base URL and passes the injected OkHttpClient through
 * addCertificatePinner. That step reads the public_key_hashes array and, when it is non-empty,
 * derives a client that pins those hashes for the endpoint's host.
 */
package com.ixrerex.droid.easyjet.app.di

import android.content.Context
import android.net.Uri

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

import dagger.Module
import dagger.Provides

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class EJModule {

    @EasyJetQualifier
    @Provides
    @Singleton
    fun provideRetrofit(context: Context, retrofit: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit {
        return retrofit.baseUrl(EndpointFactory.getEjsEndpoint(context))
            .client(okHttpClient.addCertificatePinner(context))
            .build()
    }

    // Pins the EJS host only when public key hashes are configured; otherwise the client is used as is.
    private fun OkHttpClient.addCertificatePinner(context: Context): OkHttpClient {
        val pins = context.resources.getStringArray(R.array.public_key_hashes)
        return if (pins.isNotEmpty()) {
            val certificatePinner = buildCertificatePinner(context, pins)
            // newBuilder shares the original client's connection pool and dispatcher, but the
            // pinner is set only on the derived client, so other users of the injected
            // OkHttpClient are not pinned.
            newBuilder().certificatePinner(certificatePinner).build()
        } else {
            this
        }
    }

    private fun buildCertificatePinner(context: Context, pins: Array<String>): CertificatePinner {

        val endpoint = Uri.parse(EndpointFactory.getEjsEndpoint(context))

        val certificatePinnerBuilder = CertificatePinner.Builder()

        // The host comes from the same endpoint used as the base URL, keeping pins and requests on
        // one host. Each hash must start with sha256/ or sha1/, or add throws
        // IllegalArgumentException when the Retrofit is first provided.
        certificatePinnerBuilder.add(endpoint.host ?: "", *pins)

        return certificatePinnerBuilder.build()
    }
}
