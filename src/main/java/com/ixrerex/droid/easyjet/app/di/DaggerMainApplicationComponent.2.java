package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import maps.ImmutableMaps;
import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity;
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.AncillaryPaymentConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.ExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.external.NewExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.extras.AncillariesUpSellFragment;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.map.SeatMapActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentFragment;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.booking.ApdFeeActivity;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch.ExactMatchFragment;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment;
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity;
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.ConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment;
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchNoResultFragment;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity;
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity;
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowNoAncillariesDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowWithAncillariesDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity;
import com.ixrerex.droid.easyjet.ui.flight.ImportBookingActivity;
import com.ixrerex.droid.easyjet.ui.flight.MyFlightsFragment;
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerSearchFragment;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity;
import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.home.SplashActivity;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisDetailsFragment;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisSavedDetailsFragment;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.MyBoardingPassFragment;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity;
import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment;
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity;
import com.ixrerex.droid.easyjet.ui.user.password.LoginPromptFragmentDialog;
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation.RegisterValidationFragment;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInFragment;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Component that hands out app-wide objects and the per-screen injectors for activities and
 * fragments. Every module method here takes the module instance and, where it needs one, the
 * Context from provideContextProvider.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Shared source of the Context for every getter below. Each getter calls get() on its own, so
   * nothing in this class holds a Context between calls.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Each activity factory provider must be assigned before the injector map is built. put() stores
   * the field's value at that moment, so a map built earlier keeps whatever was there then,
   * including null.
   */
  private Provider<ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory> ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent.Factory> confirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent.Factory> apdFeeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory> boardingPassActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory> boardingPassInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory> checkInFlowActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent.Factory> checkInSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory> airportSelectorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory> bookingSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory> contactActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory> apisActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory> checkInAllCompleteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory> ancillariesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory> changeFlightActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory> bagAllowancesActivitySubcomponentFactoryProvider;

  /**
   * Fragment factories follow the same rule as the activity ones. They are keyed by the fragment
   * class, not by the activity that hosts the fragment.
   */
  private Provider<FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory> ancillariesUpSellFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory> apisDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory> apisReathenticationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory> apisSavedDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory> boardingPassFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory> checkInAllCompleteFragmentSubcomponentFactoryProvider;

  /**
   * Each call builds a new map; nothing is cached. The expected size of 82 equals the number of
   * put() calls, 49 activities plus 33 fragments and dialog fragments. Keep the two in step when a
   * screen is added or removed.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts are needed because Java generics are invariant. A Provider of a
    // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, even though the
    // factory it returns is one. The cast is unchecked, so each key must be paired with the
    // factory for that same class; a mismatch will not show until that screen is injected. A class
    // left out of this map has no injector factory here, so injecting it through the dispatcher
    // fails for that class only.
    return ImmutableMaps.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(82).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SpecialAssistanceActivity.class, (Provider) specialAssistanceActivitySubcomponentFactoryProvider).put(AncillaryPaymentConfirmationActivity.class, (Provider) ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider).put(ConfirmationActivity.class, (Provider) confirmationActivitySubcomponentFactoryProvider).put(ApdFeeActivity.class, (Provider) apdFeeActivitySubcomponentFactoryProvider).put(BoardingPassActivity.class, (Provider) boardingPassActivitySubcomponentFactoryProvider).put(BoardingPassInfoActivity.class, (Provider) boardingPassInfoActivitySubcomponentFactoryProvider).put(CheckInFlowActivity.class, (Provider) checkInFlowActivitySubcomponentFactoryProvider).put(CheckInSelectionActivity.class, (Provider) checkInSelectionActivitySubcomponentFactoryProvider).put(ControlFlowActivity.class, (Provider) controlFlowActivitySubcomponentFactoryProvider).put(DisruptionInfoActivity.class, (Provider) disruptionInfoActivitySubcomponentFactoryProvider).put(EJPlusActivity.class, (Provider) eJPlusActivitySubcomponentFactoryProvider).put(CysaTixActivity.class, (Provider) cysaTixActivitySubcomponentFactoryProvider).put(FlightTrackerResultActivity.class, (Provider) flightTrackerResultActivitySubcomponentFactoryProvider).put(GenericWebviewActivity.class, (Provider) genericWebviewActivitySubcomponentFactoryProvider).put(ImportBookingActivity.class, (Provider) importBookingActivitySubcomponentFactoryProvider).put(IndividualContactDetailsActivity.class, (Provider) individualContactDetailsActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(SportsEquipmentActivity.class, (Provider) sportsEquipmentActivitySubcomponentFactoryProvider).put(ItineraryActivity.class, (Provider) itineraryActivitySubcomponentFactoryProvider).put(AirportSelectorActivity.class, (Provider) airportSelectorActivitySubcomponentFactoryProvider).put(LoadingActivity.class, (Provider) loadingActivitySubcomponentFactoryProvider).put(NewCalendarActivity.class, (Provider) newCalendarActivitySubcomponentFactoryProvider).put(BookingSummaryActivity.class, (Provider) bookingSummaryActivitySubcomponentFactoryProvider).put(PriceBreakdownActivity.class, (Provider) priceBreakdownActivitySubcomponentFactoryProvider).put(PassengerDetailsActivity.class, (Provider) passengerDetailsActivitySubcomponentFactoryProvider).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SeatSelectionActivity.class, (Provider) seatSelectionActivitySubcomponentFactoryProvider).put(SeatMapActivity.class, (Provider) seatMapActivitySubcomponentFactoryProvider).put(ContactActivity.class, (Provider) contactActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(PassengersActivity.class, (Provider) passengersActivitySubcomponentFactoryProvider).put(CustomPreferencesActivity.class, (Provider) customPreferencesActivitySubcomponentFactoryProvider).put(DangersActivity.class, (Provider) dangersActivitySubcomponentFactoryProvider).put(ApisActivity.class, (Provider) apisActivitySubcomponentFactoryProvider).put(CheckInAllCompleteActivity.class, (Provider) checkInAllCompleteActivitySubcomponentFactoryProvider).put(AncillariesActivity.class, (Provider) ancillariesActivitySubcomponentFactoryProvider).put(LooknBookResultsActivity.class, (Provider) looknBookResultsActivitySubcomponentFactoryProvider).put(OnboardOffersActivity.class, (Provider) onboardOffersActivitySubcomponentFactoryProvider).put(SignInOrRegisterActivity.class, (Provider) signInOrRegisterActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(FlightSearchResultActivity.class, (Provider) flightSearchResultActivitySubcomponentFactoryProvider).put(FlightTrackerDetailsActivity.class, (Provider) flightTrackerDetailsActivitySubcomponentFactoryProvider).put(ThreeDSOneActivity.class, (Provider) threeDSOneActivitySubcomponentFactoryProvider).put(ChangeFlightActivity.class, (Provider) changeFlightActivitySubcomponentFactoryProvider).put(BagAllowancesActivity.class, (Provider) bagAllowancesActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(VoucherActivity.class, (Provider) voucherActivitySubcomponentFactoryProvider).put(AncillariesUpSellFragment.class, (Provider) ancillariesUpSellFragmentSubcomponentFactoryProvider).put(ExternalAncillariesFragment.class, (Provider) externalAncillariesFragmentSubcomponentFactoryProvider).put(NewExternalAncillariesFragment.class, (Provider) newExternalAncillariesFragmentSubcomponentFactoryProvider).put(ApisDetailsFragment.class, (Provider) apisDetailsFragmentSubcomponentFactoryProvider).put(ApisReathenticationFragment.class, (Provider) apisReathenticationFragmentSubcomponentFactoryProvider).put(ApisSavedDetailsFragment.class, (Provider) apisSavedDetailsFragmentSubcomponentFactoryProvider).put(SportsEquipmentFragment.class, (Provider) sportsEquipmentFragmentSubcomponentFactoryProvider).put(MatchNoAirportFragment.class, (Provider) matchNoAirportFragmentSubcomponentFactoryProvider).put(NoMatchFragment.class, (Provider) noMatchFragmentSubcomponentFactoryProvider).put(PriceBreakdownFragment.class, (Provider) priceBreakdownFragmentSubcomponentFactoryProvider).put(NewFlightSearchFragment.class, (Provider) newFlightSearchFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(MyFlightsFragment.class, (Provider) myFlightsFragmentSubcomponentFactoryProvider).put(FlightTrackerSearchFragment.class, (Provider) flightTrackerSearchFragmentSubcomponentFactoryProvider).put(OnboardOffersFragment.class, (Provider) onboardOffersFragmentSubcomponentFactoryProvider).put(BoardingPassFragment.class, (Provider) boardingPassFragmentSubcomponentFactoryProvider).put(MyBoardingPassFragment.class, (Provider) myBoardingPassFragmentSubcomponentFactoryProvider).put(CheckInAllCompleteFragment.class, (Provider) checkInAllCompleteFragmentSubcomponentFactoryProvider).put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider).put(PassengerListFragment.class, (Provider) passengerListFragmentSubcomponentFactoryProvider).put(RegisterFragment.class, (Provider) registerFragmentSubcomponentFactoryProvider).put(RegisterValidationFragment.class, (Provider) registerValidationFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(ExactMatchFragment.class, (Provider) exactMatchFragmentSubcomponentFactoryProvider).put(PassengerSsrListFragment.class, (Provider) passengerSsrListFragmentSubcomponentFactoryProvider).put(SpecialAssistanceListFragment.class, (Provider) specialAssistanceListFragmentSubcomponentFactoryProvider).put(SummarySsrAddedFragment.class, (Provider) summarySsrAddedFragmentSubcomponentFactoryProvider).put(FlightSearchResultListFragment.class, (Provider) flightSearchResultListFragmentSubcomponentFactoryProvider).put(FlightSearchNoResultFragment.class, (Provider) flightSearchNoResultFragmentSubcomponentFactoryProvider).put(LoginPromptFragmentDialog.class, (Provider) loginPromptFragmentDialogSubcomponentFactoryProvider).put(SeatClashChangeFlowNoAncillariesDialogFragment.class, (Provider) seatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactoryProvider).put(SeatClashChangeFlowWithAncillariesDialogFragment.class, (Provider) seatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactoryProvider).put(SeatClashDialogFragment.class, (Provider) seatClashDialogFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Each call builds a new dispatcher over a new map. Callers that keep the result hold a fixed
   * snapshot of the bindings.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name strings, is always empty. Every lookup therefore goes
    // through the Class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMaps.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Language settings are derived from the Context on every call. Callers see the value as it is
   * when they call, not as it was when the component was built.
   */
  private String getLanguageSettingsQualifierString() {
    return MainApplicationModule_ProvideLanguageSettingsFactory.provideLanguageSettings(mainApplicationModule, provideContextProvider.get());
  }

  /**
   * The language string is resolved first and passed in as an argument. Each FeatureManager is
   * therefore built against the language in effect at the moment of this call. Nothing here caches
   * the manager, so each call goes back to the module.
   */
  private FeatureManager getFeatureManager() {
    return MainApplicationModule_ProvideFeatureManagerFactory.provideFeatureManager(mainApplicationModule, provideContextProvider.get(), getLanguageSettingsQualifierString());
  }

  /**
   * Built from the Context each time it is asked for. This class does not cache or share the
   * result between calls.
   */
  private EJAccessibilityUtils getEJAccessibilityUtils() {
    return MainApplicationModule_ProvideAccessibilityUtilsFactory.provideAccessibilityUtils(mainApplicationModule, provideContextProvider.get());
  }

  /**
   * Same pattern as the other getters: every call asks the module again with a fresh get() on the
   * Context provider.
   */
  private ErrorHandler getErrorHandler() {
    return MainApplicationModule_ProvideErrorHandlerFactory.provideErrorHandler(mainApplicationModule, provideContextProvider.get());
  }
}
