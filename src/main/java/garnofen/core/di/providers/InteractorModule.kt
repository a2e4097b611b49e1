/*
 * Binds the interactor interfaces for payment, tagging and terms-and-conditions lists to their
 * concrete classes, each as a singleton. Callers depend only on the interfaces, while this module
 * chooses the implementation and wires in its dependencies. The tagging interactor bound here is
 * the one that DataModule's Tagging consumes.
 */
package garnofen.core.di.providers

import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.service.BookingService
import garnofen.api.ota.rental.rentalConditions.api.RentalConditionsAPI
import garnofen.api.tagging.service.TaggingService
import garnofen.api.termsAndConditions.api.TermsAndConditionsAPI
import garnofen.core.data.session.SessionData
import garnofen.core.db.Tags
import garnofen.core.ui.modules.payment.interactor.PaymentInteractor
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListInteractor
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListInteractorInterface
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.TaggingInteractor
import garnofen.core.utils.tagging.TaggingInteractorInterface

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

@Module
class InteractorModule {

    @Provides
    @Singleton
    fun providesPaymentInteractorInterface(
        languages: Languages
        , @Named("PaymentEnabledVehResRQString") paymentEnabled: Provider<String>
        , router: PaymentRouterInterface
        , bookingService: BookingService
        , @Named("Environment") environment: String
        , @Named("PaymentDisabledVehicleReservationRQ")
            vehicleReservationRQ: Provider<VehicleReservationRQ>
        , sessionData: SessionData
    ): PaymentInteractorInterface = PaymentInteractor(
        languages
        , paymentEnabled
        , router
        , bookingService
        , environment
        , vehicleReservationRQ
        , sessionData
    )

    @Provides
    @Singleton
    fun providesTaggingInteractorInterface(
        tags: Tags
        , taggingService: TaggingService
    ): TaggingInteractorInterface = TaggingInteractor(
        tags
        , taggingService
    )

    /**
     * The constructor takes the terms API first and the rental conditions API second, the reverse
     * of this method's parameter order. Keep that mapping if either signature changes.
     */
    @Provides
    @Singleton
    fun providesTermsAndConditionsListInteractorInterface(
        rentalConditionsAPI: RentalConditionsAPI
        , tcsAPI: TermsAndConditionsAPI
    ): TermsAndConditionsListInteractorInterface = TermsAndConditionsListInteractor(
        tcsAPI
        , rentalConditionsAPI
    )

}
