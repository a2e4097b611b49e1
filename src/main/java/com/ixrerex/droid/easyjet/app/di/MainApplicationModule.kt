/*
 * Builds the app-wide objects: the context, shared preferences, encrypted cache storage,
 * credentials holder and user service, the booking-related models, schedulers, the identity auth
 * client and UI helpers. Storage flows one way: the default SharedPreferences feed
 * EncryptedCacheStorage, which feeds the credentials holder, and both of these go into
 * EJUserService together with the BookingModel. User data sits in a UserCache that userCache()
 * builds anew for each caller, always over the same default preferences.
 */
package com.ixrerex.droid.easyjet.app.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.store.ByteArraySerializer
import com.ixrerex.droid.common.store.CacheStorage
import com.ixrerex.droid.common.store.EncryptedCacheStorage
import com.ixrerex.droid.common.store.JavaSerializer
import com.ixrerex.droid.common.store.SmartSerializer
import com.ixrerex.droid.common.store.ThriftSerializer
import com.ixrerex.droid.common.utils.LanguageSettings
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder
import com.ixrerex.droid.easyjet.data.remote.profile.DefaultCredentialsHolder
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.engage.EJIdentityAuthClient
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.evrevex.android.flowchain.network.DefaultRxSchedulers
import com.evrevex.android.flowchain.network.RxSchedulers
import javax.inject.Singleton

class MainApplicationModule {

    /**
     * The MainApplication itself serves as the Context that the other providers here receive.
     */
    @Singleton
    fun provideContext(app: MainApplication): Context {
        return app
    }

    @Singleton
    fun provideBookingModule() = BookingModel()

    @LanguageSettingsQualifier
    fun provideLanguageSettings(context: Context): String = LanguageSettings.getLanguage(context)

    @Singleton
    fun provideSharePrefs(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * userCache() builds a new UserCache here, a separate instance from the one EJUserService
     * receives, though both wrap the same default preferences.
     */
    @Singleton
    fun providesCredentialHolder(cacheStorage: CacheStorage): CredentialsHolder {
        return DefaultCredentialsHolder(CRYPTO_KEY, cacheStorage, userCache())
    }

    @Singleton
    fun providesCacheStorage(preferences: SharedPreferences): CacheStorage {
        // The three serializers are combined into one SmartSerializer, and EncryptedCacheStorage
        // uses it to store values in the given preferences.
        val smartSerializer = SmartSerializer(ThriftSerializer(), ByteArraySerializer(), JavaSerializer())
        return EncryptedCacheStorage(smartSerializer, preferences)
    }

    /**
     * The return type is nullable, but this function always returns a new DefaultRxSchedulers.
     */
    @Singleton
    fun providesRxSchedulers(): RxSchedulers? {
        return DefaultRxSchedulers()
    }

    @Singleton
    fun provideUserService(
            bookingModel: BookingModel,
            cacheStorage: CacheStorage,
            credentialsHolder: CredentialsHolder
    ): EJUserService {
        return EJUserService(bookingModel, cacheStorage, credentialsHolder, userCache())
    }

    /**
     * Takes the singleton BookingModel, so seat selection works on the same booking instance that
     * EJUserService holds.
     */
    @Singleton
    fun provideSeatSelectionModel(bookingModel: BookingModel) = SeatSelectionModel(bookingModel)

    @Singleton
    fun provideSsrSelectionModel() = SsrSelectionModel()

    @Singleton
    fun provideRx2Schedulers(): Rx2Schedulers = DefaultRx2Schedulers()

    /**
     * The app-wide client is EJIdentityAuthClient, while JourneyWidgetModule builds its own
     * AndroidIdentityAuthClient for the widget.
     */
    @Singleton
    fun provideIdentityAuthClient(context: Context): IdentityAuthClient {
        return EJIdentityAuthClient(context)
    }

    fun provideAccessibilityUtils(context: Context)= EJAccessibilityUtils(context)

    /**
     * FeatureManager combines the local toggles, the Cms singleton and the current language
     * string.
     */
    fun provideFeatureManager(context: Context, @LanguageSettingsQualifier language: String) =
            FeatureManager(LocalFeatureToggleManager(context), Cms.getInstance(), language)

    fun provideErrorHandler(context: Context) = ErrorHandler(context)

    /** The signed-in user's credentials and profile, kept in the default SharedPreferences. */
    private fun userCache() = UserCache(PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance()), Gson())
}
