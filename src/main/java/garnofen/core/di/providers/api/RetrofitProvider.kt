/*
 * Builds the Retrofit instances the app talks to, one per backend base URL, each bound under its
 * own Dagger name so ServiceProvider can pick the right one. Each Retrofit provider is handed the
 * single client from providesOkHttpClient. The Gson used for parsing differs by backend: the
 * GsonHelper instance, a plain default Gson, or the terms-and-conditions and common-service
 * variants. Base URLs and the logging flag are injected as named values, and every @Named string
 * on a parameter must match a provider's name exactly, or Dagger cannot resolve the binding.
 */
package garnofen.core.di.providers.api

import garnofen.api.gson.ArrayListTermsAndConditionsItemJsonDeserializer
import garnofen.api.gson.GsonCustomFactory
import garnofen.api.gson.ParagraphItemTypeAdapter
import garnofen.api.gson.ToStringFactory
import garnofen.api.termsAndConditions.models.rs.ParagraphItem
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.di.providers.providesSimpleCommonServiceGSON
import garnofen.core.di.providers.providesSimpleCommonServiceRetrofit
import garnofen.core.di.providers.providesSimpleOkHttpClient

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import dagger.Module
import dagger.Provides

import hp.y_2 as OkHttpClient

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitProvider {

    @Provides
    @Singleton
    @Named("RetrofitWithGson")
    fun providesRetrofit(
        okHttpClient: OkHttpClient,
        @Named("ApiUrl") url: String,
        @Named("GsonHelper") gson: Gson
    ): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(url)

        // Retrofit asks converter factories in the order they were added and uses the first one
        // that returns a converter, so ToStringFactory gets the first chance at each type before
        // the Gson-based factory.
        builder.addConverterFactory(ToStringFactory())
        builder.addConverterFactory(GsonCustomFactory.create(gson))
        // Among the Retrofits built directly in this class, only this one registers the RxJava
        // call adapter, so only services created from it can declare RxJava return types.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create())

        return builder.client(okHttpClient).build()
    }

    @Provides
    @Singleton
    @Named("CommonServiceRetrofit")
    fun providesCommonServiceRetrofit(
        okHttpClient: OkHttpClient,
        @Named("ApiUrl") url: String,
        @Named("CommonServiceGSON") gson: Gson
    ): Retrofit = providesSimpleCommonServiceRetrofit(okHttpClient, url, gson)

    /**
     * Takes the unqualified Gson from providesGson, a default Gson with no custom adapters, and
     * adds no ToStringFactory, so conversion goes straight to the stock Gson converter.
     */
    @Provides
    @Singleton
    @Named("CDNRetrofit")
    fun providesCDNRetrofit(okHttpClient: OkHttpClient, @Named("CDNUrl") url: String, gson: Gson): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
        return builder.client(okHttpClient).build()
    }

    /**
     * TermsAndConditionsGSON is not scoped, so Dagger builds a fresh Gson each time it is
     * injected; this Retrofit is a singleton, so it keeps the one it received on first build.
     */
    @Provides
    @Singleton
    @Named("TCRetrofit")
    fun providesTCRetrofit(
        okHttpClient: OkHttpClient,
        @Named("TCUrl") url: String,
        @Named("TermsAndConditionsGSON") gson: Gson
    ): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
        return builder.client(okHttpClient).build()
    }

    /**
     * Differs from booking, reporting and abandon by using the standard GsonConverterFactory after
     * ToStringFactory instead of GsonCustomFactory.
     */
    @Provides
    @Singleton
    @Named("TaggingRetrofit")
    fun providesTaggingRetrofit(okHttpClient: OkHttpClient, @Named("TaggingUrl") url: String, @Named("GsonHelper") gson: Gson): Retrofit {
        val builder = Retrofit.Builder().baseUrl(url)
        builder.addConverterFactory(ToStringFactory())
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder.client(okHttpClient).build()
    }

    /**
     * Booking, reporting and abandon are configured like RetrofitWithGson except for their base
     * URL and the lack of the RxJava call adapter.
     */
    @Provides
    @Singleton
    @Named("BookingRetrofit")
    fun providesBookingRetrofit(okHttpClient: OkHttpClient, @Named("BookingUrl") url: String, @Named("GsonHelper") gson: Gson): Retrofit {
        val builder = Retrofit.Builder().baseUrl(url)
        builder.addConverterFactory(ToStringFactory())
        builder.addConverterFactory(GsonCustomFactory.create(gson))
        return builder.client(okHttpClient).build()
    }

    @Provides
    @Singleton
    @Named("ReportingRetrofit")
    fun providesReportingRetrofit(okHttpClient: OkHttpClient, @Named("ReportingUrl") url: String, @Named("GsonHelper") gson: Gson): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(url)
        builder.addConverterFactory(ToStringFactory())
        builder.addConverterFactory(GsonCustomFactory.create(gson))
        return builder.client(okHttpClient).build()
    }

    @Provides
    @Singleton
    @Named("AbandonRetrofit")
    fun providesAbandonRetrofit(okHttpClient: OkHttpClient, @Named("AbandonUrl") url: String, @Named("GsonHelper") gson: Gson): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(url)
        builder.addConverterFactory(ToStringFactory())
        builder.addConverterFactory(GsonCustomFactory.create(gson))
        return builder.client(okHttpClient).build()
    }

    /**
     * One client for the whole component; the Logging flag is passed straight to
     * providesSimpleOkHttpClient.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(@Named("Logging") logging: Boolean): OkHttpClient = providesSimpleOkHttpClient(logging)

    @Provides
    @Singleton
    @Named("GsonHelper")
    fun providesGsonHelperGSON(): Gson = GsonHelper.getGson()

    @Provides
    @Singleton
    fun providesGson(): Gson = Gson()

    /**
     * Gson matches an adapter registered by Type only against that exact type, so the custom
     * deserializer applies where the declared type is ArrayList<TermsAndConditionsItem>.
     */
    @Provides
    @Named("TermsAndConditionsGSON")
    fun providesTermsAndConditionsGSON(): Gson = GsonBuilder()
        .registerTypeAdapter(ParagraphItem::class.java, ParagraphItemTypeAdapter())
        .registerTypeAdapter(object : TypeToken<ArrayList<TermsAndConditionsItem>>() {}.type, ArrayListTermsAndConditionsItemJsonDeserializer())
        .create()

    /**
     * Also unscoped, so each injection gets a new instance from providesSimpleCommonServiceGSON.
     */
    @Provides
    @Named("CommonServiceGSON")
    fun providesCommonServiceGSON(): Gson = providesSimpleCommonServiceGSON()
}
