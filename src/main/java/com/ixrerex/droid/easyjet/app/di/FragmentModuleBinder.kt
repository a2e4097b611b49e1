/*
 * Registers the fragments that take dagger.android member injection, with one
 * @ContributesAndroidInjector method per fragment class. Dagger generates a subcomponent and
 * injector factory for each and adds the factory to a map keyed by the fragment class. When a
 * fragment makes its dagger.android inject call, the library searches its parent fragments, then
 * its activity, then the application for a HasAndroidInjector and dispatches by class. The lookup
 * succeeds only if the component behind that injector includes this module. Some methods add a
 * scope, which becomes the scope of the generated subcomponent.
 */
package com.ixrerex.droid.easyjet.app.di

import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment
import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.AncillariesUpSellFragment
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentFragment
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.options.SportsEquipOptionsFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch.ExactMatchFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentScope
import com.ixrerex.droid.easyjet.ui.booking.search.di.FlightSearchScope
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultScope
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchNoResultFragment
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceScope
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerSearchFragment
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment
import com.ixrerex.droid.easyjet.ui.flight.trips.TripsFragment
import com.ixrerex.droid.easyjet.ui.home.views.HomePageContentFragment
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.NoBookingsFragment
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentsPager
import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.AddBookingFragment
import com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag.CabinBagFragment
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.boardingpasslist.BoardingPassListFragment
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment
import holidaytrips.CommonTripsFragment
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.bookings.MyTripsBookingFragment
import com.ixrerex.droid.easyjet.ui.flight.trips.common.bookings.holidays.MyTripsHolidaysFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Never instantiated; Dagger only reads its annotations. A fragment class with no entry here fails
 * at runtime when it asks for injection. Listing the same fragment class twice in one component is
 * a duplicate map key and fails the build.
 */
@Module
abstract class FragmentModuleBinder {

    @ContributesAndroidInjector
    internal abstract fun boardingPassFragment(): BoardingPassFragment

    @ContributesAndroidInjector
    internal abstract fun onboardOffersFragment(): OnboardOffersFragment

    @ContributesAndroidInjector
    internal abstract fun passengerListFragment(): PassengerListFragment

    @ContributesAndroidInjector
    internal abstract fun contactFragment(): ContactFragment

    @ContributesAndroidInjector
    internal abstract fun priceBreakdownFragment(): PriceBreakdownFragment

    /**
     * Classes annotated with CalendarFragmentScope live as long as the subcomponent built for one
     * CalendarFragment instance. Without this annotation, any such class the fragment reaches
     * would fail the build.
     */
    @CalendarFragmentScope
    @ContributesAndroidInjector
    internal abstract fun calendarFragment(): CalendarFragment

    @ContributesAndroidInjector
    internal abstract fun ancillariesUpSellFragment(): AncillariesUpSellFragment

    @ContributesAndroidInjector
    internal abstract fun externalAncillariesFragment(): ExternalAncillariesFragment

    @ContributesAndroidInjector
    internal abstract fun newExternalAncillariesFragment(): NewExternalAncillariesFragment

    /**
     * SpecialAssistanceScope appears on these three fragments and on SpecialAssistanceActivity in
     * ActivityModuleBinder, but every binding gets its own sibling subcomponent. A scoped object
     * is therefore created once per injected instance and is never the one held by the activity or
     * the other two fragments.
     */
    @SpecialAssistanceScope
    @ContributesAndroidInjector
    internal abstract fun specialAssistanceSsrListFragment(): SpecialAssistanceListFragment

    @SpecialAssistanceScope
    @ContributesAndroidInjector
    internal abstract fun summarySsrAddedFragment(): SummarySsrAddedFragment

    /**
     * The method name differs from the returned class; only the return type
     * PassengerSsrListFragment sets the map key.
     */
    @SpecialAssistanceScope
    @ContributesAndroidInjector
    internal abstract fun passengersListFragment(): PassengerSsrListFragment

