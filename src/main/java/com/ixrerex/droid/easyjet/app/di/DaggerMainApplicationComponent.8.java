package com.ixrerex.droid.easyjet.app.di;

import android.content.SharedPreferences;
import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity;
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.AncillariesActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultInteractor;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultPresenter;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultModule;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultModule_ProvideFlightSearchResultHelperFactory;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity;
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity;
import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity;

import fe.h_2;

import javax.inject.Provider;

/**
 * Dagger component for the whole application. Each activity below has a Factory that builds its
 * subcomponent and an Impl that sets the activity's fields. The Impls are inner classes, so they
 * read the application-level providers below through DaggerMainApplicationComponent.this rather
 * than holding their own copies.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These providers are read when an activity is injected, not when its subcomponent is created.
   * Each must therefore be assigned before the first inject call, or get() throws
   * NullPointerException.
   */
  private Provider<ApisRepository> provideApisRepositoryProvider;

  /**
   * Shared by the passengers, dangers, ancillaries, checkout and flight search result injectors.
   * Each get() asks this provider again. Whether those screens end up with the same BookingModel
   * depends on how the provider is scoped, not on this class.
   */
  private Provider<BookingModel> provideBookingModuleProvider;

  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

  private Provider<CheckInRepository> provideCheckInRepositoryProvider;

  private Provider<EngageClientRx> provideEngageRxClientProvider;

  private Provider<MediatorRestManager> provideMediatorRestManagerProvider;

  /**
   * Read by the checkout injector.
   */
  private Provider<PaymentContract.Interactor> providePaymentInteractorProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  private Provider<SharedPreferences> provideSharePrefsProvider;

  private Provider<UserProfileRepository> provideUserRepositoryProvider;

  private Provider<EJUserService> provideUserServiceProvider;

  private final class ApisActivitySubcomponentFactory
      implements ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent create(
        ApisActivity activity) {
      // Called on the incoming activity before the subcomponent exists, so it runs even if the
      // later inject call fails. Every factory in this class follows the same order.
      h_2.a(activity);
      return new ApisActivitySubcomponentImpl(activity);
    }
  }

  private final class ApisActivitySubcomponentImpl
      implements
          ActivityModuleBinder_ApisActivity$easyjet_productionRelease.ApisActivitySubcomponent {
    /**
     * The activity argument is not stored. inject() works only on the instance passed to it, so
     * building and injecting with different activities is harmless here.
     */
    private ApisActivitySubcomponentImpl(ApisActivity activity) {}

    @Override
    public void inject(ApisActivity activity) {
      // The returned instance is discarded. Injection works by setting fields on the activity in
      // place.
      injectApisActivity(activity);
    }

    private ApisActivity injectApisActivity(ApisActivity instance) {
      // b_2.a runs before the activity's own members are set. This order is kept in every injector
      // here except the custom preferences one.
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      ApisActivity_MembersInjector.injectApisRepository(instance,
          DaggerMainApplicationComponent.this.provideApisRepositoryProvider.get());
      return instance;
    }
  }

  private final class DangersActivitySubcomponentFactory
      implements ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent create(
        DangersActivity activity) {
      h_2.a(activity);
      return new DangersActivitySubcomponentImpl(activity);
    }
  }

  private final class DangersActivitySubcomponentImpl
      implements
          ActivityModuleBinder_DangersActivity$easyjet_productionRelease.DangersActivitySubcomponent {
    private DangersActivitySubcomponentImpl(DangersActivity activity) {}

    @Override
    public void inject(DangersActivity activity) {
      injectDangersActivity(activity);
    }

    /**
     * Every inject call fetches all three values anew. A recreated activity therefore asks the
     * providers again rather than reusing the previous activity's values.
     */
    private DangersActivity injectDangersActivity(DangersActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      DangersActivity_MembersInjector.injectBookingModel(instance,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      DangersActivity_MembersInjector.injectUserService(instance,
          DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      DangersActivity_MembersInjector.injectCheckInRepository(instance,
          DaggerMainApplicationComponent.this.provideCheckInRepositoryProvider.get());
      return instance;
    }
  }

  private final class PassengersActivitySubcomponentFactory
      implements ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent create(
        PassengersActivity activity) {
      h_2.a(activity);
      return new PassengersActivitySubcomponentImpl(activity);
    }
  }

  private final class PassengersActivitySubcomponentImpl
      implements
          ActivityModuleBinder_PassengersActivity$easyjet_productionRelease.PassengersActivitySubcomponent {
    private PassengersActivitySubcomponentImpl(PassengersActivity activity) {}

    @Override
    public void inject(PassengersActivity activity) {
      injectPassengersActivity(activity);
    }

    private PassengersActivity injectPassengersActivity(PassengersActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      PassengersActivity_MembersInjector.injectBookingModel(instance,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      return instance;
    }
  }

  private final class CheckInAllCompleteActivitySubcomponentFactory
      implements ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent create(
        CheckInAllCompleteActivity activity) {
      h_2.a(activity);
      return new CheckInAllCompleteActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckInAllCompleteActivitySubcomponentImpl
      implements
          ActivityModuleBinder_CheckInAllCompleteActivity$easyjet_productionRelease.CheckInAllCompleteActivitySubcomponent {
    private CheckInAllCompleteActivitySubcomponentImpl(CheckInAllCompleteActivity activity) {}

    @Override
    public void inject(CheckInAllCompleteActivity activity) {
      injectCheckInAllCompleteActivity(activity);
    }

    /**
     * This activity declares no members of its own, so b_2.a is the whole injection. The onboard
     * offers, sign-in and register injectors have the same shape.
     */
    private CheckInAllCompleteActivity injectCheckInAllCompleteActivity(
        CheckInAllCompleteActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class AncillariesActivitySubcomponentFactory
      implements ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent create(
        AncillariesActivity activity) {
      h_2.a(activity);
      return new AncillariesActivitySubcomponentImpl(activity);
    }
  }

  private final class AncillariesActivitySubcomponentImpl
      implements
          ActivityModuleBinder_AncillariesActivity$easyjet_productionRelease.AncillariesActivitySubcomponent {
    private AncillariesActivitySubcomponentImpl(AncillariesActivity activity) {}

    @Override
    public void inject(AncillariesActivity activity) {
      injectAncillariesActivity(activity);
    }

    private AncillariesActivity injectAncillariesActivity(AncillariesActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      AncillariesActivity_MembersInjector.injectBookingModel(instance,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      AncillariesActivity_MembersInjector.injectChangeBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class LooknBookResultsActivitySubcomponentFactory
      implements ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent create(
        LooknBookResultsActivity activity) {
      h_2.a(activity);
      return new LooknBookResultsActivitySubcomponentImpl(activity);
    }
  }

  private final class LooknBookResultsActivitySubcomponentImpl
      implements
          ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease.LooknBookResultsActivitySubcomponent {
    private LooknBookResultsActivitySubcomponentImpl(LooknBookResultsActivity activity) {}

    @Override
    public void inject(LooknBookResultsActivity activity) {
      injectLooknBookResultsActivity(activity);
    }

    private LooknBookResultsActivity injectLooknBookResultsActivity(
        LooknBookResultsActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      LooknBookResultsActivity_MembersInjector.injectBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  private final class OnboardOffersActivitySubcomponentFactory
      implements ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent create(
        OnboardOffersActivity activity) {
      h_2.a(activity);
      return new OnboardOffersActivitySubcomponentImpl(activity);
    }
  }

  private final class OnboardOffersActivitySubcomponentImpl
      implements
          ActivityModuleBinder_OnboardOffersActivity$easyjet_productionRelease.OnboardOffersActivitySubcomponent {
    private OnboardOffersActivitySubcomponentImpl(OnboardOffersActivity activity) {}

    @Override
    public void inject(OnboardOffersActivity activity) {
      injectOnboardOffersActivity(activity);
    }

    private OnboardOffersActivity injectOnboardOffersActivity(OnboardOffersActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SignInOrRegisterActivitySubcomponentFactory
      implements ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent create(
        SignInOrRegisterActivity activity) {
      h_2.a(activity);
      return new SignInOrRegisterActivitySubcomponentImpl(activity);
    }
  }

  private final class SignInOrRegisterActivitySubcomponentImpl
      implements
          ActivityModuleBinder_SignInOrRegisterActivity$easyjet_productionRelease.SignInOrRegisterActivitySubcomponent {
    private SignInOrRegisterActivitySubcomponentImpl(SignInOrRegisterActivity activity) {}

    @Override
    public void inject(SignInOrRegisterActivity activity) {
      injectSignInOrRegisterActivity(activity);
    }

    private SignInOrRegisterActivity injectSignInOrRegisterActivity(SignInOrRegisterActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class RegisterActivitySubcomponentFactory
      implements ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent create(
        RegisterActivity activity) {
      h_2.a(activity);
      return new RegisterActivitySubcomponentImpl(activity);
    }
  }

  private final class RegisterActivitySubcomponentImpl
      implements
          ActivityModuleBinder_RegisterActivity$easyjet_productionRelease.RegisterActivitySubcomponent {
    private RegisterActivitySubcomponentImpl(RegisterActivity activity) {}

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class CustomPreferencesActivitySubcomponentFactory
      implements ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent create(
        CustomPreferencesActivity activity) {
      h_2.a(activity);
      return new CustomPreferencesActivitySubcomponentImpl(activity);
    }
  }

  private final class CustomPreferencesActivitySubcomponentImpl
      implements
          ActivityModuleBinder_u441ustomPreferencesActivity$easyjet_productionRelease.CustomPreferencesActivitySubcomponent {
    private CustomPreferencesActivitySubcomponentImpl(CustomPreferencesActivity activity) {}

    @Override
    public void inject(CustomPreferencesActivity activity) {
      injectCustomPreferencesActivity(activity);
    }

    /**
     * Unlike the other injectors, this one has no b_2.a step; only the eight members below are
     * set. Seven come from the shared provider fields. The feature manager comes from
     * getFeatureManager() on each call.
     */
    private CustomPreferencesActivity injectCustomPreferencesActivity(
        CustomPreferencesActivity instance) {
      CustomPreferencesActivity_MembersInjector.injectUserService(instance,
          DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      CustomPreferencesActivity_MembersInjector.injectEngageClientRx(instance,
          DaggerMainApplicationComponent.this.provideEngageRxClientProvider.get());
      CustomPreferencesActivity_MembersInjector.injectMediatorRestManager(instance,
          DaggerMainApplicationComponent.this.provideMediatorRestManagerProvider.get());
      CustomPreferencesActivity_MembersInjector.injectBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get());
      CustomPreferencesActivity_MembersInjector.injectChangeBookingRepository(instance,
          DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get());
      CustomPreferencesActivity_MembersInjector.injectUserProfileRepository(instance,
          DaggerMainApplicationComponent.this.provideUserRepositoryProvider.get());
      CustomPreferencesActivity_MembersInjector.injectSharedPreferences(instance,
          DaggerMainApplicationComponent.this.provideSharePrefsProvider.get());
      CustomPreferencesActivity_MembersInjector.injectFeatureManager(instance,
          getFeatureManager());
      return instance;
    }
  }

  private final class FlightSearchResultActivitySubcomponentFactory
      implements ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent create(
        FlightSearchResultActivity activity) {
      h_2.a(activity);
      // A new FlightSearchResultModule is made on every create() call. Each activity's
      // subcomponent therefore has its own module, and the helper the module provides is not
      // shared between activities.
      return new FlightSearchResultActivitySubcomponentImpl(new FlightSearchResultModule(), activity);
    }
  }

  private final class FlightSearchResultActivitySubcomponentImpl
      implements
          ActivityModuleBinder_FlightSearchResultActivity$easyjet_productionRelease.FlightSearchResultActivitySubcomponent {
    /**
     * The presenter receives this activity, the one given to create(), not the one later passed to
     * inject(). The two match only if the caller injects the same activity it built the
     * subcomponent for.
     */
    private final FlightSearchResultActivity arg0;

    private final FlightSearchResultModule flightSearchResultModule;

    private FlightSearchResultActivitySubcomponentImpl(
        FlightSearchResultModule flightSearchResultModuleParam,
        FlightSearchResultActivity activity) {
      this.arg0 = activity;
      this.flightSearchResultModule = flightSearchResultModuleParam;
    }

    /**
     * Built anew on every call with no caching, so every presenter gets its own interactor. The
     * BookingModel here comes from a separate get() call from the one in
     * getFlightSearchResultPresenter().
     */
    private FlightSearchResultInteractor getFlightSearchResultInteractor() {
      return new FlightSearchResultInteractor(
          DaggerMainApplicationComponent.this.provideBookingRepositoryProvider.get(),
          DaggerMainApplicationComponent.this.provideChangeBookingRepositoryProvider.get(),
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(),
          DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
    }

    /**
     * Also rebuilt on every call. Argument order must match the presenter constructor: view first,
     * then booking model, interactor and helper.
     */
    private FlightSearchResultPresenter getFlightSearchResultPresenter() {
      return new FlightSearchResultPresenter(
          arg0,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get(),
          getFlightSearchResultInteractor(),
          FlightSearchResultModule_ProvideFlightSearchResultHelperFactory.provideFlightSearchResultHelper(flightSearchResultModule));
    }

    @Override
    public void inject(FlightSearchResultActivity activity) {
      injectFlightSearchResultActivity(activity);
    }

    private FlightSearchResultActivity injectFlightSearchResultActivity(
        FlightSearchResultActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      // A fresh presenter is built for every injection. Injecting the same activity twice replaces
      // the presenter, and the old one's interactor is not reused.
      FlightSearchResultActivity_MembersInjector.injectPresenter(instance,
          getFlightSearchResultPresenter());
      return instance;
    }
  }

  private final class CheckoutActivitySubcomponentFactory
      implements ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent.Factory {
    @Override
    public ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent create(
        CheckoutActivity activity) {
      h_2.a(activity);
      return new CheckoutActivitySubcomponentImpl(activity);
    }
  }

  private final class CheckoutActivitySubcomponentImpl
      implements
          ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease.CheckoutActivitySubcomponent {
    private CheckoutActivitySubcomponentImpl(CheckoutActivity activity) {}

    @Override
    public void inject(CheckoutActivity activity) {
      injectCheckoutActivity(activity);
    }

    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      dagger.android.support.b_2.a(instance, getDispatchingAndroidInjectorOfObject());
      CheckoutActivity_MembersInjector.injectBookingModel(instance,
          DaggerMainApplicationComponent.this.provideBookingModuleProvider.get());
      CheckoutActivity_MembersInjector.injectUserService(instance,
          DaggerMainApplicationComponent.this.provideUserServiceProvider.get());
      // The payment interactor and payment repository come from two separate providers. This
      // injector does not require them to share any state.
      CheckoutActivity_MembersInjector.injectPaymentInteractor(instance,
          DaggerMainApplicationComponent.this.providePaymentInteractorProvider.get());
      CheckoutActivity_MembersInjector.injectPaymentRepository(instance,
          DaggerMainApplicationComponent.this.providePaymentRepositoryProvider.get());
      // Fetched through getFeatureManager() at injection time rather than from a provider field,
      // the same way as in the custom preferences injector.
      CheckoutActivity_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      return instance;
    }
  }
}
