/*
 * Builds the client chain for the common OTA service with plain top-level functions: a Gson with
 * custom serializers for its request types, an OkHttp client with fixed timeouts, optional body
 * logging and TLS 1.2 forced on older Android releases, and a Retrofit instance that joins them to
 * a base host chosen by environment. provideNewLocationsAPI runs the whole chain on each call and
 * wraps the resulting CommonService in a LocationsAPI. The environment string picks both the host
 * and the target. Only the exact text "PRODUCTION" selects the production values, so any other
 * value, including a lowercase spelling, falls through to the test side. The last two functions
 * build two lists of place-type strings.
 */
package garnofen.core.di.providers

import android.os.Build
import android.util.Log

import garnofen.api.common.rq.Pos
import garnofen.api.gson.ActionSerializer
import garnofen.api.gson.IpToCountryRQSerializer
import garnofen.api.gson.LocationDetailLocationRQSerializer
import garnofen.api.gson.LocationDetailRQSerializer
import garnofen.api.gson.LocationSearchRQSerializer
import garnofen.api.gson.POSSerializer
import garnofen.api.gson.UtilRQSerializer
import garnofen.api.gson.VehLocSearchCriterionSerializer
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.models.Location
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.Action
import garnofen.api.ota.common.util.UtilRQ
import garnofen.core.data.scope.Engine
import garnofen.core.di.providers.api.Tls12SocketFactory

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import hp.ConnectionSpec
import hp.OkHttpClient
import hp.TlsVersion

import ia.HttpLoggingInterceptor

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each registered serializer takes over JSON output for its one request class, and Location is
 * written by LocationDetailLocationRQSerializer. Pretty printing only changes whitespace in the
 * request bodies.
 */
fun providesSimpleCommonServiceGSON() = GsonBuilder().apply {
    registerTypeAdapter(UtilRQ::class.java, UtilRQSerializer())
    registerTypeAdapter(Action::class.java, ActionSerializer())
    registerTypeAdapter(IpToCountryRQ::class.java, IpToCountryRQSerializer())
    registerTypeAdapter(LocationSearchRQ::class.java, LocationSearchRQSerializer())
    registerTypeAdapter(VehLocSearchCriterion::class.java, VehLocSearchCriterionSerializer())
    registerTypeAdapter(LocationDetailRQ::class.java, LocationDetailRQSerializer())
    registerTypeAdapter(Location::class.java, LocationDetailLocationRQSerializer())
    registerTypeAdapter(Pos::class.java, POSSerializer())
    setPrettyPrinting()
}.create()

fun providesSimpleApiUrl(environment: String) = if ("PRODUCTION" == environment) {
    "https://otageo.garnofen.com"
} else {
    "https://external-dev.garnofen.com"
}

/**
 * Connect, write and read each time out after 30 seconds. With logging on, the BODY level records
 * headers and full request and response bodies.
 */
fun providesSimpleOkHttpClient(logging: Boolean): OkHttpClient {
    val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

    if (logging) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(interceptor)
    }

    // The TLS step runs after the interceptor is added and before build, so it only changes the
    // builder's socket settings.
    return enableTls12OnPreLollipop(builder).build()
}

fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
    // The range is inclusive, so API levels 16 through 21 get the TLS 1.2 socket factory, and
    // every other level gets the builder back untouched.
    if (Build.VERSION.SDK_INT in 16..21) {
        try {
            val sc = SSLContext.getInstance("TLSv1.2")
            // Null arguments make the context use the default key managers, trust managers and
            // random source.
            sc.init(null, null, null)
            client.sslSocketFactory(Tls12SocketFactory(sc.socketFactory))

            val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .build()

            // Order matters here: the TLS 1.2-only spec comes first, COMPATIBLE_TLS is kept as a
            // later option, and CLEARTEXT keeps plain http URLs allowed.
            val specs = ArrayList<ConnectionSpec>()
            specs.add(cs)
            specs.add(ConnectionSpec.COMPATIBLE_TLS)
            specs.add(ConnectionSpec.CLEARTEXT)

            client.connectionSpecs(specs)
        } catch (exc: Exception) {
            // A failure is only logged. The builder is returned with whatever was already set on
            // it, so the client still builds, just without the forced TLS 1.2 setup.
            Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc)
        }

    }
    return client
}

fun providesSimpleCommonServiceRetrofit(okHttpClient: OkHttpClient, url: String, gson: Gson): Retrofit {
    return Retrofit.Builder().apply {
        baseUrl(url)
        addConverterFactory(GsonConverterFactory.create(gson))
        addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        client(okHttpClient)
    }.build()
}

/**
 * The !! turns a null result from create into an exception at this point.
 */
fun provideSimpleCommonService(retrofit: Retrofit)=
        retrofit.create(CommonService::class.java)!!

fun providesSimpleAPITarget(environment: String) = if ("PRODUCTION" == environment) "Production" else "Test"

/**
 * Unlike the injected version in ApiProvider, the language here comes from the device default
 * locale rather than Settings. Every call also builds a new OkHttpClient, Gson and Retrofit.
 */
fun provideNewLocationsAPI(logging : Boolean,
                           environment: String,
                           clientId : String,
                           country: String,
                           currency : String,
                           orderID: String?,
                           engine: Engine? = null) : LocationsAPI {
    val service = provideSimpleCommonService(
            providesSimpleCommonServiceRetrofit(
                    providesSimpleOkHttpClient(logging),
                    providesSimpleApiUrl(environment),
                    providesSimpleCommonServiceGSON()))

    val language = Locale.getDefault().language
    val target = providesSimpleAPITarget(environment)
    return LocationsAPI(service, target, language, clientId, currency, country, orderID, engine)
}

fun providesSimpleGTValidationListStrict(): ArrayList<String> {
    return arrayListOf("airport")
}

/**
 * Appends to the list it is given and returns that same instance, so the strict list changes too.
 * Passing ["airport"] yields nine entries with airport first, and a second call on the same list
 * adds the eight types again.
 */
fun providesSimpleGTValidationList(strictList : ArrayList<String>): List<String> {
    strictList.addAll(listOf(
            "point_of_interest",
            "establishment",
            "premise",
            "route",
            "postcode",
            "postal_code",
            "train",
            "street_address"))
    return strictList
}
