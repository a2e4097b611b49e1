/*
 * Supplies the app-wide values and shared objects for injection, built from the settings passed to
 * the constructor. Optional inputs are turned into non-null fields once, at construction, so each
 * string provider returns a fixed value and never null. Values of the same type are told apart by
 * their @Named qualifier. The activity from providesBaseActivity feeds the Languages and Reporting
 * providers here and the activity-based providers in the other classes.
 */
package garnofen.core.di.providers

import af.g_2

import android.content.Context
import android.text.TextUtils

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.helpers.ClientHelper
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.pojo.Partner
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.bookings.list.BookingsListModule
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting

import java.util.Currency
import java.util.Locale

import javax.inject.Named
import javax.inject.Singleton

class AppProvider(
        private val mContext: Context,
        private val mClientId: String,
        @GarnofenSDK.Type.TypeEnum private val mType: String,
        @GarnofenSDK.Environment.EnvironmentEnum private val mEnvironment: String,
        country: String?,
        currency: String?,
        private val mLoyaltyEnabled: Boolean,
        loyaltyProgramId: String? = null,
        membershipNumber: String? = null,
        private var mFlightNumberRequired: Boolean?,
        visitorId: String? = null,
        orderId: String? = null,
        accountId: String? = null,
        private val mLogging: Boolean,
        private val mNativePayment: Boolean) {

    /**
     * A null country falls back to the country of the default locale; for example, a default
     * locale of en_GB gives "GB".
     */
    private val mCountry = country ?: Locale.getDefault().country
    /**
     * A null currency takes the currency of the default locale, and Currency.getInstance throws
     * IllegalArgumentException if that locale has no country it supports.
     */
    private val mCurrency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode
    /**
     * TextUtils.isEmpty is true for both null and "", so either one yields "", and the !! is only
     * reached with a non-empty value.
     */
    private val mLoyaltyProgramId = if (TextUtils.isEmpty(loyaltyProgramId)) "" else loyaltyProgramId!!
    private val mLoyaltyMembershipId = if (TextUtils.isEmpty(membershipNumber)) "" else membershipNumber!!
    private val mVisitorId = visitorId ?: ""
    private val mOrderId = orderId ?: ""
    private val mAccountId = accountId ?: ""

    @Singleton
    fun providesBaseActivity(): GarnofenActivity {
        // The context given to this class must be a GarnofenActivity, or this cast throws
        // ClassCastException. The activity-scoped providers in the other classes depend on this
        // binding.
        return mContext as GarnofenActivity
    }

    /**
     * This method is not scoped, so each call returns a new module.
     */
    fun provideBasketModule(): BookingsListModule {
        return BookingsListModule()
    }

    @Named("ClientId")
    fun providesClientId(): String {
        return mClientId
    }

    @Named("Partner")
    fun providesURI(): Partner {
        // A new ClientHelper is built on each call, and the partner is looked up by the client id.
        val helper = ClientHelper(mContext)
        return helper.getPartner(mClientId)
    }

    @Named("EngineType")
    @GarnofenSDK.Type.TypeEnum
    fun providesEngineType(): String {
        return mType
    }

    @Named("Environment")
    @GarnofenSDK.Environment.EnvironmentEnum
    fun providesEnvironment(): String {
        return mEnvironment
    }

    @Named("Logging")
    fun providesLogging(): Boolean {
        return mLogging
    }

    @Named("NativePayment")
    fun providesNativePayment(): Boolean {
        return mNativePayment
    }

    @Named("LoyaltyEnabled")
    fun providesLoyaltyEnabled(): Boolean {
        return mLoyaltyEnabled
    }

    @Named("LoyaltyProgramId")
    fun providesLoyaltyProgramId(): String {
        return mLoyaltyProgramId
    }

    @Named("LoyaltyMembershipID")
    fun providesLoyaltyMembershipID(): String {
        return mLoyaltyMembershipId
    }

    @Named("Country")
    fun providesCountry(): String {
        return mCountry
    }

    @Named("Currency")
    fun providesCurrency(): String {
        return mCurrency
    }

    @Named("VisitorId")
    fun providesVisitorId(): String {
        return mVisitorId
    }

    @Named("OrderId")
    fun providesOrderId(): String {
        return mOrderId
    }

    @Named("AccountId")
    fun providesAccountId(): String {
        return mAccountId
    }

    @Singleton
    fun providesLanguages(garnofenActivity: GarnofenActivity): Languages {
        return Languages(garnofenActivity)
    }

    @Singleton
    fun providesReporting(garnofenActivity: GarnofenActivity): Reporting {
        return Reporting(garnofenActivity)
    }

    @Singleton
    fun providesGsonHelper(): GsonHelper {
        return GsonHelper()
    }

    @Named("FlightNumberRequired")
    fun providesFlightNumberRequired(): Boolean {
        // The value is resolved on the first call and stored back in the field, so later calls
        // return the same answer. When it is null, a type of "STAND_ALONE" gives false and any
        // other type gives true. A value given to the constructor is returned unchanged.
        if (mFlightNumberRequired == null) {
            mFlightNumberRequired = !mType.equals("STAND_ALONE")
        }
        return mFlightNumberRequired!!
    }

    /**
     * InteractorProvider injects this same cache instance into ResultsInteractor.
     */
    @Singleton
    fun provideCache(): g_2<String, Any> {
        return g_2(1024)
    }
}
