/*
 * Builds the app's named Retrofit clients for Dagger, one per backend, each pairing an injected
 * OkHttpClient and base URL with a Gson-backed converter factory. Every Retrofit provider reads
 * its URL from an injected URL holder, wraps a Gson in either GsonCustomFactory or the stock
 * GsonConverterFactory, and passes all three to createRetrofitInstance. The Gson instances are
 * also provided here: an unqualified plain one, plus "GsonHelper", "CommonServiceGSON" and
 * "TermsAndConditionsGSON". The Gson qualifier a Retrofit requests therefore decides how its
 * bodies are parsed. Each Retrofit binding is a singleton, built once per component.
 */
package garnofen.core.di.providers.api

import garnofen.api.gson.ArrayListTermsAndConditionsItemJsonDeserializer
import garnofen.api.gson.GsonCustomFactory
import garnofen.api.gson.ParagraphItemTypeAdapter
import garnofen.api.termsAndConditions.models.rs.ParagraphData
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.di.providers.providesSimpleCommonServiceGSON
import garnofen.core.network.BookingUrl
import garnofen.core.network.CDNUrl
import garnofen.core.network.OTAGeoUrl
import garnofen.core.network.PaymentUrl
import garnofen.core.network.ReportingUrl
import garnofen.core.network.RetrofitFactory
import garnofen.core.network.TaggingUrl
import garnofen.core.network.TermsAndConditionsUrl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {

    /**
     * Every Retrofit in this module is built through here, so url, client and converter reach
     * RetrofitFactory in the same order for all of them.
     */
    private fun createRetrofitInstance(
        url: String,
        client: OkHttpClient,
        converterFactory: Converter.Factory,
    ): Retrofit {
        return RetrofitFactory(url, client, converterFactory).build()
    }

    @Provides
    @Named("RetrofitWithGson")
    @Singleton
    fun providesRetrofit(
        okHttpClient: OkHttpClient,
        otaGeoUrl: OTAGeoUrl,
        @Named("GsonHelper") gson: Gson,
    ): Retrofit {
        // RetrofitWithGson and CommonServiceRetrofit share the OTAGeoUrl base but use different
        // Gson instances and converter factories, so services on them can parse the same JSON
        // differently.
        val url = otaGeoUrl.url()
        val factory = GsonCustomFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    @Provides
    @Named("BookingPaymentRetrofit")
    @Singleton
    fun providesBookingPaymentRetrofit(
        okHttpClient: OkHttpClient,
        paymentUrl: PaymentUrl,
        @Named("GsonHelper") gson: Gson,
    ): Retrofit {
        val url = paymentUrl.url()
        val factory = GsonCustomFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    @Provides
    @Named("BookingDetailsRetrofit")
    @Singleton
    fun providesBookingDetailsRetrofit(
        okHttpClient: OkHttpClient,
        bookingUrl: BookingUrl,
        @Named("GsonHelper") gson: Gson,
    ): Retrofit {
        val url = bookingUrl.url()
        val factory = GsonCustomFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    @Provides
    @Named("ReportingRetrofit")
    @Singleton
    fun providesReportingRetrofit(
        okHttpClient: OkHttpClient,
        reportingUrl: ReportingUrl,
        @Named("GsonHelper") gson: Gson,
    ): Retrofit {
        val url = reportingUrl.url()
        val factory = GsonCustomFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    @Provides
    @Singleton
    fun providesGson(): Gson = Gson()

    @Provides
    @Named("GsonHelper")
    @Singleton
    fun providesGsonHelperGSON(): Gson = GsonHelper.getGson()

    @Provides
    @Named("TCRetrofit")
    @Singleton
    fun providesTCRetrofit(
        okHttpClient: OkHttpClient,
        termsAndConditionsUrl: TermsAndConditionsUrl,
        @Named("TermsAndConditionsGSON") gson: Gson,
    ): Retrofit {
        val url = termsAndConditionsUrl.url()
        // Uses the stock GsonConverterFactory, so parsing is driven by the adapters registered on
        // the TermsAndConditionsGSON instance.
        val factory = GsonConverterFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    @Provides
    @Named("CDNRetrofit")
    @Singleton
    fun providesCDNRetrofit(okHttpClient: OkHttpClient, cdnUrl: CDNUrl, gson: Gson): Retrofit {
        val url = cdnUrl.url()
        val factory = GsonCustomFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    /**
     * Same CDN base URL and plain Gson as CDNRetrofit; only the CacheableHttpClient differs,
     * giving two separate singletons for one host.
     */
    @Provides
    @Named("CacheableCdnRetrofit")
    @Singleton
    fun providesCacheableCDNRetrofit(
        @Named("CacheableHttpClient") okHttpClient: OkHttpClient,
        cdnUrl: CDNUrl,
        gson: Gson,
    ): Retrofit {
        val url = cdnUrl.url()
        val factory = GsonCustomFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    @Provides
    @Named("CommonServiceGSON")
    fun providesCommonServiceGSON(): Gson = providesSimpleCommonServiceGSON()

    @Provides
    @Named("CommonServiceRetrofit")
    @Singleton
    fun providesCommonServiceRetrofit(
        okHttpClient: OkHttpClient,
        otaGeoUrl: OTAGeoUrl,
        @Named("CommonServiceGSON") gson: Gson,
    ): Retrofit {
        val url = otaGeoUrl.url()
        val factory = GsonConverterFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    @Provides
    @Named("TaggingRetrofit")
    @Singleton
    fun providesTaggingRetrofit(
        okHttpClient: OkHttpClient,
        taggingUrl: TaggingUrl,
        @Named("GsonHelper") gson: Gson,
    ): Retrofit {
        val url = taggingUrl.url()
        // Takes the GsonHelper Gson like the booking and reporting providers but wraps it in the
        // stock GsonConverterFactory instead of GsonCustomFactory.
        val factory = GsonConverterFactory.create(gson)
        return createRetrofitInstance(url, okHttpClient, factory)
    }

    /**
     * Unscoped, so a fresh builder and Gson are made per injection; TCRetrofit, being a singleton,
     * keeps one.
     */
    @Provides
    @Named("TermsAndConditionsGSON")
    fun providesTermsAndConditionsGSON(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(ParagraphData::class.java, ParagraphItemTypeAdapter())
        // The anonymous TypeToken subclass keeps the generic argument, so this deserializer is
        // registered for ArrayList<TermsAndConditionsItem> only; Gson matches registered types
        // exactly, and other list types are unaffected.
        builder.registerTypeAdapter(
            object : TypeToken<ArrayList<TermsAndConditionsItem>>() {}.type,
            ArrayListTermsAndConditionsItemJsonDeserializer(),
        )
        return builder.create()
    }
}
