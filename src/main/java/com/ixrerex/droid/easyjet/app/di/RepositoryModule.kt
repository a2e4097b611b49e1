package com.ixrerex.droid.easyjet.app.di

import com.ixrerex.droid.common.store.CacheStorage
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
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.flighttracker.FlightTrackerApi
import com.ixrerex.droid.easyjet.data.remote.flighttracker.FlightTrackerRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideProviderRemote
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository
import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepositoryImpl
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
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
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentInteractor
import javax.inject.Singleton
import retrofit2.Retrofit

class RepositoryModule {

    @Singleton
    fun provideBookingRepository(
        cacheStorage: CacheStorage,
        @EasyJetQualifier retrofit: Retrofit
    ): BookingRepository {
        val api = retrofit.create(BookingApi::class.java)
        // Booking is the only repository here that also gets CacheStorage.
        return BookingRepositoryImpl(api, cacheStorage)
    }

    @Singleton
    fun provideChangeBookingRepository(@EasyJetQualifier retrofit: Retrofit): ChangeBookingRepository {
        val api = retrofit.create(ChangeBookingApi::class.java)
        return ChangeBookingRepositoryImpl(api)
    }

    @Singleton
    fun provideCheckInRepository(@EasyJetQualifier retrofit: Retrofit): CheckInRepository {
        val api = retrofit.create(CheckInApi::class.java)
        return CheckInRepositoryImpl(api)
    }

    /**
     * PaymentApi is provided on its own, so the payment repository and the payment interactor both
     * get this one singleton service.
     */
    @Singleton
    fun providePaymentApi(@EasyJetQualifier retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    @Singleton
    fun providePaymentRepository(paymentApi: PaymentApi): PaymentRepository {
        return PaymentRepositoryImpl(paymentApi)
    }

    @Singleton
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
        // Both services come from the same Retrofit and are handed to one repository along with
        // EJUserService.
        val userApi = retrofit.create(UserApi::class.java)
        val contactsApi = retrofit.create(ContactDetailsApi::class.java)
        return UserProfileRepositoryImpl(userApi, contactsApi, userService)
    }

    @Singleton
    fun provideApisRepository(@EasyJetQualifier retrofit: Retrofit): ApisRepository {
        val apisApi = retrofit.create(ApisApi::class.java)
        return ApisRepositoryImpl(apisApi)
    }

    /**
     * Retrofit itself goes to GetYourGuideProviderRemote here, not a service built in this module.
     */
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
}
