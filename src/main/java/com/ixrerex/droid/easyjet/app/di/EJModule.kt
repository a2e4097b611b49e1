package com.ixrerex.droid.easyjet.app.di

import android.content.Context
import android.net.Uri

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

import dagger.Module
import dagger.Provides

import hg.g_2
import hg.y_2

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class EJModule {

    /**
     * The qualifier keeps this Retrofit apart from any other Retrofit binding. Injection sites
     * must use EasyJetQualifier to receive it. Singleton means the base URL and pinning are
     * resolved only once per component.
     */
    @EasyJetQualifier
    @Provides
    @Singleton
    fun provideRetrofit(context: Context, retrofit: Retrofit.Builder, okHttpClient: y_2): Retrofit {
        return retrofit.baseUrl(EndpointFactory.getEjsEndpoint(context))
            .client(okHttpClient.addCertificatePinner(context))
            .build()
    }

    // Pins the EJS host only when public key hashes are configured; otherwise the client is used as is.
    private fun y_2.addCertificatePinner(context: Context): y_2 {
        val pins = context.resources.getStringArray(R.array.public_key_hashes)
        return if (pins.isNotEmpty()) {
            val certificatePinner = buildCertificatePinner(context, pins)
            C().a(certificatePinner).C()
        } else {
            this
        }
    }

    private fun buildCertificatePinner(context: Context, pins: Array<String>): g_2 {

        // The pins are tied to the host of the same endpoint that provideRetrofit uses as its base
        // URL, so both follow EndpointFactory together.
        val endpoint = Uri.parse(EndpointFactory.getEjsEndpoint(context))

        val certificatePinnerBuilder = g_2.a_2()

        // Every configured hash is registered for this one host via the spread operator.
        certificatePinnerBuilder.a(endpoint.host ?: "", *pins)

        return certificatePinnerBuilder.a()
    }
}
