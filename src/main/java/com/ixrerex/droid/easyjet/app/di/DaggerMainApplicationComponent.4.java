package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.MainApplication_MembersInjector;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideRepository;
import com.ixrerex.droid.easyjet.data.remote.payment.PaymentApi;
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository;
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
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultModule;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.di.FlightSearchResultModule_ProvideFlightSearchResultHelperFactory;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchNoResultFragment;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitens.FlightSearchResultListPresenter;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory;
import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceModule_ProvideSsrHelperFactory;
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.SpecialAssistanceBroadcastHelper;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedFragment;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary.SummarySsrAddedPresenter;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowNoAncillariesDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowWithAncillariesDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashDialogFragment;
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashDialogFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.user.password.LoginPromptFragmentDialog;

import dagger.android.support.g_2;

import journeywidget.JourneyWidgetInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Application-wide component. Each Provider field holds either a scoped provider or one assigned
 * before the methods below use it. The inner classes build the per-screen subcomponents, which
 * draw on these fields.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  private Provider<AirportLoungeRepository> provideAirportLoungeRepositoryProvider;
  private Provider<ApisRepository> provideApisRepositoryProvider;
  private Provider<BookingModel> provideBookingModuleProvider;
  private Provider<BookingRepository> provideBookingRepositoryProvider;
  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;
  private Provider<CheckInRepository> provideCheckInRepositoryProvider;
  private Provider<Context> provideContextProvider;
  private Provider<Engage> provideEngageProvider;
  private Provider<FlightTrackerRepository> provideFlightTrackerRepositoryProvider;
  private Provider<GetYourGuideRepository> provideGetYourGuideRepositoryProvider;
  private Provider<JourneyWidgetInjector> provideJourneyWidgetInjectorProvider;
  private Provider<Retrofit> provideLookNBookRetrofitProvider;
  private Provider<LooknBookRepository> provideLooknBookRepositoryProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<PaymentApi> providePaymentApiProvider;
  private Provider<PaymentContract.Interactor> providePaymentInteractorProvider;
  private Provider<PaymentRepository> providePaymentRepositoryProvider;
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<Rx2Schedulers> provideRx2SchedulersProvider;
  private Provider<SeatSelectionModel> provideSeatSelectionModelProvider;
  private Provider<SharedPreferences> provideSharePrefsProvider;
  private Provider<SsrSelectionModel> provideSsrSelectionModelProvider;
  private Provider<UserProfileRepository> provideUserRepositoryProvider;
  private Provider<EJUserService> provideUserServiceProvider;
  private Provider<VoucherRepository> provideVoucherRepositoryProvider;
  private Provider<CacheStorage> providesCacheStorageProvider;

  /**
   * Builds the scoped providers in dependency order. Each provider field must be assigned before
   * any later line passes it on, because create() keeps the reference it is given and does not
   * read the field again.
   */
  private void initialize2(
      final MainApplicationModule mainApplicationModuleParam,
      final NetworkModule networkModuleParam,
      final JourneyWidgetModule journeyWidgetModuleParam,
      final EngageModule engageModuleParam,
      final LookNBookModule lookNBookModuleParam,
      final EJModule ejModuleParam,
      final RepositoryModule repositoryModuleParam,
      final MainApplication application) {
    // Wrapping a factory in DoubleCheck.provider makes it create its object once, on the first
    // get(), and return that same object afterwards. The context, Retrofit builder and OkHttp
    // client provider fields are read at this point, so they must already be assigned. If one is
    // still null here, the failure only shows up later, at the first get().
    this.provideRetrofitProvider = DoubleCheck.provider(EJModule_ProvideRetrofitFactory.create(ejModuleParam, provideContextProvider, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    // Every repository from here down gets the provideRetrofitProvider assigned on the line above.
    // Moving any of these lines above that assignment would pass in a null provider.
    this.provideFlightTrackerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFlightTrackerRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideBookingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBookingRepositoryFactory.create(repositoryModuleParam, providesCacheStorageProvider, provideRetrofitProvider));
    this.provideChangeBookingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideChangeBookingRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideSsrSelectionModelProvider = DoubleCheck.provider(MainApplicationModule_ProvideSsrSelectionModelFactory.create(mainApplicationModuleParam));
    this.provideGetYourGuideRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGetYourGuideRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideCheckInRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCheckInRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider, provideUserServiceProvider));
    // The LookNBook Retrofit is a separate instance from provideRetrofitProvider. It shares the
    // Retrofit builder and OkHttp client but takes no context. It must be assigned before the
    // LookNBook repository on the next line reads it.
    this.provideLookNBookRetrofitProvider = DoubleCheck.provider(LookNBookModule_ProvideLookNBookRetrofitFactory.create(lookNBookModuleParam, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideLooknBookRepositoryProvider = DoubleCheck.provider(LookNBookModule_ProvideLooknBookRepositoryFactory.create(lookNBookModuleParam, provideLookNBookRetrofitProvider));
    this.provideRx2SchedulersProvider = DoubleCheck.provider(MainApplicationModule_ProvideRx2SchedulersFactory.create(mainApplicationModuleParam));
    // provideBookingModuleProvider is not assigned in this method, so it must be set before this
    // runs. Otherwise the seat selection model is wired to a null provider.
    this.provideSeatSelectionModelProvider = DoubleCheck.provider(MainApplicationModule_ProvideSeatSelectionModelFactory.create(mainApplicationModuleParam, provideBookingModuleProvider));
    this.providePaymentApiProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentApiFactory.create(repositoryModuleParam, provideRetrofitProvider));
    // Both the payment interactor and the payment repository receive the same scoped PaymentApi.
    // Because of that, providePaymentApiProvider has to stay above both lines.
    this.providePaymentInteractorProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentInteractorFactory.create(repositoryModuleParam, providePaymentApiProvider));
    this.providePaymentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentRepositoryFactory.create(repositoryModuleParam, providePaymentApiProvider));
    this.provideApisRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideApisRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideVoucherRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVoucherRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
    this.provideAirportLoungeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAirportLoungeRepositoryFactory.create(repositoryModuleParam, provideRetrofitProvider));
  }

  /**
   * Entry point for the application object; all work happens in injectMainApplication.
   */
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  /**
   * Fills the application's injected members from the component's providers. The scoped providers
   * hand every caller the same Retrofit builder, OkHttp client, user service, widget injector,
   * Engage and preferences objects. The method returns the instance it was given.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    dagger.android.c_2.a(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectRetrofitBuilder(instance, provideRetrofitBuilderProvider.get());
    MainApplication_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    MainApplication_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
    MainApplication_MembersInjector.injectJourneyWidgetInjector(instance, provideJourneyWidgetInjectorProvider.get());
    MainApplication_MembersInjector.injectEngage(instance, provideEngageProvider.get());
    MainApplication_MembersInjector.injectPrefs(instance, provideSharePrefsProvider.get());
    return instance;
  }

  /**
   * Creates one subcomponent per SeatClashDialogFragment instance.
   */
  private final class SeatClashDialogFragmentSubcomponentFactory implements DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent.Factory {
    @Override
    public DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent create(SeatClashDialogFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new SeatClashDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state of its own; the fragment passed to the constructor is not stored. Booking model
   * and repository come from the enclosing component's scoped providers, so every seat clash
   * dialog shares them with the rest of the application.
   */
  private final class SeatClashDialogFragmentSubcomponentImpl implements DialogModuleBinder_SeatClashDialogFragment$easyjet_productionRelease.SeatClashDialogFragmentSubcomponent {
    private SeatClashDialogFragmentSubcomponentImpl(SeatClashDialogFragment fragment) {

    }

    @Override
    public void inject(SeatClashDialogFragment seatClashDialogFragment) {
      injectSeatClashDialogFragment(seatClashDialogFragment);
    }

    private SeatClashDialogFragment injectSeatClashDialogFragment(SeatClashDialogFragment instance) {
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
      SeatClashDialogFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatClashDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per with-ancillaries seat clash dialog; a null fragment is rejected.
   */
  private final class SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentFactory implements DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent.Factory {
    @Override
    public DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent create(SeatClashChangeFlowWithAncillariesDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no state; booking model and repository are the component-wide scoped instances.
   */
  private final class SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentImpl implements DialogModuleBinder_SeatClashChangeFlowWithAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponent {
    private SeatClashChangeFlowWithAncillariesDialogFragmentSubcomponentImpl(SeatClashChangeFlowWithAncillariesDialogFragment fragment) {

    }

    @Override
    public void inject(SeatClashChangeFlowWithAncillariesDialogFragment seatClashSwapFlowDialogFragment) {
      injectSeatClashChangeFlowWithAncillariesDialogFragment(seatClashSwapFlowDialogFragment);
    }

    private SeatClashChangeFlowWithAncillariesDialogFragment injectSeatClashChangeFlowWithAncillariesDialogFragment(SeatClashChangeFlowWithAncillariesDialogFragment instance) {
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
      SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatClashChangeFlowWithAncillariesDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per no-ancillaries seat clash dialog; a null fragment is rejected.
   */
  private final class SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentFactory implements DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent.Factory {
    @Override
    public DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent create(SeatClashChangeFlowNoAncillariesDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentImpl implements DialogModuleBinder_SeatClashChangeFlowNoAncillariesDialogFragment$easyjet_productionRelease.SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponent {
    private SeatClashChangeFlowNoAncillariesDialogFragmentSubcomponentImpl(SeatClashChangeFlowNoAncillariesDialogFragment fragment) {

    }

    @Override
    public void inject(SeatClashChangeFlowNoAncillariesDialogFragment seatClashSwapFlowDialogFragment) {
      injectSeatClashChangeFlowNoAncillariesDialogFragment(seatClashSwapFlowDialogFragment);
    }

    private SeatClashChangeFlowNoAncillariesDialogFragment injectSeatClashChangeFlowNoAncillariesDialogFragment(SeatClashChangeFlowNoAncillariesDialogFragment instance) {
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
      // The SeatClashDialogFragment injectors run first, then this fragment's own. Both booking
      // repository injections receive the same scoped instance.
      SeatClashDialogFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      SeatClashDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      SeatClashChangeFlowNoAncillariesDialogFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per login prompt dialog; a null dialog is rejected.
   */
  private final class LoginPromptFragmentDialogSubcomponentFactory implements DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease.LoginPromptFragmentDialogSubcomponent.Factory {
    @Override
    public DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease.LoginPromptFragmentDialogSubcomponent create(LoginPromptFragmentDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new LoginPromptFragmentDialogSubcomponentImpl(dialog);
    }
  }

  private final class LoginPromptFragmentDialogSubcomponentImpl implements DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease.LoginPromptFragmentDialogSubcomponent {
    private LoginPromptFragmentDialogSubcomponentImpl(LoginPromptFragmentDialog dialog) {

    }

    @Override
    public void inject(LoginPromptFragmentDialog loginPromptFragmentDialog) {
      injectLoginPromptFragmentDialog(loginPromptFragmentDialog);
    }

    /**
     * This dialog needs only the shared injector step; it has no members of its own to fill.
     */
    private LoginPromptFragmentDialog injectLoginPromptFragmentDialog(LoginPromptFragmentDialog instance) {
      dagger.android.support.d_2.a(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per no-result fragment; a null fragment is rejected.
   */
  private final class FlightSearchNoResultFragmentSubcomponentFactory implements FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent create(FlightSearchNoResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FlightSearchNoResultFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FlightSearchNoResultFragmentSubcomponentImpl implements FragmentModuleBinder_FlightSearchNoResultFragment$easyjet_productionRelease.FlightSearchNoResultFragmentSubcomponent {
    private FlightSearchNoResultFragmentSubcomponentImpl(FlightSearchNoResultFragment fragment) {

    }

    @Override
    public void inject(FlightSearchNoResultFragment fragment) {
      injectFlightSearchNoResultFragment(fragment);
    }

    /**
     * Only the shared injector step runs; the fragment has no other injected members.
     */
    private FlightSearchNoResultFragment injectFlightSearchNoResultFragment(FlightSearchNoResultFragment instance) {
      g_2.a(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class FlightSearchResultListFragmentSubcomponentFactory implements FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent create(FlightSearchResultListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new FlightSearchResultModule is created for each fragment. Anything that module hands
      // out therefore belongs to this one subcomponent, not to the whole application.
      return new FlightSearchResultListFragmentSubcomponentImpl(new FlightSearchResultModule(), fragment);
    }
  }

  /**
   * Holds the fragment and its own FlightSearchResultModule for the lifetime of this subcomponent.
   */
  private final class FlightSearchResultListFragmentSubcomponentImpl implements FragmentModuleBinder_FlightSearchResultFragment$easyjet_productionRelease.FlightSearchResultListFragmentSubcomponent {
    private final FlightSearchResultModule flightSearchResultModule;

    private final FlightSearchResultListFragment fragment;

    private FlightSearchResultListFragmentSubcomponentImpl(FlightSearchResultModule flightSearchResultModuleParam, FlightSearchResultListFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.flightSearchResultModule = flightSearchResultModuleParam;
    }

    /**
     * Not scoped: every call builds a new presenter. It is bound to the fragment captured when the
     * subcomponent was created, together with the shared booking repositories and booking model.
     */
    private FlightSearchResultListPresenter getFlightSearchResultListPresenter() {
      return new FlightSearchResultListPresenter(fragment, provideBookingRepositoryProvider.get(), provideChangeBookingRepositoryProvider.get(), provideBookingModuleProvider.get());
    }

    @Override
    public void inject(FlightSearchResultListFragment fragment) {
      injectFlightSearchResultListFragment(fragment);
    }

    private FlightSearchResultListFragment injectFlightSearchResultListFragment(FlightSearchResultListFragment instance) {
      g_2.a(instance, getDispatchingAndroidInjectorOfObject());
      FlightSearchResultListFragment_MembersInjector.injectPresenter(instance, getFlightSearchResultListPresenter());
      // Comes straight from the per-fragment module on each injection. No provider caches it here.
      FlightSearchResultListFragment_MembersInjector.injectFlightResultHelper(instance, FlightSearchResultModule_ProvideFlightSearchResultHelperFactory.provideFlightSearchResultHelper(flightSearchResultModule));
      return instance;
    }
  }

  /**
   * Holds one SpecialAssistanceModule and fragment per subcomponent, so the SSR helper and
   * broadcast helper come from this fragment's module.
   */
  private final class SummarySsrAddedFragmentSubcomponentImpl implements FragmentModuleBinder_SummarySsrAddedFragment$easyjet_productionRelease.SummarySsrAddedFragmentSubcomponent {
    private final SpecialAssistanceModule specialAssistanceModule;

    private final SummarySsrAddedFragment fragment;

    /**
     * Keeps the module and the fragment so the helpers and presenter built below use the same
     * per-fragment module.
     */
    private SummarySsrAddedFragmentSubcomponentImpl(SpecialAssistanceModule specialAssistanceModuleParam, SummarySsrAddedFragment fragmentParam) {
      this.fragment = fragmentParam;
      this.specialAssistanceModule = specialAssistanceModuleParam;
    }

    /**
     * Built from the application-wide context provider on each call. Nothing here caches the
     * helper.
     */
    private SpecialAssistanceBroadcastHelper getSpecialAssistanceBroadcastHelper() {
      return SpecialAssistanceModule_ProvideSpecialAssistanceBroadcastHelperFactory.provideSpecialAssistanceBroadcastHelper(specialAssistanceModule, provideContextProvider.get());
    }

    /**
     * Each call makes a new presenter, but the SsrSelectionModel is scoped. Selections therefore
     * outlive this fragment and are seen by every other user of that model.
     */
    private SummarySsrAddedPresenter getSummarySsrAddedPresenter() {
      return new SummarySsrAddedPresenter(fragment, provideSsrSelectionModelProvider.get(), SpecialAssistanceModule_ProvideSsrHelperFactory.provideSsrHelper(specialAssistanceModule), getSpecialAssistanceBroadcastHelper());
    }

    @Override
    public void inject(SummarySsrAddedFragment fragment) {
      injectSummarySsrAddedFragment(fragment);
    }
  }
}
