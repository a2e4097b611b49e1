/*
 * Binds each screen's presenter interface to a concrete presenter for Dagger, mostly by passing
 * the injected GarnofenActivity into the constructor. A few presenters also take an interactor, an
 * Extras object or a router, which Dagger resolves from other modules of the same component. Three
 * bindings choose or adapt rather than just construct: the calendar presenter depends on the named
 * engine type string, the module insurance presenter depends on the provider number of the
 * injected Insurance, and the rental search interface is obtained by casting the search presenter
 * binding. No method carries a scope annotation, so every injection request builds a new
 * presenter.
 */
package garnofen.core.di.providers

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.bookings.detail.BookingDetailPresenter
import garnofen.core.ui.modules.bookings.detail.BookingDetailPresenterInterface
import garnofen.core.ui.modules.bookings.list.BookingsListPresenter
import garnofen.core.ui.modules.bookings.list.BookingsListPresenterInterface
import garnofen.core.ui.modules.calendar.presenter.CalendarDoubleDatePresenter
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface
import garnofen.core.ui.modules.calendar.presenter.CalendarSingleDatePresenter
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter
import garnofen.core.ui.modules.extras.module.ExtrasListPresenterInterface
import garnofen.core.ui.modules.extras.submodule.ExtraSubModulePresenter
import garnofen.core.ui.modules.extras.submodule.ExtraSubModulePresenterInterface
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.filters.FiltersPresenter
import garnofen.core.ui.modules.filters.FiltersPresenterInterface
import garnofen.core.ui.modules.insurance.InsuranceExplainedPresenter
import garnofen.core.ui.modules.insurance.InsuranceExplainedPresenterInterface
import garnofen.core.ui.modules.insurance.axa.inPath.InsuranceAxaInPathPresenter
import garnofen.core.ui.modules.insurance.axa.inPath.InsuranceAxaInPathPresenterInterface
import garnofen.core.ui.modules.insurance.axa.standalone.InsuranceAxaStandalonePresenter
import garnofen.core.ui.modules.insurance.axa.standalone.InsuranceAxaStandalonePresenterInterface
import garnofen.core.ui.modules.insurance.other.howItWorks.InsuranceHowItWorksPresenter
import garnofen.core.ui.modules.insurance.other.howItWorks.InsuranceHowItWorksPresenterInterface
import garnofen.core.ui.modules.insurance.other.module.InsuranceChubbModulePresenter
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaPresenterModuleInterface
import garnofen.core.ui.modules.insurance.other.module.InsuranceOrientModulePresenter
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaPresenter
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaPresenterInterface
import garnofen.core.ui.modules.loading.LoadingPresenter
import garnofen.core.ui.modules.loading.LoadingPresenterInterface
import garnofen.core.ui.modules.loading.interactor.LoadingInteractorInterface
import garnofen.core.ui.modules.locations.LocationsInteractorInterface
import garnofen.core.ui.modules.locations.LocationsPresenter
import garnofen.core.ui.modules.locations.LocationsPresenterInterface
import garnofen.core.ui.modules.payment.presenter.PaymentPresenter
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenterInterface
import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsPresenter
import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsPresenterInterface
import garnofen.core.ui.modules.search.presenter.RentalSearchPresenter
import garnofen.core.ui.modules.search.presenter.RentalSearchPresenterInterface
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface
import garnofen.core.ui.modules.settings.SettingsPresenter
import garnofen.core.ui.modules.settings.SettingsPresenterInterface
import garnofen.core.ui.modules.splash.SplashPresenter
import garnofen.core.ui.modules.splash.SplashPresenterInterface
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailPresenter
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailPresenterInterface
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListPresenter
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListPresenterInterface
import garnofen.core.ui.modules.user.UserPresenter
import garnofen.core.ui.modules.user.UserPresenterInterface
import garnofen.core.ui.modules.usp.USPPresenter
import garnofen.core.ui.modules.usp.USPPresenterInterface
import garnofen.core.ui.modules.vehicle.detail.VehiclePresenter
import garnofen.core.ui.modules.vehicle.detail.VehiclePresenterInterface
import garnofen.core.ui.modules.vehicle.list.ResultsInteractorInterface
import garnofen.core.ui.modules.vehicle.list.ResultsPresenter
import garnofen.core.ui.modules.vehicle.list.ResultsPresenterInterface
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryPresenter
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryPresenterInterface
import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Dagger calls these methods itself when a component that includes this module needs one of the
 * returned interfaces. Each interface may be bound only once across that component's modules, or
 * Dagger rejects the graph at compile time.
 */
