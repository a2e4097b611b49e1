/*
 * Declares what the singleton graph hands out: services, repositories and configuration values
 * through provision methods, plus inject methods that fill the injectable members of activities,
 * fragments and custom views. Several getters return a plain String or Boolean and differ only by
 * their @Named qualifier. That qualifier, not the method name, selects the value, so it must match
 * the qualifier on the providing method, as AppModule's providesClientId does for "ClientId". Most
 * configuration values come straight from AppModule's start-up arguments, and persistence objects
 * come from DataBaseModule.
 */
package garnofen.core.di

import analytics.AnalyticsTracker

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.service.BookingPaymentService
import garnofen.api.booking.service.BookingService
import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.termsAndConditions.service.TermsAndConditionsService
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.data.Settings
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionData
import garnofen.core.db.Bookings
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.logging.LogsProxy
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.extras.module.ExtrasListFragment
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersFragment
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository
import garnofen.core.ui.views.basic.LabeledEditText
import garnofen.core.ui.views.basic.LabeledSpinner
import garnofen.core.ui.views.basic.LabeledTextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging
import garnofen.external.GarnofenSDK
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType

import com.google.gson.Gson

import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

@Singleton
interface AppComponent {

    fun sessionData(): SessionData
    fun loyalty(): Loyalty
    fun reporting(): Reporting
    fun filters(): Filters
    fun sales(): Sales
    /**
     * Comes from DataBaseModule.providesRecentSearches, so every caller shares one repository over
     * the same Database.
     */
    fun recentSearches() : RecentSearchesRepository

    /**
     * Supplied by AppModule.providesOrderId, which returns "[BOOKINGREF]" for an IN_PATH engine
     * type started without an order id.
     */
    @Named("OrderId")
    fun orderId(): String

    /**
     * Empty string when no visitor id was given at start-up; AccountId below follows the same
     * rule.
     */
    @Named("VisitorId")
    fun visitorId(): String

    @Named("AccountId")
    fun accountId(): String

    /**
     * The caller's currency, or else the currency of the device locale's country, e.g. "EUR" for a
     * fr_FR locale.
     */
    @Named("Currency")
    fun currency(): String

    @Named("GsonHelper")
    fun gson(): Gson

    fun languages(): Languages

    fun bookings(): Bookings

    fun security(): Security

    /**
     * Derived from the Locale binding, with "nb" reported as "no"; e.g. en_GB gives "en".
     */
    @Named("localeLanguage")
    fun localeLanguage(): String

    fun commonService(): CommonService

    fun locationsApi2(): LocationsAPI2

    fun rentalService(): RentalService

    fun bookingService(): BookingService

    fun termsAndConditionsService(): TermsAndConditionsService

    fun tagging(): Tagging


    /**
     * The Engine whose session, query, engine-load and unique ids Tags copies into each stored
     * tag.
     */
    fun engine(): Engine
    fun locale():Locale
    fun settings(): Settings

    @Named("ImplementationID")
    fun implementationID(): String

    /**
     * The single instance built by GarnoFenDatabase.build in DataBaseModule; Bookings,
     * RecentSearchesRepository and Tags all read and write through it.
     */
    fun database():Database

    @Named("ClientId")
    fun clientId(): String

    fun appConfigsViewModel(): AppConfigsRepository

    fun bookingPaymentService(): BookingPaymentService

    @Named("PayloadRequestString")
    fun payloadRequestString(): String

    fun availabilityRepository(): AvailabilityRepository

    @Named("PaymentEnabledVehResRQ")
    fun paymentEnabledVehResRQ(): VehicleReservationRQ

    @Named("PaymentTarget")
    fun paymentTarget(): String

    @Named("ApiTarget")
    fun target(): String

    @Named("SdkCustomCash")
    fun usesSdkCustomCashTreatment(): Boolean

    fun uspDisplayType(): CTUSPDisplayType

    @Named("PromoCode")
    fun promotionCodeType(): CTPromotionCodeType

    @Named("SBAutoApplyFlag")
    fun supplierBenefitAutoApplyFlag(): Boolean

    @Named("LOYALTY_ACCOUNT_TOKEN")
    fun loyaltyAccountToken(): String

    /**
     * The type string AppModule was built with; AppModule compares it against "IN_PATH" and
     * "STAND_ALONE" to derive other values.
     */
    @GarnofenSDK.Type.TypeEnum
    @Named("EngineType")
    fun engineType(): String

    @Named("AbandonmentRefId")
    fun pinnedVehicleRefId(): String

    @Named("Environment")
    fun environment(): String

    /**
     * When not given at start-up, this is false for the STAND_ALONE engine type and true for any
     * other.
     */
    @Named("FlightNumberRequired")
    fun flightNumberRequired(): Boolean

    fun analyticsHelper(): AnalyticsScreenViewHelper

    fun ctSettings(): CTSettings

    fun logsProxy(): LogsProxy

    fun analyticsTracker(): AnalyticsTracker

    fun otaVehAvailRateRQ(): OTAVehAvailRateRQ

    fun filterInteractor(): FiltersInteractor



    //Dependency Injection
    fun inject(garnofenActivity: GarnofenActivity)

    /**
     * Each inject overload fills the injectable members of the object passed in from this graph,
     * so it must run before those members are read.
     */
    fun inject(fragment: GarnofenFragment)

    fun inject(extrasListFragment: ExtrasListFragment)

    fun inject(fragment: FiltersFragment)

    fun inject(labeledEditText: LabeledEditText)

    fun inject(labeledSpinner: LabeledSpinner)

    fun inject(labeledTextView: LabeledTextView)

    fun inject(toolbar: Toolbar)




}
