/*
 * Supplies the payment screen's dependencies to a Dagger graph and takes the hosting
 * PaymentFragment as its only constructor argument. Providers marked @PaymentScope yield one
 * instance per payment component, while the Google Pay wrapper and the alternative-payment
 * repository are created anew on each request. The credit-card presenter gets its labels, error
 * texts, live flag, payment URL, domain and pin list through a Bundle of string keys, with the
 * localized texts taken from Languages when the presenter is built. Navigation reuses the app-wide
 * router by casting it to the payment-specific interface.
 */
package garnofen.core.ui.modules.payment.di

import analytics.AnalyticsTracker

import android.content.Context
import android.os.Bundle

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.ota.rental.service.RentalService
import garnofen.core.R
import garnofen.core.data.mappers.BookingMapper
import garnofen.core.data.repositories.AlternativePaymentRepository
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionData
import garnofen.core.navigation.RouterInterface
import garnofen.core.network.PaymentUrl
import garnofen.core.ui.modules.bookingConfirmation.mapper.ReservationMapper
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.interactor.PaymentInteractor
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting

import com.garnofen.pay.CreditCardPresenter
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
internal class PaymentModule(private val fragment: PaymentFragment) {
    @Provides
    @PaymentScope
    fun provideContext(): Context = fragment.requireContext()

    @Provides
    @PaymentScope
    fun providePaymentInteractor(
        languages: Languages,
        @Named("PaymentEnabledVehResRQString") paymentEnabledVehResRQString: String,
        @Named("Environment") environment: String,
        sessionData: SessionData
    ): PaymentInteractorInterface {
        return PaymentInteractor(languages, paymentEnabledVehResRQString, environment, sessionData)
    }

    /** The interactor built from the booking request object, as PaymentModule_ProvidePaymentInteractorFactory asks. */
    fun providePaymentInteractor(
        languages: Languages,
        @Named("PaymentEnabledVehicleReservationRQ") paymentEnabledVehResRQ: VehicleReservationRQ,
        repositoryPostPay: BookingRepository,
        @Named("Environment") environment: String,
        gson: Gson,
        sessionData: SessionData
    ): PaymentInteractorInterface {
        // The argument order differs from the string-based overload: session data comes before the
        // repository and the environment, and Gson comes last.
        return PaymentInteractor(languages, paymentEnabledVehResRQ, sessionData, repositoryPostPay, environment, gson)
    }

    @Provides
    fun providesGooglePayWrapper() = GooglePayWrapper()

    @Provides
    fun providesPaymentRepository(dispatcherProvider: CoroutinesDispatcherProvider, rentalService: RentalService) =
        AlternativePaymentRepository(dispatcherProvider, rentalService)

    /**
     * Scoped, so every consumer in one payment component shares a single presenter, and its Bundle
     * is built only once.
     */
    @PaymentScope
    @Provides
    fun provideCreditCardPresenter(
        @Named("Environment") environment: String,
        languages: Languages,
        paymentUrl: PaymentUrl,
        security: Security,
    ) = CreditCardPresenter(
        Bundle().apply {
            putBoolean("useFragmentButton", false)
            // Only the exact string PRODUCTION sets live to true; any other value, such as
            // "production", gives false.
            putBoolean("live", environment == "PRODUCTION")
            putString("card_holder_name", "")
            putString("name_on_card", languages.get(R.string.NameOnCard))
            putString("card_Number", languages.get(R.string.payment_cardnumber))
            putString("card_expiry_date", languages.get(R.string.payment_expiry))
            putString("cvc_number", languages.get(R.string.payment_cvv))
            putString("book_button_text", "")
            putString("simple_connection_error", languages.get(R.string.simple_connection_error))
            putString(
                "invalid_card_number",
                languages.get(R.string.payment_invalid_card_number)
            )
            putString(
                "invalid_expiry_date",
                languages.get(R.string.payment_invalid_expiry_date)
            )
            putString(
                "invalid_ccv_number",
                languages.get(R.string.payment_invalid_cvc_number)
            )
            putString(
                "security_code_empty_error",
                languages.get(R.string.CardSecurityCode_Empty_Error)
            )

            putString(
                "card_holder_name_empty_error",
                languages.get(R.string.CardholderName_Empty_Error)
            )
            putString(
                "card_number_empty_error",
                languages.get(R.string.CardNumber_Payment_Empty_Error)
            )
            putString(
                "expiry_date_empty_error",
                languages.get(R.string.Cardexpiry_Empty_Error)
            )

            // The pin collection is converted to a String array because Bundle stores typed
            // arrays, not lists.
            putString("PAYMENT_URL_KEY", paymentUrl.url())
            putString("DOMAIN_KEY", security.domain)
            putStringArray("PINS_KEY", security.pins.toTypedArray())
        }
    )

    fun providesReservationMapper(sessionData: SessionData): ReservationMapper {
        return ReservationMapper
    }

    fun providesBookingMapper(
        sessionData: SessionData,
        @Named("Environment") environment: String
    ): BookingMapper {
        // Builds a new BookingMapper on each call from the session data and the environment
        // string.
        return BookingMapper(sessionData, environment)
    }

    @PaymentScope
    @Provides
    fun provideRouter(router: RouterInterface): PaymentRouterInterface {
        return router as PaymentRouterInterface
    }
}
