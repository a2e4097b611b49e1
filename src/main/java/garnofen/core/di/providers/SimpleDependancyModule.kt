/*
 * Builds the location-search client without a dependency container, as a chain of plain functions.
 * provideNewLocationsAPI runs the chain in order: an OkHttpClient with fixed timeouts, the host
 * for the environment, a Gson with custom adapters, a Retrofit joining the three, and a
 * CommonService proxy from that Retrofit. The proxy goes into LocationsAPI with the target name
 * and the device language. Nothing is cached, so each call produces new clients. Two other
 * functions build the list of accepted place types.
 */
package garnofen.core.di.providers

import garnofen.api.common.rq.Pos
import garnofen.api.gson.ActionSerializer
import garnofen.api.gson.IpToCountryRQSerializer
import garnofen.api.gson.LocationDetailLocationRQSerializer
import garnofen.api.gson.LocationDetailRQSerializer
import garnofen.api.gson.LocationSearchRQSerializer
import garnofen.api.gson.LoyaltyAccountSerializer
import garnofen.api.gson.POSSerializer
import garnofen.api.gson.UtilRQSerializer
import garnofen.api.gson.VehLocSearchCriterionSerializer
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.models.Location
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.Action
import garnofen.api.ota.common.util.UtilRQ
import garnofen.core.data.scope.Engine
import garnofen.core.network.OTAGeoUrl
import garnofen.external.type.CTSdkEnvironment

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Appends eight place types to the caller's list and returns that same list object, so the
 * argument is changed in place. Passing the one-element list from
 * providesSimpleGTValidationListStrict gives nine entries with "airport" first. Passing one list
 * twice repeats the eight.
 */
fun providesSimpleGTValidationList(
        strictList: ArrayList<String>): List<String> {
    strictList.addAll(listOf("point_of_interest",
            "establishment",
            "premise",
            "ct_route",
            "postcode",
            "postal_code",
            "train",
            "street_address"))

    return strictList
}

/**
 * Returns a new mutable list on each call, so an append by providesSimpleGTValidationList never
 * carries into a later call.
 */
fun providesSimpleGTValidationListStrict(): ArrayList<String> {
    return arrayListOf("airport")
}

/**
 * Location is bound to LocationDetailLocationRQSerializer, so any Location handled by this Gson
 * uses that adapter, not only one inside a detail request. Pretty printing only changes the JSON
 * layout.
 */
fun providesSimpleCommonServiceGSON(): Gson {
    return GsonBuilder()
            .registerTypeAdapter(UtilRQ::class.java, UtilRQSerializer())
            .registerTypeAdapter(Action::class.java, ActionSerializer())
            .registerTypeAdapter(IpToCountryRQ::class.java, IpToCountryRQSerializer())
            .registerTypeAdapter(LocationSearchRQ::class.java, LocationSearchRQSerializer())
            .registerTypeAdapter(LoyaltyAccountRequest::class.java, LoyaltyAccountSerializer())
            .registerTypeAdapter(VehLocSearchCriterion::class.java, VehLocSearchCriterionSerializer())
            .registerTypeAdapter(LocationDetailRQ::class.java, LocationDetailRQSerializer())
            .registerTypeAdapter(Location::class.java, LocationDetailLocationRQSerializer())
            .registerTypeAdapter(Pos::class.java, POSSerializer())
            .setPrettyPrinting()
            .create()
}

/**
 * Only PRODUCTION gives "Production"; every other environment value falls to the else branch and
 * gives "Test".
 */
fun providesSimpleAPITarget(ctSdkEnvironment: CTSdkEnvironment): String {
    return when (ctSdkEnvironment) {
        CTSdkEnvironment.PRODUCTION -> "Production"
        else -> "Test"
    }
}

/**
 * The language is read from Locale.getDefault() at call time, so a later change of the default
 * locale needs a new call. currency is passed before country, in the same order ApiModule uses.
 * engine defaults to null.
 */
fun provideNewLocationsAPI(logging: Boolean,
                           ctSdkEnvironment: CTSdkEnvironment,
                           clientId: String,
                           country: String,
                           currency: String,
                           orderID: String?, engine: Engine? = null): LocationsAPI {

    return LocationsAPI(
            provideSimpleCommonService(
                    providesSimpleCommonServiceRetrofit(
                            providesSimpleOkHttpClient(logging),
                            providesSimpleApiUrl(ctSdkEnvironment),
                            providesSimpleCommonServiceGSON())),
            providesSimpleAPITarget(ctSdkEnvironment),
            Locale.getDefault().language, clientId, currency, country, orderID, engine)
}

fun provideSimpleCommonService(
        retrofit: Retrofit): CommonService =
        retrofit.create(CommonService::class.java)

/**
 * Retrofit's baseUrl rejects a URL that has path segments but no trailing slash, so the host from
 * providesSimpleApiUrl must keep that form. The RxJava adapter from create() makes Observables
 * that run synchronously on the subscribing thread unless the caller adds a scheduler.
 */
fun providesSimpleCommonServiceRetrofit(
        okHttpClient: OkHttpClient,
        url: String,
        gson: Gson
): Retrofit {
    return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
}

/**
 * The OTA host that the environment setting selects (OTAGeoUrl), in line with the "Test" target above.
 */
fun providesSimpleApiUrl(ctSdkEnvironment: CTSdkEnvironment): String = OTAGeoUrl(ctSdkEnvironment.name).url()


/**
 * Connect, write and read each time out after 30 seconds. With logging on, the BODY level writes
 * full request and response headers and bodies to the log.
 */
fun providesSimpleOkHttpClient(logging: Boolean): OkHttpClient {
    val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

    if (logging) {
        okHttpClient.addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        })
    }

    return okHttpClient.build()
}