    @ContributesAndroidInjector
    internal abstract fun sportsEquipmentFragment(): SportsEquipmentFragment

    @ContributesAndroidInjector
    internal abstract fun sportsEquipOptionsFragment(): SportsEquipOptionsFragment

    /**
     * These two fragments and FlightSearchResultActivity each get their own subcomponent, so each
     * holds separate copies of any FlightSearchResultScope object instead of one shared copy.
     */
    @FlightSearchResultScope
    @ContributesAndroidInjector
    internal abstract fun flightSearchResultFragment(): FlightSearchResultListFragment

    @FlightSearchResultScope
    @ContributesAndroidInjector
    internal abstract fun flightSearchNoResultFragment(): FlightSearchNoResultFragment

    @ContributesAndroidInjector
    internal abstract fun noMatchFragment(): NoMatchFragment

    @ContributesAndroidInjector
    internal abstract fun matchNoAirportFragment(): MatchNoAirportFragment

    @ContributesAndroidInjector
    internal abstract fun exactMatchFragment(): ExactMatchFragment

    /**
     * FlightSearchScope objects are created once per injected NewFlightSearchFragment instance and
     * go away with its subcomponent.
     */
    @FlightSearchScope
    @ContributesAndroidInjector
    internal abstract fun newFlightSearchFragment(): NewFlightSearchFragment

    @ContributesAndroidInjector
    internal abstract fun registerValidationFragment(): RegisterValidationFragment

    @ContributesAndroidInjector
    internal abstract fun apisSavedDetailsFragment(): ApisSavedDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun apisReathenticationFragment(): ApisReathenticationFragment

    @ContributesAndroidInjector
    internal abstract fun checkInAllCompleteFragment(): CheckInAllCompleteFragment
    @ContributesAndroidInjector
    internal abstract fun registerFragment(): RegisterFragment
    @ContributesAndroidInjector
    internal abstract fun signInFragment(): SignInFragment
    @ContributesAndroidInjector
    internal abstract fun flightTrackerSearchFragment(): FlightTrackerSearchFragment

    @ContributesAndroidInjector
    internal abstract fun tripsContainerFragment(): TripsContainerFragment

    @ContributesAndroidInjector
    internal abstract fun tripsFragment(): TripsFragment

    @ContributesAndroidInjector
    internal abstract fun homeScreenFragment(): HomeScreenFragment

    @ContributesAndroidInjector
    internal abstract fun homePageContentFragment(): HomePageContentFragment

    @ContributesAndroidInjector
    internal abstract fun noBookingsFragment(): NoBookingsFragment

    /**
     * FragmentsPager is registered like the other fragments, so its inject call resolves through
     * the same class-keyed map.
     */
    @ContributesAndroidInjector
    internal abstract fun fragmentsPager(): FragmentsPager

    @ContributesAndroidInjector
    internal abstract fun addBookingFragment(): AddBookingFragment

    @ContributesAndroidInjector
    internal abstract fun cabinBagFragment(): CabinBagFragment

    @ContributesAndroidInjector
    internal abstract fun boardingPassListFragment(): BoardingPassListFragment

    @ContributesAndroidInjector
    internal abstract fun apisDetailsFragment(): ApisDetailsFragment

    /**
     * CommonTripsFragment is imported from the holidaytrips package rather than the app's ui
     * packages; its binding is keyed by class alone, so the package makes no difference to lookup.
     */
    @ContributesAndroidInjector
    internal abstract fun commonTripsFragment(): CommonTripsFragment

    @ContributesAndroidInjector
    internal abstract fun myTripsBookingFragment(): MyTripsBookingFragment

    /**
     * Unscoped like its booking counterpart, so each MyTripsHolidaysFragment instance gets new
     * objects unless the parent component scopes them.
     */
    @ContributesAndroidInjector
    internal abstract fun myTripsHolidaysFragment(): MyTripsHolidaysFragment
}
