/*
 * Builds each data repository the app uses, mostly by turning a Retrofit instance marked
 * @EasyJetQualifier into a service interface through retrofit.create and wrapping that service in
 * a repository implementation. Nine of the thirteen providers need only that Retrofit. The booking
 * and user providers also take other inputs. They reach the application through
 * MainApplication.getInstance() for local caches, feature flags and shared preferences. PaymentApi
 * is the only service with its own provider, and both the payment repository and the payment
 * interactor take it as a parameter instead of creating it again.
 */
package com.ixrerex.droid.easyjet.app.di

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.store.CacheStorage
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.airport.AirportListCache
import com.ixrerex.droid.easyjet.data.local.cache.airport.AirportListConfiguration
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeApi
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.apis.ApisApi
import com.ixrerex.droid.easyjet.data.remote.apis.ApisRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.data.remote.booking.BookingRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingApi
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.booking.ContactDetailsApi
import com.ixrerex.droid.easyjet.data.remote.booking.WrappedFeesApi
import com.ixrerex.droid.easyjet.data.remote.booking.WrappedFeesRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.flighttracker.FlightTrackerApi
import com.ixrerex.droid.easyjet.data.remote.flighttracker.FlightTrackerRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideProviderRemote
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository
import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepositoryImpl
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentInteractor
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.remote.profile.UserCache
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi
import com.ixrerex.droid.easyjet.data.remote.profile.UserProfileRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.voucher.VoucherApi
import com.ixrerex.droid.easyjet.data.remote.voucher.VoucherRepositoryImpl
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository
import com.ixrerex.droid.easyjet.domain.repository.WrappedFeesRepository
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The class has no fields. Helper objects such as ErrorHandler and DefaultRx2Schedulers are built
 * new inside each provider that uses them, so repositories do not share them.
 */
class RepositoryModule {

    @Singleton
    fun provideBookingRepository(
        cacheStorage: CacheStorage,
        @EasyJetQualifier retrofit: Retrofit
    ): BookingRepository {
        // retrofit.create returns a runtime implementation of the BookingApi interface, and its
        // calls use this Retrofit's base URL and converters.
        val api = retrofit.create(BookingApi::class.java)
        // The booking repository caches the airport list in its own Realm cache.
        val context = MainApplication.getInstance()
        // The feature flags combine the local toggle store, the Cms singleton and the
        // application's lowerPackageName. All three come from process-wide instances rather than
        // from the provider's parameters.
        val featureManager = FeatureManager(LocalFeatureToggleManager(context), Cms.getInstance(), context.lowerPackageName)
        // The airport cache gets a default AirportListConfiguration. It is built together with a
        // new ErrorHandler and scheduler set that are used only by this repository.
        return BookingRepositoryImpl(api, AirportListCache(context, AirportListConfiguration()), ErrorHandler(), DefaultRx2Schedulers(), featureManager)
    }

    @Singleton
    fun provideChangeBookingRepository(@EasyJetQualifier retrofit: Retrofit): ChangeBookingRepository {
        val api = retrofit.create(ChangeBookingApi::class.java)
        // This ErrorHandler is a separate instance from the one given to the booking repository.
        return ChangeBookingRepositoryImpl(api, ErrorHandler())
    }

    @Singleton
    fun provideCheckInRepository(@EasyJetQualifier retrofit: Retrofit): CheckInRepository {
        val api = retrofit.create(CheckInApi::class.java)
        return CheckInRepositoryImpl(api, ErrorHandler())
    }

    /**
     * PaymentApi is provided on its own, so the payment repository gets this one singleton service.
     */
    @Singleton
    fun providePaymentApi(@EasyJetQualifier retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    @Singleton
    fun providePaymentRepository(paymentApi: PaymentApi): PaymentRepository {
        // This provider does not call retrofit.create again; it wraps whichever PaymentApi it
        // receives.
        return PaymentRepositoryImpl(paymentApi)
    }

    fun providePaymentInteractor(paymentApi: PaymentApi): PaymentContract.Interactor {
        return PaymentInteractor(paymentApi)
    }

    @Singleton
    fun provideAirportLoungeRepository(@EasyJetQualifier retrofit: Retrofit): AirportLoungeRepository {
        val airportLoungeApi = retrofit.create(AirportLoungeApi::class.java)
        return AirportLoungeRepositoryImpl(airportLoungeApi)
    }

    @Singleton
    fun provideUserRepository(
        @EasyJetQualifier retrofit: Retrofit,
        userService: EJUserService,
    ): UserProfileRepository {
        // Both services come from the same Retrofit, so profile calls and contact-detail calls
        // share its base URL and client settings.
        val userApi = retrofit.create(UserApi::class.java)
        val contactsApi = retrofit.create(ContactDetailsApi::class.java)
        // The user cache is built over the application's default SharedPreferences and a new Gson.
        // It takes the application from MainApplication.getInstance() rather than from a Context
        // parameter.
        val userCache = UserCache(PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance()), Gson())
        return UserProfileRepositoryImpl(userApi, contactsApi, userService, userCache, ErrorHandler())
    }

    @Singleton
    fun provideApisRepository(@EasyJetQualifier retrofit: Retrofit): ApisRepository {
        val apisApi = retrofit.create(ApisApi::class.java)
        return ApisRepositoryImpl(apisApi)
    }

    @Singleton
    fun provideGetYourGuideRepository(@EasyJetQualifier retrofit: Retrofit): GetYourGuideRepository =
        GetYourGuideRepository(GetYourGuideProviderRemote(retrofit))

    @Singleton
    fun provideFlightTrackerRepository(@EasyJetQualifier retrofit: Retrofit): FlightTrackerRepository {
        val trackerApi = retrofit.create(FlightTrackerApi::class.java)
        return FlightTrackerRepositoryImpl(trackerApi)
    }

    @Singleton
    fun provideVoucherRepository(@EasyJetQualifier retrofit: Retrofit): VoucherRepository {
        val voucherApi = retrofit.create(VoucherApi::class.java)
        return VoucherRepositoryImpl(voucherApi)
    }

    @Singleton
    fun provideWrappedFeesRepository(@EasyJetQualifier retrofit: Retrofit): WrappedFeesRepository =
        WrappedFeesRepositoryImpl(retrofit.create(WrappedFeesApi::class.java))
}
