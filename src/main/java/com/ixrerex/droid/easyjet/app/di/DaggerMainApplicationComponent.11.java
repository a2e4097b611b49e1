package com.ixrerex.droid.easyjet.app.di;
import android.content.SharedPreferences;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.BookingCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository;
import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.AncillaryPaymentConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.AncillaryPaymentConfirmationActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.BaseMultiFragmentActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.ApdFeeActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager;
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.ConfirmationActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.ConfirmationActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity;
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistanceActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.ssr.SpecialAssistancePresenter;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule_ProvideSsrHelperFactory;
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.home.SplashActivity;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideBoardingPassCacheManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideBookingCacheManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideGarnoFenManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideFightsTrackerRepositoryFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideMyFlightManagerFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideStartPageFactory;
import com.ixrerex.droid.easyjet.ui.home.di.MainActivityModule_ProvideTooltipViewFactory;
import com.ixrerex.droid.easyjet.ui.home.presenter.MainActivityPresenterImpl;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity_MembersInjector;

import fe.h_2;

import javax.inject.Provider;

/**
 * Root component for the application. Each nested factory and impl pair serves one activity type.
 * The impls are inner classes, so they read this component's provider fields and helper getters
 * directly. Those fields must be assigned before any inject call runs.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<EJUserService> provideUserServiceProvider;

  private Provider<BookingModel> provideBookingModuleProvider;

  private Provider<EngageClientRx> provideEngageRxClientProvider;

  private Provider<CheckInRepository> provideCheckInRepositoryProvider;

  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

  private Provider<SsrSelectionModel> provideSsrSelectionModelProvider;

  private Provider<MediatorRestManager> provideMediatorRestManagerProvider;

  private Provider<FlightTrackerRepository> provideFlightTrackerRepositoryProvider;

  private Provider<SharedPreferences> provideSharePrefsProvider;

  private Provider<GetYourGuideRepository> provideGetYourGuideRepositoryProvider;

  private final class MainActivitySubcomponentFactory implements ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent create(MainActivity activity) {
      h_2.a(activity);
      // A new MainActivityModule is made on every create call, so no module state is shared
      // between two MainActivity subcomponents.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), activity);
    }
  }

  /**
   * Keeps the activity captured at creation. The module getters below pass that stored instance,
   * not the target handed to inject, so both should be the same object.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModuleBinder_MainActivity$easyjet_productionRelease.MainActivitySubcomponent {
    private final MainActivity activity;

    private final MainActivityModule mainActivityModule;

    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity activityParam) {
      this.activity = activityParam;
      this.mainActivityModule = mainActivityModuleParam;

    }

    @Override
    public void inject(MainActivity target) {
      injectMainActivity(target);
    }

    private BoardingPassCacheManager getBoardingPassCacheManager() {
      return MainActivityModule_ProvideBoardingPassCacheManagerFactory.provideBoardingPassCacheManager(mainActivityModule, activity);
    }

    /**
     * Wraps the FlightTrackerRepository from the outer provider into the FlightsTrackerRepository
     * type the presenter takes.
     */
    private FlightsTrackerRepository getFlightsTrackerRepository() {
      return MainActivityModule_ProvideFightsTrackerRepositoryFactory.provideFightsTrackerRepository(mainActivityModule, provideFlightTrackerRepositoryProvider.get());
    }

    /**
     * The user service, booking and change-booking providers are each queried separately here. The
     * change-booking provider is queried again in getBookingCacheManager. Whether these calls
     * return one shared instance depends on how the providers are bound.
     */
    private MyFlightManager getMyFlightManager() {
      return MainActivityModule_ProvideMyFlightManagerFactory.provideMyFlightManager(mainActivityModule, activity, provideUserServiceProvider.get(), provideBookingRepositoryProvider.get(), provideChangeBookingRepositoryProvider.get());
    }

    private BookingCacheManager getBookingCacheManager() {
      return MainActivityModule_ProvideBookingCacheManagerFactory.provideBookingCacheManager(mainActivityModule, activity, provideChangeBookingRepositoryProvider.get());
    }

    /**
     * Builds a new presenter on every call, together with new calls to the four cache, tracker and
     * flight getters. injectMainActivity calls it once per injection. Arguments must follow the
     * order of MainActivityPresenterImpl's constructor.
     */
    private MainActivityPresenterImpl getMainActivityPresenterImpl() {
      return new MainActivityPresenterImpl(getFeatureManager(), provideEngageRxClientProvider.get(), getEJAccessibilityUtils(), provideUserServiceProvider.get(), getBoardingPassCacheManager(), getFlightsTrackerRepository(), getMyFlightManager(), getBookingCacheManager(), provideMediatorRestManagerProvider.get());
    }

    private GarnoFenManager getGarnoFenManager() {
      return MainActivityModule_ProvideGarnoFenManagerFactory.provideGarnoFenManager(mainActivityModule, activity, provideUserServiceProvider.get());
    }

    /**
     * The start page string is obtained from the module using the stored activity.
     */
    private String getStartScreenQualifierString() {
      return MainActivityModule_ProvideStartPageFactory.provideStartPage(mainActivityModule, activity);
    }

    /**
     * Sets members in the order shown. The base-class user service comes before the MainActivity
     * fields. The presenter, with its managers, is built before the car hire manager, preferences,
     * tooltip view and start page are set. Returns the same instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      MainActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      MainActivity_MembersInjector.injectEngageClientRx(instance, provideEngageRxClientProvider.get());
      MainActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      MainActivity_MembersInjector.injectMediatorRestManager(instance, provideMediatorRestManagerProvider.get());
      MainActivity_MembersInjector.injectMainActivityPresenter(instance, getMainActivityPresenterImpl());
      MainActivity_MembersInjector.injectGarnoFenManager(instance, getGarnoFenManager());
      MainActivity_MembersInjector.injectPreferences(instance, provideSharePrefsProvider.get());
      // The tooltip view is the only member here that the module provides without the activity or
      // any outer provider.
      MainActivity_MembersInjector.injectTooltipView(instance, MainActivityModule_ProvideTooltipViewFactory.provideTooltipView(mainActivityModule));
      MainActivity_MembersInjector.injectStartPage(instance, getStartScreenQualifierString());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent create(SplashActivity activity) {
      h_2.a(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor ignores its activity. inject works only on the target passed to it, and only
   * two members are set.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModuleBinder_SplashActivity$easyjet_productionRelease.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class ConfirmationActivitySubcomponentFactory implements ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent create(ConfirmationActivity activity) {
      h_2.a(activity);
      return new ConfirmationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the splash impl, this keeps nothing from its constructor.
   */
  private final class ConfirmationActivitySubcomponentImpl implements ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease.ConfirmationActivitySubcomponent {
    private ConfirmationActivitySubcomponentImpl(ConfirmationActivity activity) {
    }

    @Override
    public void inject(ConfirmationActivity activity) {
      injectConfirmationActivity(activity);
    }

    /**
     * Apart from the first call, only ConfirmationActivity's own members are set here. No
     * EasyjetBaseActivity or BookingActivity injector is called for this type.
     */
    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      ConfirmationActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      ConfirmationActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      ConfirmationActivity_MembersInjector.injectGetYourGuideRepository(instance, provideGetYourGuideRepositoryProvider.get());
      ConfirmationActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      ConfirmationActivity_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      return instance;
    }
  }

  private final class BoardingPassInfoActivitySubcomponentFactory implements ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_BoardingPassInfoActivity$easyjet_productionRelease.BoardingPassInfoActivitySubcomponent create(BoardingPassInfoActivity activity) {
      h_2.a(activity);
      return new BoardingPassInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class SpecialAssistanceActivitySubcomponentFactory implements ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent create(
        SpecialAssistanceActivity activity) {
      h_2.a(activity);
      return new SpecialAssistanceActivitySubcomponentImpl(new SpecialAssistanceModule(), activity);
    }
  }

  /**
   * Keeps both the module and the activity captured at creation. The presenter receives that
   * captured activity, not the inject target.
   */
  private final class SpecialAssistanceActivitySubcomponentImpl implements ActivityModuleBinder_SpecialAssistanceActivity$easyjet_productionRelease.SpecialAssistanceActivitySubcomponent {
    private final SpecialAssistanceActivity activity;

    private final SpecialAssistanceModule specialAssistanceModule;

    private SpecialAssistanceActivitySubcomponentImpl(
        SpecialAssistanceModule specialAssistanceModuleParam, SpecialAssistanceActivity activityParam) {
      this.activity = activityParam;
      this.specialAssistanceModule = specialAssistanceModuleParam;

    }

    @Override
    public void inject(SpecialAssistanceActivity target) {
      injectSpecialAssistanceActivity(target);
    }

    /**
     * Creates a new presenter on every call. The SSR helper comes from this subcomponent's own
     * module, which is made fresh in the factory.
     */
    private SpecialAssistancePresenter getSpecialAssistancePresenter() {
      return new SpecialAssistancePresenter(activity, provideBookingModuleProvider.get(), provideSsrSelectionModelProvider.get(), SpecialAssistanceModule_ProvideSsrHelperFactory.provideSsrHelper(specialAssistanceModule));
    }

    private SpecialAssistanceActivity injectSpecialAssistanceActivity(SpecialAssistanceActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      // The accessibility member belongs to the multi-fragment base level and is set before the
      // presenter.
      BaseMultiFragmentActivity_MembersInjector.injectAccessibility(instance, getEJAccessibilityUtils());
      SpecialAssistanceActivity_MembersInjector.injectPresenter(instance, getSpecialAssistancePresenter());
      return instance;
    }
  }

  private final class BoardingPassActivitySubcomponentFactory implements ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent create(
        BoardingPassActivity activity) {
      h_2.a(activity);
      return new BoardingPassActivitySubcomponentImpl(activity);
    }
  }

  private final class BoardingPassActivitySubcomponentImpl implements ActivityModuleBinder_BoardingPassActivity$easyjet_productionRelease.BoardingPassActivitySubcomponent {
    private BoardingPassActivitySubcomponentImpl(BoardingPassActivity activity) {
    }

    @Override
    public void inject(BoardingPassActivity activity) {
      injectBoardingPassActivity(activity);
    }

    /**
     * The user service is supplied at three class levels: base, booking and boarding pass. Each
     * level gets its own provider call. Base-level members are set first, then booking-level ones,
     * then the boarding pass repositories.
     */
    private BoardingPassActivity injectBoardingPassActivity(BoardingPassActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BoardingPassActivity_MembersInjector.injectCheckinRepository(instance, provideCheckInRepositoryProvider.get());
      BoardingPassActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      BoardingPassActivity_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      BoardingPassActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class ApdFeeActivitySubcomponentFactory implements ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent create(ApdFeeActivity activity) {
      h_2.a(activity);
      return new ApdFeeActivitySubcomponentImpl(activity);
    }
  }

  private final class ApdFeeActivitySubcomponentImpl implements ActivityModuleBinder_ApdFeeActivity$easyjet_productionRelease.ApdFeeActivitySubcomponent {
    private ApdFeeActivitySubcomponentImpl(ApdFeeActivity activity) {
    }

    @Override
    public void inject(ApdFeeActivity activity) {
      injectApdFeeActivity(activity);
    }

    /**
     * ApdFeeActivity receives only base-level and booking-level members. No injector for its own
     * class is called.
     */
    private ApdFeeActivity injectApdFeeActivity(ApdFeeActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      return instance;
    }
  }

  private final class AncillaryPaymentConfirmationActivitySubcomponentFactory implements ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent create(
        AncillaryPaymentConfirmationActivity activity) {
      h_2.a(activity);
      return new AncillaryPaymentConfirmationActivitySubcomponentImpl(activity);
    }
  }

  private final class AncillaryPaymentConfirmationActivitySubcomponentImpl implements ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease.AncillaryPaymentConfirmationActivitySubcomponent {
    private AncillaryPaymentConfirmationActivitySubcomponentImpl(
        AncillaryPaymentConfirmationActivity activity) {
    }

    @Override
    public void inject(AncillaryPaymentConfirmationActivity activity) {
      injectAncillaryPaymentConfirmationActivity(activity);
    }

    /**
     * Same base and booking sequence as ApdFeeActivity, followed by the booking repository for
     * this activity.
     */
    private AncillaryPaymentConfirmationActivity injectAncillaryPaymentConfirmationActivity(
        AncillaryPaymentConfirmationActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      EasyjetBaseActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      BookingActivity_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      BookingActivity_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      AncillaryPaymentConfirmationActivity_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Static, so it cannot reach the component's fields. Everything the component needs is passed
   * through its constructor.
   */
  private static final class Builder extends MainApplicationComponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication application) {
      // Stores the application that build() later hands to the component. A second call replaces
      // the earlier value.
      this.seedInstance = h_2.a(application);
    }

    @Override
    public MainApplicationComponent build() {
      // Fails when no application instance was seeded.
      h_2.a(seedInstance, MainApplication.class);
      // Every build call creates new module instances, so two builds give two independent
      // components. Arguments follow the constructor's parameter order.
      return new DaggerMainApplicationComponent(new MainApplicationModule(), new NetworkModule(), new JourneyWidgetModule(), new EngageModule(), new LookNBookModule(), new EJModule(), new RepositoryModule(), seedInstance);
    }
  }
}
