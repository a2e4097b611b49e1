package com.ixrerex.droid.easyjet.app.di;
import com.ixrerex.droid.easyjet.app.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import retrofit2.Converter;

/**
 * Root dependency graph for MainApplication. Each binding is held as a Provider field. The
 * activity, fragment and dialog subcomponent factories sit beside the application-wide network,
 * storage and session bindings. Bindings wrapped in DoubleCheck are created at most once per
 * instance of this component, so a second component would build a second OkHttp client, user
 * service and so on.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Supplies the Retrofit Converter.Factory used by the Retrofit builder binding. It is wrapped in
   * DoubleCheck in initialize, so every get() returns the same factory. It is null until
   * initialize has run.
   */
  private Provider<Converter.Factory> getGsonFactoryProvider;

  /**
   * These subcomponent factory fields are not final and are assigned only inside initialize.
   * Reading any of them before initialize returns null rather than a provider. Each one is
   * assigned exactly once.
   */
  private Provider<ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory>
      ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent.Factory>
      confirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent.Factory>
      apdFeeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory>
      boardingPassActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory>
      boardingPassInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory>
      checkInFlowActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent.Factory>
      checkInSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory>
      airportSelectorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory>
      bookingSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory>
      contactActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory>
      checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory>
      apisActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory>
      checkInAllCompleteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory>
      ancillariesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory>
      changeFlightActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory>
      bagAllowancesActivitySubcomponentFactoryProvider;

  /**
   * Fragment subcomponent factories follow the same rules as the activity ones above: one field
   * per fragment binder, filled in by initialize, with no memoization.
   */
  private Provider<FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory>
      ancillariesUpSellFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory>
      apisDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory>
      apisReathenticationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory>
      apisSavedDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory>
      calendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory>
      boardingPassFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory>
      checkInAllCompleteFragmentSubcomponentFactoryProvider;

  /**
   * Wires every provider of the graph; it must run once before any provider is read. Building a
   * wrapper here does not run the binding: DoubleCheck only calls through on the first get(). The
   * order of the binding assignments after the subcomponent factories matters. Each create(...)
   * receives the current value of the provider fields it depends on, so a dependency assigned
   * later in this method would be passed as null and stay null inside the dependent factory. When
   * adding a binding, place it below everything it consumes.
   */
  private void initialize(final MainApplicationModule mainApplicationModuleParam,
      final NetworkModule networkModuleParam,
      final JourneyWidgetModule journeyWidgetModuleParam,
      final EngageModule engageModuleParam,
      final LookNBookModule lookNBookModuleParam,
      final EJModule ejModuleParam,
      final RepositoryModule repositoryModuleParam,
      final MainApplication applicationParam) {
    // Subcomponent factory providers depend on no other field and no parameter, so they can be
    // reordered freely among themselves and relative to the binding chain below. They are not
    // wrapped in DoubleCheck: each get() constructs a new factory object. For example, two calls
    // to get() on this provider give two distinct SplashActivitySubcomponentFactory instances, so
    // no state should be expected to carry over between them.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory get() {
        // A new factory is created on every call; callers that need the same factory twice must
        // keep the returned reference themselves.
        return new SplashActivitySubcomponentFactory();
      }};
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }};
    this.specialAssistanceActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory get() {
        return new SpecialAssistanceActivitySubcomponentFactory();
      }};
    this.ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory get() {
        return new AncillaryPaymentConfirmationActivitySubcomponentFactory();
      }};
    this.confirmationActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent.Factory get() {
        return new ConfirmationActivitySubcomponentFactory();
      }};
    this.apdFeeActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent.Factory get() {
        return new ApdFeeActivitySubcomponentFactory();
      }};
    this.boardingPassActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory get() {
        return new BoardingPassActivitySubcomponentFactory();
      }};
    this.boardingPassInfoActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory get() {
        return new BoardingPassInfoActivitySubcomponentFactory();
      }};
    this.checkInFlowActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory get() {
        return new CheckInFlowActivitySubcomponentFactory();
      }};
    this.checkInSelectionActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent.Factory get() {
        return new CheckInSelectionActivitySubcomponentFactory();
      }};
    this.controlFlowActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory get() {
        return new ControlFlowActivitySubcomponentFactory();
      }};
    this.disruptionInfoActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory get() {
        return new DisruptionInfoActivitySubcomponentFactory();
      }};
    this.eJPlusActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory get() {
        return new EJPlusActivitySubcomponentFactory();
      }};
    this.cysaTixActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory get() {
        return new CysaTixActivitySubcomponentFactory();
      }};
    this.flightTrackerResultActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory get() {
        return new FlightTrackerResultActivitySubcomponentFactory();
      }};
    this.genericWebviewActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory get() {
        return new GenericWebviewActivitySubcomponentFactory();
      }};
    this.importBookingActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory get() {
        return new ImportBookingActivitySubcomponentFactory();
      }};
    this.individualContactDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory get() {
        return new IndividualContactDetailsActivitySubcomponentFactory();
      }};
    this.shareActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory get() {
        return new ShareActivitySubcomponentFactory();
      }};
    this.sportsEquipmentActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent.Factory get() {
        return new SportsEquipmentActivitySubcomponentFactory();
      }};
    this.itineraryActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent.Factory get() {
        return new ItineraryActivitySubcomponentFactory();
      }};
    this.airportSelectorActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory get() {
        return new AirportSelectorActivitySubcomponentFactory();
      }};
    this.loadingActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent.Factory get() {
        return new LoadingActivitySubcomponentFactory();
      }};
    this.newCalendarActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent.Factory get() {
        return new NewCalendarActivitySubcomponentFactory();
      }};
    this.bookingSummaryActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory get() {
        return new BookingSummaryActivitySubcomponentFactory();
      }};
    this.priceBreakdownActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent.Factory get() {
        return new PriceBreakdownActivitySubcomponentFactory();
      }};
    this.passengerDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent.Factory get() {
        return new PassengerDetailsActivitySubcomponentFactory();
      }};
    this.signInActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent.Factory get() {
        return new SignInActivitySubcomponentFactory();
      }};
    this.seatSelectionActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent.Factory get() {
        return new SeatSelectionActivitySubcomponentFactory();
      }};
    this.seatMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent.Factory get() {
        return new SeatMapActivitySubcomponentFactory();
      }};
    this.contactActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory get() {
        return new ContactActivitySubcomponentFactory();
      }};
    this.checkoutActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory get() {
        return new CheckoutActivitySubcomponentFactory();
      }};
    this.passengersActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory get() {
        return new PassengersActivitySubcomponentFactory();
      }};
    this.customPreferencesActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory get() {
        return new CustomPreferencesActivitySubcomponentFactory();
      }};
    this.dangersActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory get() {
        return new DangersActivitySubcomponentFactory();
      }};
    this.apisActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory get() {
        return new ApisActivitySubcomponentFactory();
      }};
    this.checkInAllCompleteActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory get() {
        return new CheckInAllCompleteActivitySubcomponentFactory();
      }};
    this.ancillariesActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory get() {
        return new AncillariesActivitySubcomponentFactory();
      }};
    this.looknBookResultsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory get() {
        return new LooknBookResultsActivitySubcomponentFactory();
      }};
    this.onboardOffersActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory get() {
        return new OnboardOffersActivitySubcomponentFactory();
      }};
    this.signInOrRegisterActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory get() {
        return new SignInOrRegisterActivitySubcomponentFactory();
      }};
    this.registerActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }};
    this.flightSearchResultActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory get() {
        return new FlightSearchResultActivitySubcomponentFactory();
      }};
    this.flightTrackerDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent.Factory get() {
        return new FlightTrackerDetailsActivitySubcomponentFactory();
      }};
    this.threeDSOneActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent.Factory get() {
        return new ThreeDSOneActivitySubcomponentFactory();
      }};
    this.changeFlightActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory get() {
        return new ChangeFlightActivitySubcomponentFactory();
      }};
    this.bagAllowancesActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory get() {
        return new BagAllowancesActivitySubcomponentFactory();
      }};
    this.resetPasswordActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }};
    this.voucherActivitySubcomponentFactoryProvider =
        new Provider<ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent.Factory>() {
      @Override
      public ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent.Factory get() {
        return new VoucherActivitySubcomponentFactory();
      }};
    // From here on the providers supply fragment subcomponent factories. They follow the activity
    // pattern: no dependencies, no caching, and a fresh factory on every get().
    this.ancillariesUpSellFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory get() {
        return new AncillariesUpSellFragmentSubcomponentFactory();
      }};
    this.externalAncillariesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory get() {
        return new ExternalAncillariesFragmentSubcomponentFactory();
      }};
    this.newExternalAncillariesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory get() {
        return new NewExternalAncillariesFragmentSubcomponentFactory();
      }};
    this.apisDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory get() {
        return new ApisDetailsFragmentSubcomponentFactory();
      }};
    this.apisReathenticationFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory get() {
        return new ApisReathenticationFragmentSubcomponentFactory();
      }};
    this.apisSavedDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory get() {
        return new ApisSavedDetailsFragmentSubcomponentFactory();
      }};
    this.sportsEquipmentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory get() {
        return new SportsEquipmentFragmentSubcomponentFactory();
      }};
    this.matchNoAirportFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory get() {
        return new MatchNoAirportFragmentSubcomponentFactory();
      }};
    this.noMatchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory get() {
        return new NoMatchFragmentSubcomponentFactory();
      }};
    this.priceBreakdownFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory get() {
        return new PriceBreakdownFragmentSubcomponentFactory();
      }};
    this.newFlightSearchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory get() {
        return new NewFlightSearchFragmentSubcomponentFactory();
      }};
    this.calendarFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory get() {
        return new CalendarFragmentSubcomponentFactory();
      }};
    this.myFlightsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease.MyFlightsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease.MyFlightsFragmentSubcomponent.Factory get() {
        return new MyFlightsFragmentSubcomponentFactory();
      }};
    this.flightTrackerSearchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory get() {
        return new FlightTrackerSearchFragmentSubcomponentFactory();
      }};
    this.onboardOffersFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory get() {
        return new OnboardOffersFragmentSubcomponentFactory();
      }};
    this.boardingPassFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory get() {
        return new BoardingPassFragmentSubcomponentFactory();
      }};
    this.myBoardingPassFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease.MyBoardingPassFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease.MyBoardingPassFragmentSubcomponent.Factory get() {
        return new MyBoardingPassFragmentSubcomponentFactory();
      }};
    this.checkInAllCompleteFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory get() {
        return new CheckInAllCompleteFragmentSubcomponentFactory();
      }};
    this.contactFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent.Factory get() {
        return new ContactFragmentSubcomponentFactory();
      }};
    this.passengerListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory get() {
        return new PassengerListFragmentSubcomponentFactory();
      }};
    this.registerFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent.Factory get() {
        return new RegisterFragmentSubcomponentFactory();
      }};
    this.registerValidationFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent.Factory get() {
        return new RegisterValidationFragmentSubcomponentFactory();
      }};
    this.signInFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent.Factory get() {
        return new SignInFragmentSubcomponentFactory();
      }};
    this.exactMatchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory get() {
        return new ExactMatchFragmentSubcomponentFactory();
      }};
    this.passengerSsrListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory get() {
        return new PassengerSsrListFragmentSubcomponentFactory();
      }};
    this.specialAssistanceListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory get() {
        return new SpecialAssistanceListFragmentSubcomponentFactory();
      }};
    this.summarySsrAddedFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent.Factory get() {
        return new SummarySsrAddedFragmentSubcomponentFactory();
      }};
    this.flightSearchResultListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory get() {
        return new FlightSearchResultListFragmentSubcomponentFactory();
      }};
    this.flightSearchNoResultFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory get() {
        return new FlightSearchNoResultFragmentSubcomponentFactory();
      }};
    // Dialog subcomponent factories follow the same pattern. Each get() returns a new factory and
    // nothing here depends on any other field.
    this.loginPromptFragmentDialogSubcomponentFactoryProvider =
        new Provider<DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease.LoginPromptFragmentDialogSubcomponent.Factory>() {
      @Override
      public DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease.LoginPromptFragmentDialogSubcomponent.Factory get() {
        return new LoginPromptFragmentDialogSubcomponentFactory();
      }};
    this.seatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory>() {
      @Override
      public DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory get() {
        return new SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactory();
      }};
    this.seatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory>() {
      @Override
      public DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory get() {
        return new SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactory();
      }};
    this.seatClashDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory>() {
      @Override
      public DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory get() {
        return new SeatClashDialogFragmentSubcomponentFactory();
      }};
    // First node of the network chain. It must be assigned before the Retrofit builder binding,
    // which is handed this field's value directly. DoubleCheck makes the Gson converter factory a
    // single shared instance.
    this.getGsonFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_GetGsonFactoryFactory.create(networkModuleParam));
    // Depends on the Gson factory assigned just above. As a DoubleCheck provider, one builder
    // instance reaches both the OkHttp builder binding and the mediator rest manager binding. Two
    // consumers therefore see the same builder object, not separate copies.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitBuilderFactory.create(
                networkModuleParam, getGsonFactoryProvider));
    // Wraps the MainApplication passed into the component so it can feed other factories.
    // InstanceFactory returns that same object on every get(), which is why it needs no
    // DoubleCheck wrapper. It must precede the context binding that consumes it.
    this.seedInstanceProvider = InstanceFactory.create(applicationParam);
    // Context derived from the application instance and memoized. Language settings, shared prefs,
    // the OkHttp builder, the journey widget injector, the identity auth client, Engage and the
    // mediator rest manager all read it. All of them must therefore be assigned after this line.
    this.provideContextProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideContextFactory.create(
                mainApplicationModuleParam, seedInstanceProvider));
    // Logging interceptor with no dependencies besides the network module. Because it is memoized,
    // the OkHttp builder always receives the same interceptor instance. It only has to stay above
    // the OkHttp builder binding.
    this.httpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_HttpLoggingInterceptorFactory.create(networkModuleParam));
    // Unlike its neighbours, this binding is not wrapped in DoubleCheck. Every get() runs the
    // module's factory method again. For example, if both the OkHttp builder and the journey
    // widget injector resolve it once, the module method runs twice and the two consumers may hold
    // different objects. Wrapping it would change that to one shared instance.
    this.provideLanguageSettingsProvider =
        MainApplicationModule_ProvideLanguageSettingsFactory.create(
            mainApplicationModuleParam, provideContextProvider);
    // Booking module binding that needs only the application module, so its position is
    // constrained only by the user service binding that consumes it.
    this.provideBookingModuleProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideBookingModuleFactory.create(
                mainApplicationModuleParam));
    // Shared preferences built from the memoized context. It heads the storage chain context,
    // prefs, cache storage, credential holder, and each link must stay below the one before it.
    this.provideSharePrefsProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideSharePrefsFactory.create(
                mainApplicationModuleParam, provideContextProvider));
    // Cache storage built on the single shared preferences instance. Because it is memoized, the
    // credential holder and the user service receive the same cache storage object.
    this.providesCacheStorageProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvidesCacheStorageFactory.create(
                mainApplicationModuleParam, provideSharePrefsProvider));
    // Credential holder built on the shared cache storage. It must be assigned before the user
    // service, which takes it as its third input.
    this.providesCredentialHolderProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvidesCredentialHolderFactory.create(
                mainApplicationModuleParam, providesCacheStorageProvider));
    // The user service takes the booking module, cache storage and credential holder, all of which
    // are assigned above. One user service exists per component. The OkHttp builder receives it,
    // so session state held there is visible to the HTTP stack.
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideUserServiceFactory.create(
                mainApplicationModuleParam,
                provideBookingModuleProvider,
                providesCacheStorageProvider,
                providesCredentialHolderProvider));
    // Gathers six inputs: context, logging interceptor, language settings, Retrofit builder and
    // user service. The user service is the last of them to be assigned, so this line cannot move
    // above it. Only the language settings input here is unmemoized, so it is the one value that
    // can differ between calls.
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpBuilderFactory.create(
                networkModuleParam,
                provideContextProvider,
                httpLoggingInterceptorProvider,
                provideLanguageSettingsProvider,
                provideRetrofitBuilderProvider,
                provideUserServiceProvider));
    // Single OkHttp client per component, built from the memoized builder. The journey widget
    // injector, Engage and the mediator rest manager all receive this same client. Any
    // configuration applied through the builder therefore affects all three.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam, provideOkHttpBuilderProvider));
    // Journey widget injector wired with the shared context, the single OkHttp client and the
    // unmemoized language settings. It must stay below the OkHttp client binding.
    this.provideJourneyWidgetInjectorProvider =
        DoubleCheck.provider(
            JourneyWidgetModule_ProvideJourneyWidgetInjectorFactory.create(
                journeyWidgetModuleParam,
                provideContextProvider,
                provideOkHttpClientProvider,
                provideLanguageSettingsProvider));
    // Identity auth client built from context only. It must be assigned before Engage, which
    // consumes it.
    this.provideIdentityAuthClientProvider =
        DoubleCheck.provider(
            MainApplicationModule_ProvideIdentityAuthClientFactory.create(
                mainApplicationModuleParam, provideContextProvider));
    // Engage needs context, the identity auth client and the shared OkHttp client, so it sits
    // after all three. Memoization gives one Engage instance per component.
    this.provideEngageProvider =
        DoubleCheck.provider(
            EngageModule_ProvideEngageFactory.create(
                engageModuleParam,
                provideContextProvider,
                provideIdentityAuthClientProvider,
                provideOkHttpClientProvider));
    // Rx client wrapping the single Engage instance. Since the Engage provider is memoized,
    // repeated resolution here never creates a second Engage.
    this.provideEngageRxClientProvider =
        DoubleCheck.provider(
            EngageModule_ProvideEngageRxClientFactory.create(
                engageModuleParam, provideEngageProvider));
    // The mediator rest manager comes last because it reads the shared Retrofit builder and the
    // shared OkHttp client. Its requests therefore go through the same client and builder as the
    // rest of the graph.
    this.provideMediatorRestManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMediatorRestManagerFactory.create(
                networkModuleParam,
                provideContextProvider,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider));
  }
}
