/*
 * Keeps the passenger, launch dates and loyalty pattern a session starts with, and builds the
 * session's objects from them through plain factory methods. provideRentalCore seeds the search,
 * and providesRentalCore narrows it back to the RentalCore that Sales and SessionDataImpl take.
 * provideSessionDataModule gathers the built parts into one SessionDataImpl.
 */
package garnofen.core.di.providers

import android.content.Context

import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.CoreInterface
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionData
import garnofen.core.data.session.SessionDataImpl
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.external.type.CTPromotionCodeType

import com.google.gson.Gson

import java.util.GregorianCalendar

/**
 * The state of one SDK session: the passenger and search dates the SDK is launched with, and
 * the session's parts built around them.
 */
class SessionDataModule(
    private val passenger: CTPassenger,
    private val pickUpDate: GregorianCalendar?,
    private val dropOffDate: GregorianCalendar?,
    private val loyaltyRegex: String?
) {

    fun provideExtras(languages: Languages): Extras = Extras(languages)

    fun provideInsurance(): Insurance = Insurance()

    /**
     * loyaltyRegex is the value given to this module's constructor and may be null. It is passed
     * on unchanged.
     */
    fun provideLoyalty(settings: Settings, ctSettings: CTSettings, languages: Languages, localeLanguage: String): Loyalty =
        Loyalty(settings, ctSettings, languages, loyaltyRegex, localeLanguage)

    /**
     * The search starts from the launch dates and the passenger's age.
     */
    fun provideRentalCore(promotionCode: CTPromotionCodeType): CoreInterface =
        RentalCore(pickUpDate, dropOffDate, passenger.safeAge, promotionCode)

    /**
     * Relies on the CoreInterface having come from provideRentalCore. Any other implementation
     * makes this cast throw ClassCastException.
     */
    fun providesRentalCore(coreInterface: CoreInterface): RentalCore = coreInterface as RentalCore

    /**
     * The passenger parameter shadows the constructor's passenger, so SessionDataImpl gets
     * whichever passenger is passed to this call.
     */
    fun provideSessionDataModule(
        data: LocalData,
        settings: Settings,
        core: RentalCore,
        passenger: CTPassenger,
        insurance: Insurance,
        transport: Transport,
        filters: Filters,
        extras: Extras,
        loyalty: Loyalty,
        sales: Sales,
        security: Security
    ): SessionData = SessionDataImpl(data, settings, core, passenger, insurance, transport, filters, extras, loyalty, sales, security)

    fun provideSettings(country: String, currency: String): Settings = Settings(country, currency)

    fun provideTransport(context: Context, extras: Extras): Transport = Transport(context, extras)

    fun providesCtPassenger(): CTPassenger = passenger

    /**
     * Each call creates a new, separate Filters.
     */
    fun providesFilters(): Filters = Filters()

    /**
     * The countries and currencies the SDK offers, read from its raw ct_local_data resource.
     */
    fun providesLocalData(context: Context, gson: Gson): LocalData {
        // use closes the reader even when reading throws. The whole resource is read into one
        // string before Gson maps it, and malformed JSON makes fromJson throw.
        val json = context.resources.openRawResource(R.raw.ct_local_data).bufferedReader().use { it.readText() }
        return gson.fromJson(json, LocalData::class.java)
    }

    /**
     * The session's Security starts with no domain and pins; nothing calls Security.update.
     */
    fun providesSecurity(dispatchers: CoroutinesDispatcherProvider): Security = Security("", dispatchers)

    /**
     * The currency comes from the caller rather than from Settings.
     */
    fun sales(rentalCore: RentalCore, currency: String): Sales = Sales(rentalCore, currency)
}
