package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi;
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.CredentialsHolder;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.domain.repository.VoucherRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract;
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.Preconditions;

import journeywidget.JourneyWidgetInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Application-wide component. The constructor is private, so instances come only from builder()
 * and Builder.build(). Each field holds one Provider per binding, and screens and other classes
 * draw their dependencies from these.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private final MainApplicationModule mainApplicationModule;

  /**
   * Supplies the MainApplication handed to Builder.seedInstance, the only external object this
   * graph is seeded with.
   */
  private Provider<MainApplication> seedInstanceProvider;

  private Provider<JourneyWidgetInjector> provideJourneyWidgetInjectorProvider;

  /**
   * The Context binding and the SharedPreferences binding below are separate keys. Code that asks
   * for one does not receive the other.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Engage> provideEngageProvider;

  /**
   * Bound as the Converter.Factory interface, so injection points must request that interface
   * type, not a concrete factory class.
   */
  private Provider<Converter.Factory> getGsonFactoryProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * A built OkHttpClient, kept apart from the OkHttpClient.Builder provider above. Injecting the
   * builder type gives a builder, not this client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CredentialsHolder> providesCredentialHolderProvider;

  /**
   * One of two Retrofit providers in this class; the other is provideLookNBookRetrofitProvider. A
   * component cannot bind the same key twice, so the two must stay under different keys.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<PaymentApi> providePaymentApiProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<ApisRepository> provideApisRepositoryProvider;

  private Provider<VoucherRepository> provideVoucherRepositoryProvider;

  private Provider<EngageClientRx> provideEngageRxClientProvider;

  private Provider<UserProfileRepository> provideUserRepositoryProvider;

  /**
   * Bound as the nested PaymentContract.Interactor interface type. Requesting a concrete
   * implementation class does not resolve through this provider.
   */
  private Provider<PaymentContract.Interactor> providePaymentInteractorProvider;

  private Provider<SharedPreferences> provideSharePrefsProvider;

  private Provider<IdentityAuthClient> provideIdentityAuthClientProvider;

  private Provider<EJUserService> provideUserServiceProvider;

  private Provider<Rx2Schedulers> provideRx2SchedulersProvider;

  private Provider<CacheStorage> providesCacheStorageProvider;

  private Provider<FlightTrackerRepository> provideFlightTrackerRepositoryProvider;

  /**
   * Bound as a plain String type. Any other String binding added to this graph needs a key that
   * differs from this one.
   */
  private Provider<String> provideLanguageSettingsProvider;

  /**
   * The second Retrofit binding. It must keep a key distinct from provideRetrofitProvider's, or
   * the component could not hold both.
   */
  private Provider<Retrofit> provideLookNBookRetrofitProvider;

  private Provider<LooknBookRepository> provideLooknBookRepositoryProvider;

  private Provider<AirportLoungeRepository> provideAirportLoungeRepositoryProvider;

  private Provider<MediatorRestManager> provideMediatorRestManagerProvider;

  private Provider<GetYourGuideRepository> provideGetYourGuideRepositoryProvider;

  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

  private Provider<BookingModel> provideBookingModuleProvider;

  private Provider<SeatSelectionModel> provideSeatSelectionModelProvider;

  private Provider<SsrSelectionModel> provideSsrSelectionModelProvider;

  private Provider<CheckInRepository> provideCheckInRepositoryProvider;

  /**
   * From here on, each provider hands out a factory for one activity's subcomponent. Each activity
   * instance can then get its own child graph on top of this application graph. Adding a screen of
   * this kind needs a matching provider of its own.
   */
  private Provider<ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease.GenericWebviewActivitySubcomponent.Factory> genericWebviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease.ControlFlowActivitySubcomponent.Factory> controlFlowActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory> customPreferencesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease.NewCalendarActivitySubcomponent.Factory> newCalendarActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ShareActivity$easyjet_productionRelease.ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory> passengersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ImportBookingActivity$easyjet_productionRelease.ImportBookingActivitySubcomponent.Factory> importBookingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease.BookingSummaryActivitySubcomponent.Factory> bookingSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_PriceBreakdownActivity$easyjet_productionRelease.PriceBreakdownActivitySubcomponent.Factory> priceBreakdownActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory> looknBookResultsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SignInActivity$easyjet_productionRelease.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_PassengerDetailsActivity$easyjet_productionRelease.PassengerDetailsActivitySubcomponent.Factory> passengerDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ContactActivity$easyjet_productionRelease.ContactActivitySubcomponent.Factory> contactActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory> specialAssistanceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BagAllowancesActivity$easyjet_productionRelease.BagAllowancesActivitySubcomponent.Factory> bagAllowancesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory> ancillariesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SportsEquipmentActivity$easyjet_productionRelease.SportsEquipmentActivitySubcomponent.Factory> sportsEquipmentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ItineraryActivity$easyjet_productionRelease.ItineraryActivitySubcomponent.Factory> itineraryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_DisruptionInfoActivity$easyjet_productionRelease.DisruptionInfoActivitySubcomponent.Factory> disruptionInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory> flightSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_FlightTrackerResultActivity$easyjet_productionRelease.FlightTrackerResultActivitySubcomponent.Factory> flightTrackerResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ChangeFlightActivity$easyjet_productionRelease.ChangeFlightActivitySubcomponent.Factory> changeFlightActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent.Factory> confirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory> apisActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease.CheckInSelectionActivitySubcomponent.Factory> checkInSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease.SeatSelectionActivitySubcomponent.Factory> seatSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory> checkInAllCompleteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_FlightTrackerDetailsActivity$easyjet_productionRelease.FlightTrackerDetailsActivitySubcomponent.Factory> flightTrackerDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory> boardingPassActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease.ThreeDSOneActivitySubcomponent.Factory> threeDSOneActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory> ancillaryPaymentConfirmationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease.IndividualContactDetailsActivitySubcomponent.Factory> individualContactDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory> signInOrRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory> boardingPassInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory> onboardOffersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_CysaTixActivity$easyjet_productionRelease.CysaTixActivitySubcomponent.Factory> cysaTixActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_AirportSelectorActivity$easyjet_productionRelease.AirportSelectorActivitySubcomponent.Factory> airportSelectorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease.EJPlusActivitySubcomponent.Factory> eJPlusActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_VoucherActivity$easyjet_productionRelease.VoucherActivitySubcomponent.Factory> voucherActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent.Factory> apdFeeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory> dangersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_SeatMapActivity$easyjet_productionRelease.SeatMapActivitySubcomponent.Factory> seatMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease.CheckInFlowActivitySubcomponent.Factory> checkInFlowActivitySubcomponentFactoryProvider;

  private Provider<ActivityModuleBinder_LoadingActivity$easyjet_productionRelease.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  /**
   * Fragment subcomponent factories start here, one per fragment type. Like the activity ones,
   * each builds a child graph on top of this component.
   */
  private Provider<FragmentModuleBinder_AncillariesUpSellFragment$easyjet_productionRelease.AncillariesUpSellFragmentSubcomponent.Factory> ancillariesUpSellFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisDetailsFragment$easyjet_productionRelease.ApisDetailsFragmentSubcomponent.Factory> apisDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisReathenticationFragment$easyjet_productionRelease.ApisReathenticationFragmentSubcomponent.Factory> apisReathenticationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ApisSavedDetailsFragment$easyjet_productionRelease.ApisSavedDetailsFragmentSubcomponent.Factory> apisSavedDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory> boardingPassFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease.CheckInAllCompleteFragmentSubcomponent.Factory> checkInAllCompleteFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ContactFragment$easyjet_productionRelease.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ExactMatchFragment$easyjet_productionRelease.ExactMatchFragmentSubcomponent.Factory> exactMatchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_ExternalAncillariesFragment$easyjet_productionRelease.ExternalAncillariesFragmentSubcomponent.Factory> externalAncillariesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory> flightSearchNoResultFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the subcomponent type, FlightSearchResultListFragment, not the binder
   * class name it is nested in.
   */
  private Provider<FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory> flightSearchResultListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory> flightTrackerSearchFragmentSubcomponentFactoryProvider;

  /**
   * A dialog subcomponent factory placed among the fragment ones. It follows the same pattern, one
   * factory per dialog type.
   */
  private Provider<DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease.LoginPromptFragmentDialogSubcomponent.Factory> loginPromptFragmentDialogSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory> matchNoAirportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease.MyBoardingPassFragmentSubcomponent.Factory> myBoardingPassFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease.MyFlightsFragmentSubcomponent.Factory> myFlightsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_NewExternalAncillariesFragment$easyjet_productionRelease.NewExternalAncillariesFragmentSubcomponent.Factory> newExternalAncillariesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory> newFlightSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory> noMatchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory> onboardOffersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease.PassengerListFragmentSubcomponent.Factory> passengerListFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the PassengerSsrListFragment subcomponent, not the
   * PassengersListFragment binder that contains it.
   */
  private Provider<FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease.PassengerSsrListFragmentSubcomponent.Factory> passengerSsrListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory> priceBreakdownFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_RegisterFragment$easyjet_productionRelease.RegisterFragmentSubcomponent.Factory> registerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_RegisterValidationFragment$easyjet_productionRelease.RegisterValidationFragmentSubcomponent.Factory> registerValidationFragmentSubcomponentFactoryProvider;

  private Provider<DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory> seatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory> seatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactoryProvider;

  private Provider<DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory> seatClashDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_SignInFragment$easyjet_productionRelease.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the SpecialAssistanceListFragment subcomponent, not the
   * SpecialAssistanceSsrListFragment binder name.
   */
  private Provider<FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease.SpecialAssistanceListFragmentSubcomponent.Factory> specialAssistanceListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory> sportsEquipmentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent.Factory> summarySsrAddedFragmentSubcomponentFactoryProvider;

  /**
   * Only Builder.build() calls this, and it always passes non-null modules and an application that
   * has already been checked for null.
   */
  private DaggerMainApplicationComponent(
      MainApplicationModule mainApplicationModuleParam,
      NetworkModule networkModuleParam,
      JourneyWidgetModule journeyWidgetModuleParam,
      EngageModule engageModuleParam,
      LookNBookModule lookNBookModuleParam,
      EJModule ejModuleParam,
      RepositoryModule repositoryModuleParam,
      MainApplication applicationParam) {
    // This is assigned before either initializer runs, so the field is already set while they
    // execute. It is the only module this class keeps a reference to, in a final field.
    this.mainApplicationModule = mainApplicationModuleParam;
    // Every module object except mainApplicationModule is only passed through to the initializers.
    // The constructor keeps no field for them after it returns.
    initialize(mainApplicationModuleParam, networkModuleParam, journeyWidgetModuleParam, engageModuleParam, lookNBookModuleParam, ejModuleParam, repositoryModuleParam, applicationParam);
    // The two initializers always run in this order and receive the same module objects and
    // application. Swapping the calls is only safe if initialize2 uses nothing that initialize
    // sets up.
    initialize2(mainApplicationModuleParam, networkModuleParam, journeyWidgetModuleParam, engageModuleParam, lookNBookModuleParam, ejModuleParam, repositoryModuleParam, applicationParam);

  }

  /**
   * Each call returns a new, independent Builder, so a seed set on one builder never leaks into
   * another.
   */
  public static MainApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builder.build() requires exactly one input, the application instance. All module objects are
   * created inside build(), so callers cannot pass in their own module instances; replacing a
   * module means changing build() itself.
   */
  private static final class Builder extends MainApplicationComponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication application) {
      // A null application fails here with a NullPointerException, at the point of the call rather
      // than later inside the graph. If seedInstance is called more than once, the last value is
      // the one build() uses.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public MainApplicationComponent build() {
      // If seedInstance was never called, this throws an IllegalStateException naming
      // MainApplication. The component is therefore never built without an application to seed the
      // graph.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      // Every call to build() creates fresh module objects and a new component. Two components
      // built this way share no providers and no state, even when they are built from the same
      // application.
      return new DaggerMainApplicationComponent(new MainApplicationModule(), new NetworkModule(), new JourneyWidgetModule(), new EngageModule(), new LookNBookModule(), new EJModule(), new RepositoryModule(), seedInstance);
    }
  }

}