@Module
class PresenterProvider {

    /**
     * Built from the activity alone. Like the other one-argument providers below, it returns a
     * fresh instance on every request because the method is unscoped.
     */
    @Provides
    fun provideSettingsPresenterInterface(garnofenActivity: GarnofenActivity): SettingsPresenterInterface =
            SettingsPresenter(garnofenActivity)

    /**
     * The method name mentions a basket, but Dagger matches on the return type, so this is the
     * bookings list binding.
     */
    @Provides
    fun provideBasketPresenterInterface(garnofenActivity: GarnofenActivity): BookingsListPresenterInterface =
            BookingsListPresenter(garnofenActivity)

    @Provides
    fun provideSplashPresenterInterface(garnofenActivity: GarnofenActivity): SplashPresenterInterface =
            SplashPresenter(garnofenActivity)

    /**
     * LocationsInteractorInterface must be bound elsewhere in the same component, or the graph
     * fails to compile. Dagger passes it in alongside the activity.
     */
    @Provides
    fun provideLocationsPresenterInterface(garnofenActivity: GarnofenActivity,
                                           interactor: LocationsInteractorInterface): LocationsPresenterInterface =
            LocationsPresenter(garnofenActivity, interactor)

    /**
     * RentalSearchPresenter satisfies the plain search interface. The cast in
     * provideRentalSearchPresenterInterface below depends on this concrete class.
     */
    @Provides
    fun provideSearchPresenterInterface(garnofenActivity: GarnofenActivity): SearchPresenterInterface =
            RentalSearchPresenter(garnofenActivity)

    /**
     * The cast succeeds only while the SearchPresenterInterface binding yields an object that also
     * implements RentalSearchPresenterInterface; otherwise it throws ClassCastException at
     * injection time. Both bindings are unscoped, so this returns a new presenter, not the
     * instance injected under SearchPresenterInterface.
     */
    @Provides
    fun provideRentalSearchPresenterInterface(searchPresenterInterface: SearchPresenterInterface): RentalSearchPresenterInterface = searchPresenterInterface as RentalSearchPresenterInterface

    @Provides
    fun provideUSPPresenterInterface(garnofenActivity: GarnofenActivity): USPPresenterInterface =
            USPPresenter(garnofenActivity)

    /**
     * This is the only presenter here built without the activity. It depends solely on the loading
     * interactor resolved elsewhere in the graph.
     */
    @Provides
    fun provideLoadingPresenterInterface(loadingInteractor: LoadingInteractorInterface): LoadingPresenterInterface =
            LoadingPresenter(loadingInteractor)

    /**
     * Takes the activity plus a results interactor bound in another module. Both are passed to the
     * constructor in that order.
     */
    @Provides
    fun provideResultsPresenterInterface(garnofenActivity: GarnofenActivity,
                                         interactor: ResultsInteractorInterface): ResultsPresenterInterface =
            ResultsPresenter(garnofenActivity, interactor)

    @Provides
    fun provideVehiclePresenterInterface(garnofenActivity: GarnofenActivity): VehiclePresenterInterface =
            VehiclePresenter(garnofenActivity)

    /**
     * Despite the general method name, this binds only the standalone insurance presenter
     * interface. The in-path variant has its own provider further down.
     */
    @Provides
    fun provideInsurancePresenterInterface(garnofenActivity: GarnofenActivity): InsuranceAxaStandalonePresenterInterface =
            InsuranceAxaStandalonePresenter(garnofenActivity)

    @Provides
    fun provideFiltersPresenterInterface(garnofenActivity: GarnofenActivity): FiltersPresenterInterface =
            FiltersPresenter(garnofenActivity)

    @Provides
    fun provideInsuranceExplainedPresenterInterface(garnofenActivity: GarnofenActivity): InsuranceExplainedPresenterInterface =
            InsuranceExplainedPresenter(garnofenActivity)

    @Provides
    fun provideVehicleSummaryPresenterInterface(garnofenActivity: GarnofenActivity): VehicleSummaryPresenterInterface =
            VehicleSummaryPresenter(garnofenActivity)

    @Provides
    fun provideExtrasListPresenterInterface(garnofenActivity: GarnofenActivity): ExtrasListPresenterInterface =
            ExtrasListPresenter(garnofenActivity)

    @Provides
    fun providePaymentPresenterInterface(garnofenActivity: GarnofenActivity): PaymentPresenterInterface =
            PaymentPresenter(garnofenActivity)

