/*
 * Turns the SDK start-up arguments into injectable values. Nullable arguments are resolved once at
 * construction, against the context's current locale or fixed fallbacks, and each provider method
 * then returns one resolved value. Most of these values carry the @Named qualifier that
 * AppComponent's getters request. Constructing the module also sets the process default locale, so
 * creating it has an effect beyond its own bindings.
 */
package garnofen.core.di.providers

import android.content.Context
import android.content.SharedPreferences

import androidx.collection.LruCache

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.utils.CTSettings
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.Languages
import garnofen.external.GarnofenSDK
import garnofen.external.type.CTPromotionCodeType
import garnofen.external.type.CTUSPDisplayType

import java.util.Currency
import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

/**
 * Holds the SDK start-up values and exposes each one as a binding. The context must be a
 * GarnofenActivity, or providesBaseActivity throws ClassCastException.
 */
class AppModule constructor(
        private val mContext: Context,
        private val mClientId: String,
        @GarnofenSDK.Type.TypeEnum private val mType: String,
        @GarnofenSDK.Environment.EnvironmentEnum private val mEnvironment: String,
        country: String?,
        currency: String?,
        private var mFlightNumberRequired: Boolean?,
        visitorId: String? = null,
        private val orderId: String? = null,
        accountId: String? = null,
        private val mLogging: Boolean,
        private val isCustomCashTreatment: Boolean,
        private val uspDisplayType: CTUSPDisplayType,
        private val promotionCodeType: CTPromotionCodeType,
        private val isSupplierBenefitAutoApply: Boolean,
        private val loyaltyAccountToken: String,
        private val implementationID: String
) {

    /**
     * Read once from the resources configuration, so any bindings derived from it keep the locale
     * that was current at construction.
     */
    private val currentLocale :Locale = mContext.resources.configuration.locale

    /**
     * The caller's country, else the locale's country code, e.g. "FR" for fr_FR; a locale with no
     * country yields an empty string.
     */
    private val mCountry: String = country ?: currentLocale.country

    /**
     * E.g. a null currency with a fr_FR locale gives "EUR"; for a locale without a country,
     * Currency.getInstance throws IllegalArgumentException during construction.
     */
    private val mCurrency: String = currency ?: Currency.getInstance(currentLocale).currencyCode

    private val mVisitorId: String = visitorId ?: ""

    /**
     * Computed at construction from mType and orderId, which are constructor properties and so are
     * already set when getOrderId runs.
     */
    private val mOrderId: String? = getOrderId()

    private val mAccountId: String = accountId ?: ""

    // In-path bookings without an order id use a booking reference placeholder
    private fun getOrderId(): String? {
        // E.g. IN_PATH with orderId null or "" gives "[BOOKINGREF]"; any other type returns
        // orderId unchanged, possibly null.
        if (mType == "IN_PATH" && orderId.isNullOrEmpty()) return "[BOOKINGREF]"
        return orderId
    }


    init {
        // Runs after the property initializers above and changes the default for any later code in
        // the process that relies on Locale.getDefault().
        Locale.setDefault(currentLocale)
    }

    @Named("AccountId")
    fun providesAccountId(): String {
        return mAccountId
    }

    fun providesApplicationContext(): Context {
        return mContext.applicationContext
    }

    @Singleton
    fun providesBaseActivity(): GarnofenActivity {
        // Returns the start-up context itself, not the application context that
        // providesApplicationContext returns.
        return mContext as GarnofenActivity
    }

    @Singleton
    fun providesCache(): LruCache<String, Any> {
        // Holds at most 1024 entries, because the default sizeOf counts each entry as one; the
        // least recently used entries are evicted first.
        return LruCache(1024)
    }

    @Named("ClientId")
    fun providesClientId(): String {
        return mClientId
    }

    @Singleton
    fun providesConnectivityManager(): ConnectivityManager {
        // Built from the start-up context rather than the application context.
        return ConnectivityManager(mContext)
    }


    @Named("Country")
    fun providesCountry(): String {
        return mCountry
    }

    @Named("Currency")
    fun providesCurrency(): String {
        return mCurrency
    }


    @GarnofenSDK.Type.TypeEnum
    @Named("EngineType")
    fun providesEngineType(): String {
        return mType
    }

    @GarnofenSDK.Environment.EnvironmentEnum
    @Named("Environment")
    fun providesEnvironment(): String {
        return mEnvironment
    }

    @Named("FlightNumberRequired")
    fun providesFlightNumberRequired(): Boolean {
        // Resolved on the first call and written back to the field, so later calls return the
        // stored result. A null value becomes false for STAND_ALONE and true for any other type,
        // and a caller-supplied value is returned unchanged.
        if (mFlightNumberRequired == null) {
            if (mType == "STAND_ALONE")
                mFlightNumberRequired = false
            else
                mFlightNumberRequired = true
        }
        return mFlightNumberRequired as Boolean
    }


    @Singleton
    fun providesGsonHelper(): GsonHelper {
        return GsonHelper()
    }

    @Named("ImplementationID")
    fun providesImplementationID(): String {
        return implementationID
    }


    @Singleton
    fun providesLanguages(appContext: Context, ctSettings: CTSettings): Languages {
        return Languages(appContext, ctSettings)
    }

    fun providesLocale(): Locale {
        return currentLocale
    }

    @Named("localeLanguage")
    fun providesLocaleLanguage(locale: Locale): String {
        val language = locale.language
        // The comparison ignores case, so "NB" maps to "no" as well; every other language code
        // passes through as is.
        if (language.equals("nb", ignoreCase = true))
            return "no"
        return language
    }

    @Named("Logging")
    fun providesLogging(): Boolean {
        return false
    }

    @Named("LOYALTY_ACCOUNT_TOKEN")
    fun providesLoyaltyToken(): String? {
        return loyaltyAccountToken
    }

    @Named("OrderId")
    fun providesOrderId(): String? {
        return mOrderId
    }

    @Named("PromoCode")
    fun providesPromotionCodeType(): CTPromotionCodeType {
        return promotionCodeType
    }

    @Named("SdkCustomCash")
    fun providesSdkCustomCashTreatment(): Boolean {
        return isCustomCashTreatment
    }

    fun providesSharedPreferences(context: Context): SharedPreferences {
        // The "CT_settings" file is opened in private mode; for the same name, the platform
        // returns the same SharedPreferences object on each call within the process.
        return context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE)
    }

    /**
     * Uses the same qualifier value, written with the value= form, that AppComponent's
     * supplierBenefitAutoApplyFlag requests.
     */
    @Named(value = "SBAutoApplyFlag")
    fun providesSupplierBenefitAutoApply(): Boolean {
        return isSupplierBenefitAutoApply
    }

    fun providesUSPDisplayType(): CTUSPDisplayType {
        return uspDisplayType
    }


    @Named("VisitorId")
    fun providesVisitorId(): String {
        return mVisitorId
    }

}
