/*
 * Supplies target strings and API wrapper objects, built from the environment name, the host
 * activity and shared data objects. Two target strings come from the environment: the payment
 * target, read from the activity's string resources, and the API target from
 * providesSimpleAPITarget, which the location and util wrappers then receive by name. The terms,
 * rental conditions and privacy wrappers take only the activity. LanguagesAPI, LocationsAPI and
 * UtilAPI draw on CDNService, CommonService, Settings, the client and order ids and the Engine.
 * Every method except provideScheduler is marked @Singleton.
 */
package garnofen.core.di.providers.api

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.service.CDNService
import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.UtilAPI
import garnofen.api.ota.rental.rentalConditions.api.RentalConditionsAPI
import garnofen.api.termsAndConditions.api.B2BPrivacyPoliciesAPI
import garnofen.api.termsAndConditions.api.GtBookingTermsAndConditionsAPI
import garnofen.api.termsAndConditions.api.PrivacyPoliciesAPI
import garnofen.api.termsAndConditions.api.TermsAndConditionsAPI
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.di.providers.providesSimpleAPITarget
import garnofen.core.utils.Languages

import javax.inject.Named
import javax.inject.Singleton

import kr.Scheduler

import ku.AndroidSchedulers

class ApiProvider {

    /**
     * Only the exact string "PRODUCTION" selects the production resource, and any other
     * environment gets the test one.
     */
    @Singleton
    @Named("PaymentTarget")
    fun providePaymentTarget(@Named("Environment") environment: String, garnofenActivity: GarnofenActivity): String = when (environment) {
        "PRODUCTION" -> garnofenActivity.getString(R.string.payment_target_production)
        else -> garnofenActivity.getString(R.string.payment_target_test)
    }

    @Singleton
    @Named("ApiTarget")
    fun providesApiTarget(@Named("Environment") environment: String): String =
            providesSimpleAPITarget(environment)

    /**
     * LanguagesAPI is given the Android main-thread scheduler together with the CDN service,
     * settings and languages.
     */
    @Singleton
    fun providesLanguagesAPI(cdnService: CDNService, settings: Settings,
                             languages: Languages): LanguagesAPI {
        return LanguagesAPI(cdnService, settings, languages, AndroidSchedulers.mainThread())
    }

    // TERMS & CONDITIONS
    @Singleton
    fun providesTermsAndConditionsAPI(garnofenActivity: GarnofenActivity) : TermsAndConditionsAPI =
            TermsAndConditionsAPI(garnofenActivity)

    @Singleton
    fun providesGtBookingTermsAndConditionsAPI(garnofenActivity: GarnofenActivity) : GtBookingTermsAndConditionsAPI =
            GtBookingTermsAndConditionsAPI(garnofenActivity)

    @Singleton
    fun providesRentalConditionsAPI(garnofenActivity: GarnofenActivity) : RentalConditionsAPI =
            RentalConditionsAPI(garnofenActivity)

    @Singleton
    fun providesB2BPrivacyPoliciesAPI(garnofenActivity: GarnofenActivity): B2BPrivacyPoliciesAPI {
        return B2BPrivacyPoliciesAPI(garnofenActivity)
    }

    @Singleton
    fun providesPrivacyPoliciesAPI(garnofenActivity: GarnofenActivity) : PrivacyPoliciesAPI =
            PrivacyPoliciesAPI(garnofenActivity)
    // ENDS TERMS & CONDITIONS

    fun provideScheduler(): Scheduler {
        // Returns the main-thread scheduler and, unlike the methods around it, is not marked
        // @Singleton.
        return AndroidSchedulers.mainThread()
    }
// NEW LOCATIONS API
    @Singleton
    fun providesNewLocationsAPI(@Named("ApiTarget") target: String,
                        commonService: CommonService,
                        settings: Settings,
                        @Named("ClientId") clientID: String,
                        @Named("OrderId") orderID: String,
                        engine: Engine): LocationsAPI {
        // Language, country and currency are read from Settings once, when this object is built.
        // Later settings changes therefore do not reach a LocationsAPI that is already built.
        val language = settings.getLanguage()
        val country = settings.getCountry()
        val currency = settings.getCurrency()

        // Arguments are positional: currency comes before country, the same order used in
        // provideNewLocationsAPI.
        return LocationsAPI(
                commonService,
                target,
                language,
                clientID,
                currency,
                country,
                orderID,
                engine)
    }

    @Singleton
    fun providesUtilAPI(@Named("ApiTarget") target: String,
                        commonService: CommonService,
                        settings: Settings,
                        @Named("ClientId") clientID: String,
                        @Named("OrderId") orderID: String,
                        engine: Engine): UtilAPI {
        // UtilAPI receives the Settings object itself rather than values read from it.
        return UtilAPI(commonService, settings, engine, clientID, orderID, target)
    }
}
