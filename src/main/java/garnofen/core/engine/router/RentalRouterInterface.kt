/*
 * Gathers the router contracts of the rental screens into one type: booking detail, calendar,
 * extras, filters, the insurance variants, interstitial, locations, search, terms and conditions,
 * and vehicle detail and list. RentalRouter implements this type, so one router instance can
 * answer all of those screens.
 */
package garnofen.core.engine.router

import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.filters.FiltersRouterInterface
import garnofen.core.ui.modules.insurance.InsuranceExplainedRouterInterface
import garnofen.core.ui.modules.insurance.other.howItWorks.InsuranceHowItWorksRouterInterface
import garnofen.core.ui.modules.insurance.other.module.InsuranceChubbRouterInterface
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaModuleRouterInterface
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaRouterInterface
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter
import garnofen.core.ui.modules.locations.LocationsRouterInterface
import garnofen.core.ui.modules.search.SearchRouterInterface
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListRouterInterface
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouterInterface
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface

/**
 * Declares no members of its own. A class implementing it must supply every member of all the
 * listed interfaces, or stay abstract, as RentalRouter does. Members that share the same signature
 * across interfaces are satisfied by a single override.
 */
interface RentalRouterInterface : RouterInterface,
        BookingDetailRouterInterface,
        CalendarDoubleDateRouterInterface,
        ExtrasListRouterInterface,
        ExtraSubModuleRouterInterface,
        FiltersRouterInterface,
        InsuranceExplainedRouterInterface,
        InsuranceHowItWorksRouterInterface,
        InsuranceChubbRouterInterface,
        InsuranceNonAxaModuleRouterInterface,
        InsuranceNonAxaRouterInterface,
        InterstitialRouter,
        LocationsRouterInterface,
        SearchRouterInterface,
        TermsAndConditionsDetailRouterInterface,
        TermsAndConditionsListRouterInterface,
        VehicleDetailRouterInterface,
        VehicleListRouterInterface