    @Provides
    fun provideUserPresenterInterface(garnofenActivity: GarnofenActivity): UserPresenterInterface =
            UserPresenter(garnofenActivity)

    @Provides
    fun provideTermsAndConditionsListPresenterInterface(garnofenActivity: GarnofenActivity): TermsAndConditionsListPresenterInterface =
            TermsAndConditionsListPresenter(garnofenActivity)

    @Provides
    fun provideTermsAndConditionsDetailPresenterInterface(garnofenActivity: GarnofenActivity): TermsAndConditionsDetailPresenterInterface =
            TermsAndConditionsDetailPresenter(garnofenActivity)

    /**
     * Unlike the other interactor-taking providers, this one requests the concrete
     * PaymentSummaryInteractor class rather than an interface. Dagger must therefore be able to
     * build or find that class itself.
     */
    @Provides
    fun providePaymentSummaryPresenterInterface(garnofenActivity: GarnofenActivity,
                                                interactor: PaymentSummaryInteractor): PaymentSummaryPresenterInterface =
            PaymentSummaryPresenter(garnofenActivity, interactor)

    @Provides
    fun provideReceiptDetailsPresenterInterface(garnofenActivity: GarnofenActivity): ReceiptDetailsPresenterInterface =
            ReceiptDetailsPresenter(garnofenActivity)

    /**
     * Dagger goes by the return type, so this supplies the booking detail presenter.
     */
    @Provides
    fun provideBookingPresenterInterface(garnofenActivity: GarnofenActivity): BookingDetailPresenterInterface =
            BookingDetailPresenter(garnofenActivity)

    @Provides
    fun provideInsuranceAxaInPathPresenterInterface(garnofenActivity: GarnofenActivity): InsuranceAxaInPathPresenterInterface =
            InsuranceAxaInPathPresenter(garnofenActivity)

    /**
     * When ScopeProvider is in the same component, Extras is its singleton, so every sub-module
     * presenter works on the same Extras object. The router interface must come from a binding
     * outside this module.
     */
    @Provides
    fun provideExtraSubModulePresenterInterface(extra: Extras, extraSubModuleRouterInterface: ExtraSubModuleRouterInterface, garnofenActivity: GarnofenActivity): ExtraSubModulePresenterInterface =
            ExtraSubModulePresenter(extra, extraSubModuleRouterInterface, garnofenActivity)

    /**
     * Only the exact string "GROUND_TRANSFER_IN_PATH" selects the single-date calendar.
     * "STAND_ALONE", "IN_PATH" and any other value all fall through to the double-date presenter.
     */
    @Provides
    fun provideCalendarPresenterInterface(garnofenActivity: GarnofenActivity,
                                          @GarnofenSDK.Type.TypeEnum @Named("EngineType") type: String): CalendarPresenterInterface =
            when (type) {
                "GROUND_TRANSFER_IN_PATH" -> CalendarSingleDatePresenter(garnofenActivity)
                else -> CalendarDoubleDatePresenter(garnofenActivity)
            }

    /**
     * Sub-module presenter for the non-module insurance screens. It needs only the activity.
     */
    @Provides
    fun providesInsuranceNonAxaPresenterInterface(
            garnofenActivity: GarnofenActivity
    ): InsuranceNonAxaPresenterInterface = InsuranceNonAxaPresenter(garnofenActivity)

    /**
     * insurance.provider is read each time Dagger calls this unscoped method, so a later injection
     * made after the provider changes can yield a different class. Example: provider 3 gives the
     * provider-3 presenter, while 0, 1 or 2 give the default one.
     */
    @Provides
    fun providesInsuranceNonAxaPresenterModuleInterface(
            garnofenActivity: GarnofenActivity,
            insurance: Insurance
    ): InsuranceNonAxaPresenterModuleInterface =
            // Provider 3 gets the Orient module; every other provider falls back to Chubb
            when (insurance.provider) {
                1 -> InsuranceChubbModulePresenter(garnofenActivity)
                3 -> InsuranceOrientModulePresenter(garnofenActivity)
                else -> InsuranceChubbModulePresenter(garnofenActivity)
            }

    /**
     * This how-it-works presenter depends only on the activity.
     */
    @Provides
    fun providesInsuranceHowItWorksPresenterInterface(
            garnofenActivity: GarnofenActivity
    ): InsuranceHowItWorksPresenterInterface =
            InsuranceHowItWorksPresenter(garnofenActivity)
}
