/*
 * Exposes one RouterInterface binding to Dagger under many screen-specific router interfaces, so
 * each screen can inject a narrow router type while all navigation goes through the same object.
 * Each provider downcasts its argument, so the object bound to RouterInterface must implement
 * every interface listed here. A missing one throws ClassCastException only when that binding is
 * first requested. With @Singleton, Dagger caches each cast result for the component's lifetime,
 * and the cached value is the same instance the argument already was.
 */
package garnofen.core.di.providers

import garnofen.core.engine.router.RouterInterface
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface
import garnofen.core.ui.modules.bookings.list.BookingsListRouterInterface
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.calendar.CalendarSingleDateRouterInterface
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.filters.FiltersRouterInterface
import garnofen.core.ui.modules.insurance.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.axa.inPath.InsuranceAxaInPathRouterInterface
import garnofen.core.ui.modules.insurance.axa.standalone.InsuranceAxaStandaloneRouterInterface
import garnofen.core.ui.modules.insurance.other.howItWorks.InsuranceHowItWorksRouterInterface
import garnofen.core.ui.modules.insurance.other.module.InsuranceChubbRouterInterface
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaModuleRouterInterface
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaRouterInterface
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter
import garnofen.core.ui.modules.loading.LoadingRouterInterface
import garnofen.core.ui.modules.locations.LocationsRouterInterface
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.receipt.ReceiptRouterInterface
import garnofen.core.ui.modules.search.SearchRouterInterface
import garnofen.core.ui.modules.settings.SettingsRouterInterface
import garnofen.core.ui.modules.splash.SplashRouterInterface
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListRouterInterface
import garnofen.core.ui.modules.user.UserRouterInterface
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouterInterface
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class ModuleRouterProvider() {

    /**
     * The cast changes only the static type: the returned LoadingRouterInterface is the very
     * RouterInterface object, so any state the router holds is shared across all these bindings.
     */
    @Provides
    @Singleton
    fun providesLoadingRouterInterface(routerInterface: RouterInterface): LoadingRouterInterface = routerInterface as LoadingRouterInterface

    /**
     * The method name says presenter, but Dagger keys the binding by the return type, so this
     * binds InsuranceAxaInPathRouterInterface.
     */
    @Provides
    @Singleton
    fun providesInsuranceAxaInPathPresenterInterface(routerInterface: RouterInterface): InsuranceAxaInPathRouterInterface = routerInterface as InsuranceAxaInPathRouterInterface

    @Provides
    @Singleton
    fun providesInsuranceInsuranceAxaStandaloneRouterInterface(routerInterface: RouterInterface): InsuranceAxaStandaloneRouterInterface = routerInterface as InsuranceAxaStandaloneRouterInterface

    /**
     * Return types from here on are written fully qualified; they name the same imported
     * interfaces, so the Dagger keys match what the short names would give.
     */
    @Provides
    @Singleton
    fun providesBookingDetailRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface = routerInterface as BookingDetailRouterInterface

    @Provides
    @Singleton
    fun providesBookingsListRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.bookings.list.BookingsListRouterInterface = routerInterface as BookingsListRouterInterface

    /**
     * Dagger resolves only the bindings actually requested, so injecting this type needs just the
     * RouterInterface binding it casts from.
     */
    @Provides
    @Singleton
    fun providesFiltersRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.filters.FiltersRouterInterface = routerInterface as FiltersRouterInterface

    @Provides
    @Singleton
    fun providesInsuranceExplainedRouterInteface(routerInterface: RouterInterface): garnofen.core.ui.modules.insurance.InsuranceExplainedRouterInterface = routerInterface as InsuranceExplainedRouterInterface

    @Provides
    @Singleton
    fun providesLocationsRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.locations.LocationsRouterInterface = routerInterface as LocationsRouterInterface

    @Provides
    @Singleton
    fun providesExtrasListRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface = routerInterface as ExtrasListRouterInterface

    @Provides
    @Singleton
    fun providesPaymentRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.payment.router.PaymentRouterInterface = routerInterface as PaymentRouterInterface

    @Provides
    @Singleton
    fun providesUserRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.user.UserRouterInterface = routerInterface as UserRouterInterface

    @Provides
    @Singleton
    fun providesReceiptRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.receipt.ReceiptRouterInterface = routerInterface as ReceiptRouterInterface

    @Provides
    @Singleton
    fun providesTermsAndConditionsDetailRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface = routerInterface as TermsAndConditionsDetailRouterInterface

    @Provides
    @Singleton
    fun providesTermsAndConditionsListRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListRouterInterface = routerInterface as TermsAndConditionsListRouterInterface

    @Provides
    @Singleton
    fun providesSearchRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.search.SearchRouterInterface = routerInterface as SearchRouterInterface

    @Provides
    @Singleton
    fun providesSplashRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.splash.SplashRouterInterface = routerInterface as SplashRouterInterface

    @Provides
    @Singleton
    fun providesSettingsRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.settings.SettingsRouterInterface = routerInterface as SettingsRouterInterface

    @Provides
    @Singleton
    fun providesVehicleDetailRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouterInterface = routerInterface as VehicleDetailRouterInterface

    @Provides
    @Singleton
    fun providesVehicleListRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface = routerInterface as VehicleListRouterInterface

    /**
     * Single-date and double-date calendar screens get separate keys but the same router object,
     * so that object must implement both calendar interfaces.
     */
    @Provides
    @Singleton
    fun providesCalenderSingleDateRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.calendar.CalendarSingleDateRouterInterface = routerInterface as CalendarSingleDateRouterInterface

    @Provides
    @Singleton
    fun providesCalendarDoubleDateRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface = routerInterface as CalendarDoubleDateRouterInterface

    @Provides
    @Singleton
    fun providesExtraSubModuleRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface = routerInterface as ExtraSubModuleRouterInterface

    /**
     * Non-Axa insurance has two bindings, one for the submodule and one for the module, and each
     * is cast separately from RouterInterface.
     */
    @Provides
    @Singleton
    fun providesInsuranceNonAxaRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaRouterInterface =
            routerInterface as InsuranceNonAxaRouterInterface

    @Provides
    @Singleton
    fun providesInsuranceNonAxaModuleRouterInterface(routerInterface: RouterInterface): garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaModuleRouterInterface =
            routerInterface as InsuranceNonAxaModuleRouterInterface

    /**
     * Unlike the others, this takes the already-cast InsuranceNonAxaModuleRouterInterface binding,
     * so Dagger resolves that provider first. The chained cast succeeds only if the same router
     * object also implements InsuranceChubbRouterInterface.
     */
    @Provides
    @Singleton
    fun providesInsuranceChubbRouterInterface(routerInterface: InsuranceNonAxaModuleRouterInterface): InsuranceChubbRouterInterface =
            routerInterface as InsuranceChubbRouterInterface

    /**
     * Cast straight from RouterInterface rather than through the non-Axa module binding, so it
     * does not depend on that provider.
     */
    @Provides
    @Singleton
    fun providesInsuranceHowItWorksRouterInterface(routerInterface: RouterInterface): InsuranceHowItWorksRouterInterface =
            routerInterface as InsuranceHowItWorksRouterInterface

    /**
     * The return type lacks the RouterInterface suffix the other bindings use, but the key comes
     * from that type and the same cast rule applies: the shared router must implement
     * InterstitialRouter.
     */
    @Provides
    @Singleton
    fun provideInterstitialRouter(routerInterface: RouterInterface): InterstitialRouter =
            routerInterface as InterstitialRouter
}
