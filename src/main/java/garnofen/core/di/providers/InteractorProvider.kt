/*
 * Creates the interactor for each UI module and returns it behind its interface type, so callers
 * depend only on the interface. Most interactors are built from the activity binding alone. The
 * locations, results and payment summary interactors take other bindings instead: the APIs, the
 * recent-search store, Reporting, the shared cache from AppProvider, and the transport and
 * insurance scopes. Every method here is marked @Singleton.
 */
package garnofen.core.di.providers

import af.g_2

import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.util.UtilAPI
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.db.RecentSearches
import garnofen.core.ui.modules.bookings.detail.BookingDetailInteractor
import garnofen.core.ui.modules.bookings.detail.BookingDetailInteractorInterface
import garnofen.core.ui.modules.bookings.list.BookingsListInteractor
import garnofen.core.ui.modules.bookings.list.BookingsListInteractorInterface
import garnofen.core.ui.modules.loading.interactor.LoadingInteractor
import garnofen.core.ui.modules.loading.interactor.LoadingInteractorInterface
import garnofen.core.ui.modules.locations.LocationsInteractor
import garnofen.core.ui.modules.locations.LocationsInteractorInterface
import garnofen.core.ui.modules.payment.interactor.PaymentInteractor
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractorImpl
import garnofen.core.ui.modules.search.interactor.SearchInteractor
import garnofen.core.ui.modules.search.interactor.SearchInteractorInterface
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListInteractor
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListInteractorInterface
import garnofen.core.ui.modules.vehicle.detail.VehicleInteractor
import garnofen.core.ui.modules.vehicle.detail.VehicleInteractorInterface
import garnofen.core.ui.modules.vehicle.list.ResultsInteractor
import garnofen.core.ui.modules.vehicle.list.ResultsInteractorInterface
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.TaggingInteractor
import garnofen.core.utils.tagging.TaggingInteractorInterface

import javax.inject.Singleton

class InteractorProvider {

    @Singleton
    fun providesLocationsInteractorInterface(utilAPI: UtilAPI, locationsAPI: LocationsAPI,
                                             recentSearches: RecentSearches, reporting: Reporting,
                                             core: RentalCore): LocationsInteractorInterface {
        // The constructor takes reporting before recentSearches, the reverse of this method's
        // parameter order, so keep that order when changing either signature.
        return LocationsInteractor(utilAPI, locationsAPI, reporting, recentSearches, core)
    }

    @Singleton
    fun providesBasketInteractorInterface(garnofenActivity: GarnofenActivity): BookingsListInteractorInterface {
        return BookingsListInteractor(garnofenActivity)
    }

    @Singleton
    fun providesLoadingInteractorInterface(garnofenActivity: GarnofenActivity): LoadingInteractorInterface {
        return LoadingInteractor(garnofenActivity)
    }

    @Singleton
    fun providesVehicleInteractorInterface(garnofenActivity: GarnofenActivity): VehicleInteractorInterface {
        return VehicleInteractor(garnofenActivity)
    }

    @Singleton
    fun providesResultsInteractorInterface(cache: g_2<String, Any>): ResultsInteractorInterface {
        return ResultsInteractor(cache)
    }

    @Singleton
    fun providesSearchInteractorInterface(garnofenActivity: GarnofenActivity): SearchInteractorInterface {
        return SearchInteractor(garnofenActivity)
    }

    @Singleton
    fun providesTermsAndConditionsListInteractorInterface(garnofenActivity: GarnofenActivity): TermsAndConditionsListInteractorInterface {
        return TermsAndConditionsListInteractor(garnofenActivity)
    }

    @Singleton
    fun providesPaymentInteractorInterface(garnofenActivity: GarnofenActivity): PaymentInteractorInterface {
        return PaymentInteractor(garnofenActivity)
    }

    @Singleton
    fun providesBookingDetailInteractorInterface(garnofenActivity: GarnofenActivity): BookingDetailInteractorInterface {
        return BookingDetailInteractor(garnofenActivity)
    }

    @Singleton
    fun providesTaggingInteractorInterface(garnofenActivity: GarnofenActivity): TaggingInteractorInterface {
        return TaggingInteractor(garnofenActivity)
    }

    @Singleton
    fun providePaymentSummaryInteractor(
            transport: Transport,
            insurance: Insurance
    ): PaymentSummaryInteractor {
        // The implementation takes insurance first and transport second, the reverse of this
        // method's parameter order.
        return PaymentSummaryInteractorImpl(insurance, transport)
    }

}
