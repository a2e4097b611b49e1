/*
 * Supplies Dagger bindings for navigation: one router object is built from the engine type string,
 * and every screen-facing router interface is obtained by casting that same object. Screens depend
 * on the narrow interfaces, and the graph resolves each of them through providesRouterInterface
 * first. Because every provider is @Singleton, these bindings share one router instance per
 * component, so the chosen router must implement each interface that gets injected, or that
 * injection fails.
 */
package garnofen.core.di.providers

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.session.SessionData
import garnofen.core.engine.GarnofenSDK
import garnofen.core.navigation.RentalInPathRouter
import garnofen.core.navigation.RentalStandaloneRouter
import garnofen.core.navigation.RouterInterface
import garnofen.core.navigation.SearchFlowRouter
import garnofen.core.navigation.StandaloneAvailabilityRouter
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.filters.FiltersRouterInterface
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.landing.router.LandingRouterInterface
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.search.router.SearchRouterInterface
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface
import garnofen.core.ui.modules.user.UserRouterInterface
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The class is open, and providesRouterInterface is open too, so a subclassed module can replace
 * the router selection while inheriting the casting providers below.
 */
@Module
open class RouterModule {

    /**
     * Each casting provider needs RouterInterface, so Dagger runs providesRouterInterface first;
     * the 'as' cast throws ClassCastException at injection time if the chosen router lacks the
     * requested interface. For example, with engine type IN_PATH the router is a
     * RentalInPathRouter, and injecting LandingRouterInterface works only if that class implements
     * it.
     */
    @Provides
    @Singleton
    fun providesSplashRouterInterface(routerInterface: RouterInterface): LandingRouterInterface =
            routerInterface as LandingRouterInterface

    @Provides
    @Singleton
    fun providesSettingsRouterInterface(routerInterface: RouterInterface): SettingsRouterInterface =
            routerInterface as SettingsRouterInterface

    @Provides
    @Singleton
    fun providesSearchRouterInterface(routerInterface: RouterInterface): SearchRouterInterface =
            routerInterface as SearchRouterInterface

    /**
     * Returns the shared router typed as BookingConfirmationRouter; no new router is created.
     */
    @Provides
    @Singleton
    fun providesReceiptRouterInterface(routerInterface: RouterInterface): BookingConfirmationRouter =
            routerInterface as BookingConfirmationRouter

    @Provides
    @Singleton
    fun providesVehicleListRouterInterface(routerInterface: RouterInterface): VehicleListRouterInterface =
            routerInterface as VehicleListRouterInterface

    @Provides
    @Singleton
    fun providesVehicleDetailRouterInterface(routerInterface: RouterInterface): VehicleDetailRouter =
            routerInterface as VehicleDetailRouter

    @Provides
    @Singleton
    fun providesExtrasListRouterInterface(routerInterface: RouterInterface): ExtrasListRouterInterface =
            routerInterface as ExtrasListRouterInterface

    @Provides
    @Singleton
    fun providesFiltersRouterInterface(routerInterface: RouterInterface): FiltersRouterInterface =
            routerInterface as FiltersRouterInterface

    /**
     * Location search screens receive this same instance, so any navigation state held inside the
     * router is shared with the other screens.
     */
    @Provides
    @Singleton
    fun providesLocationsRouterInterface(routerInterface: RouterInterface): SearchLocationsRouter =
            routerInterface as SearchLocationsRouter

    @Provides
    @Singleton
    fun providesPaymentRouterInterface(routerInterface: RouterInterface): PaymentRouterInterface =
            routerInterface as PaymentRouterInterface

    @Provides
    @Singleton
    fun providesTermsAndConditionsListRouterInterface(routerInterface: RouterInterface): TermsAndConditionsListRouterInterface =
            routerInterface as TermsAndConditionsListRouterInterface

    @Provides
    @Singleton
    fun providesTermsAndConditionsDetailRouterInterface(routerInterface: RouterInterface): TermsAndConditionsDetailRouterInterface =
            routerInterface as TermsAndConditionsDetailRouterInterface

