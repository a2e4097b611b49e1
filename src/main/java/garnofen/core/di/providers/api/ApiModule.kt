/*
 * Dagger module giving the network layer its shared settings and API clients. It maps the injected
 * "Environment" string to target names and supplies the main-thread scheduler and a cache
 * lifetime. It also builds the translations client and both location clients. The two location
 * clients take the same CommonService, target, client and order IDs, language, and Settings
 * values. They differ only in that LocationsAPI2 also takes the coroutine dispatchers.
 */
package garnofen.core.di.providers.api

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.network.EndpointsResolver
import garnofen.core.utils.CoroutinesDispatcherProvider

import dagger.Module
import dagger.Provides

import rx.Scheduler

import rx.android.schedulers.AndroidSchedulers

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

@Module
object ApiModule {

    @Provides
    @Singleton
    @Named("ApiTarget")
    fun providesApiTarget(@Named("Environment") environment: String): String {
        // Exact, case-sensitive comparison: only "PRODUCTION" gives "Production", so "production"
        // or any other value gives "Test".
        return if (environment == "PRODUCTION") {
            "Production"
        } else {
            "Test"
        }
    }


    /**
     * Uses the same rule as the API target but under its own name, so the two can be injected
     * separately.
     */
    @Provides
    @Singleton
    @Named("PaymentTarget")
    fun providePaymentTarget(@Named("Environment") environment: String): String {
        return if (environment == "PRODUCTION") {
            "Production"
        } else {
            "Test"
        }
    }

    /**
     * Unscoped, so each injection asks AndroidSchedulers again for the main-thread scheduler.
     */
    @Provides
    fun provideScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * A plain Long of 10, with no unit attached here.
     */
    @Provides
    @Named("IpToCountryCacheLifetime")
    fun providesIpToCountryCacheLifetime(): Long = 10

    /**
     * endpointsResolver.build() is called once, when the singleton is created, so the translations
     * endpoint stays fixed for the life of this LanguagesAPI.
     */
    @Provides
    @Singleton
    fun providesLanguagesAPI(
            cdnService: CDNService,
            endpointsResolver: EndpointsResolver,
            locale: Locale,
            dispatchers: CoroutinesDispatcherProvider
    ): LanguagesAPI =
            LanguagesAPI(
                    cdnService,
                    endpointsResolver.build().translationsEndpoint,
                    locale,
                    dispatchers)

//-----------------------------------------------------------------
// ** New Location API **
//-----------------------------------------------------------------

    @Provides
    @Singleton
    fun providesNewLocationsAPI(
            @Named("ApiTarget") target: String,
            commonService: CommonService,
            settings: Settings,
            @Named("ClientId") clientId: String,
            @Named("OrderId") orderID: String?,
            @Named("localeLanguage") localeLanguage: String,
            engine: Engine): LocationsAPI {

        // Settings currency and country are read once, when the singleton is created, and passed
        // in currency-then-country order.
        return LocationsAPI(
                commonService,
                target,
                localeLanguage,
                clientId,
                settings.currency,
                settings.country,
                orderID,
                engine)
    }

    @Provides
    @Singleton
    fun providesNewLocationsAPI2(
            dispatchers: CoroutinesDispatcherProvider,
            @Named("ApiTarget") target: String,
            commonService: CommonService,
            settings: Settings,
            @Named("ClientId") clientId: String,
            @Named("OrderId") orderID: String?,
            @Named("localeLanguage") localeLanguage: String, engine: Engine): LocationsAPI2 {

        // Built from the same inputs as LocationsAPI, with the dispatchers passed first.
        return LocationsAPI2(
                dispatchers,
                commonService,
                target,
                localeLanguage,
                clientId,
                settings.currency,
                settings.country,
                orderID,
                engine)
    }

}