    @Provides
    @Singleton
    fun providesExtraSubModuleRouterInterface(routerInterface: RouterInterface): ExtraSubModuleRouterInterface =
            routerInterface as ExtraSubModuleRouterInterface

    /**
     * Builds the one concrete router from the activity and the session services. The named
     * EngineType string decides the class, and most of the injected dependencies are forwarded to
     * its constructor.
     */
    @Provides
    @Singleton
    open fun providesRouterInterface(garnofenActivity: GarnofenActivity,
                                 @Named("EngineType") @GarnofenSDK.Type.TypeEnum type:String,
                                 @Named("PayloadRequestString") payloadRequestString: Provider<String>,
                                 sessionData: SessionData,
                                 reporting: Reporting,
                                 tagging: Tagging,
                                 languages: Languages,
                                 zeroExcessDialogHelper: ZeroExcessDialogHelper): RouterInterface {
        // Matches the exact, case-sensitive string: 'SEARCH_FLOW' yields SearchFlowRouter, while
        // 'search_flow' matches no branch and falls through to else.
        return when (type) {
            "STAND_ALONE" -> RentalStandaloneRouter(garnofenActivity, sessionData, reporting, tagging, languages, zeroExcessDialogHelper, type)
            "SEARCH_FLOW" -> SearchFlowRouter(garnofenActivity, sessionData, reporting, tagging, languages, zeroExcessDialogHelper, type)
            "STAND_ALONE_AVAILABILITY" -> StandaloneAvailabilityRouter(garnofenActivity,sessionData,reporting,tagging,languages, zeroExcessDialogHelper)
            "IN_PATH" -> RentalInPathRouter(garnofenActivity,sessionData,tagging, zeroExcessDialogHelper)
            else -> {
                // Any unrecognised engine type produces the same RentalInPathRouter as the IN_PATH
                // branch, so a wrong type does not stop here; it can surface later, when a casting
                // provider asks for an interface that this router lacks.
                RentalInPathRouter(garnofenActivity,sessionData,tagging, zeroExcessDialogHelper)
            }
        }
    }

    /**
     * Insurance explanation screens get the shared router typed as
     * InsuranceExplainedRouterInterface.
     */
    @Provides
    @Singleton
    fun providesInsuranceExplainedRouterInteface(routerInterface: RouterInterface): InsuranceExplainedRouterInterface =
            routerInterface as InsuranceExplainedRouterInterface

    @Provides
    @Singleton
    fun providesBottomSheetRouterInterface(routerInterface: RouterInterface): ItalianConfirmationRouter =
            routerInterface as ItalianConfirmationRouter

    @Provides
    @Singleton
    fun providesCalendarDoubleDateRouterInterface(routerInterface: RouterInterface): CalendarDoubleDateRouterInterface =
            routerInterface as CalendarDoubleDateRouterInterface

    /**
     * Insurance options reuse the same router; if that router lacks this type, the cast fails when
     * the binding is first requested.
     */
    @Provides
    @Singleton
    fun providesInsuranceOptionsRouter(routerInterface: RouterInterface): InsuranceOptionsRouter =
            routerInterface as InsuranceOptionsRouter

    @Provides
    @Singleton
    fun providesUserRouterInterface(routerInterface: RouterInterface): UserRouterInterface =
            routerInterface as UserRouterInterface

    @Provides
    @Singleton
    fun providesCountrySearchRouter(routerInterface: RouterInterface): CountrySearchRouter =
            routerInterface as CountrySearchRouter

    /**
     * This is the last casting provider. Adding a screen interface means adding a provider like
     * this one and implementing that interface on every router that can reach the screen.
     */
    @Provides
    @Singleton
    fun providesBookingDetailRouterInterface(routerInterface: RouterInterface): BookingDetailRouterInterface =
            routerInterface as BookingDetailRouterInterface

}
