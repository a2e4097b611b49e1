package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views.SportsEquipmentFragment;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.matchnoairport.MatchNoAirportFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment;
import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment;
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarPresenter;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideCalendarAvailableDatesFactory;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideCalendarModeFactory;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.di.CalendarFragmentModule_ProvideSelectedDatesFactory;
import com.ixrerex.droid.easyjet.ui.flight.MyFlightsFragment;
import com.ixrerex.droid.easyjet.ui.flight.MyFlightsFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerSearchFragment;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.MyBoardingPassFragment;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.MyBoardingPassFragment_MembersInjector;
import com.squareup.timessquare.CalendarPickerView;
import dagger.android.support.DaggerFragment_MembersInjector;
import preconditions.NullChecks;

import http.HttpClient2;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Provider;

/**
 * Root component: holds the application-wide providers and, for each fragment type, a Factory/Impl
 * pair that injects that fragment. The provider fields are not final and are read on every inject
 * call, so they must all be assigned before any fragment is injected.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * This Provider yields a BookingModel despite the field name; go by the type. The same provider
   * feeds MyFlights, NewFlightSearch and PriceBreakdown, so whether they share one BookingModel
   * depends on how that binding is scoped.
   */
  private Provider<BookingModel> provideBookingModuleProvider;

  private Provider<BookingRepository> provideBookingRepositoryProvider;

  private Provider<ChangeBookingRepository> provideChangeBookingRepositoryProvider;

  private Provider<CheckInRepository> provideCheckInRepositoryProvider;

  /**
   * The type here is HttpClient2, whatever the name says. NoMatch, MatchNoAirport and
   * OnboardOffers all draw from this one provider.
   */
  private Provider<HttpClient2> provideOkHttpClientProvider;

  private Provider<EJUserService> provideUserServiceProvider;

  private Provider<CacheStorage> providesCacheStorageProvider;

  /**
   * Injects MyBoardingPassFragment with the user service and check-in repository. The constructor
   * argument is not kept, so one instance holds no state of its own.
   */
  private final class MyBoardingPassFragmentSubcomponentImpl
      implements FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease.MyBoardingPassFragmentSubcomponent {
    private MyBoardingPassFragmentSubcomponentImpl(MyBoardingPassFragment fragment) {
    }

    /**
     * The Android injector is set first, as in every Impl here. Each inject call asks the
     * providers again, so repeated injection may receive new instances unless the bindings are
     * scoped.
     */
    private MyBoardingPassFragment injectMyBoardingPassFragment(MyBoardingPassFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MyBoardingPassFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      MyBoardingPassFragment_MembersInjector.injectCheckinRepository(instance, provideCheckInRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyBoardingPassFragment fragment) {
      injectMyBoardingPassFragment(fragment);
    }
  }

  /**
   * Every Factory below follows this shape: check the fragment, then build a new Impl per create
   * call. Impls are never reused across fragments.
   */
  private final class MyBoardingPassFragmentSubcomponentFactory
      implements FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease.MyBoardingPassFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease.MyBoardingPassFragmentSubcomponent create(MyBoardingPassFragment fragment) {
      // The check runs before construction, so a null fragment fails at create time and no
      // subcomponent is built for it.
      NullChecks.checkNotNull(fragment);
      return new MyBoardingPassFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike the other Impls, this one also receives accessibility helpers and the feature manager.
   * They come from outer-component methods evaluated at inject time, not from provider fields.
   */
  private final class BoardingPassFragmentSubcomponentImpl
      implements FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent {
    private BoardingPassFragmentSubcomponentImpl(BoardingPassFragment fragment) {
    }

    private BoardingPassFragment injectBoardingPassFragment(BoardingPassFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BoardingPassFragment_MembersInjector.injectCheckinRepository(instance, provideCheckInRepositoryProvider.get());
      BoardingPassFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      BoardingPassFragment_MembersInjector.injectAccessibility(instance, getEJAccessibilityUtils());
      BoardingPassFragment_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      return instance;
    }

    @Override
    public void inject(BoardingPassFragment fragment) {
      injectBoardingPassFragment(fragment);
    }
  }

  private final class BoardingPassFragmentSubcomponentFactory
      implements FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease.BoardingPassFragmentSubcomponent create(BoardingPassFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new BoardingPassFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The language string is taken once per inject, alongside the HttpClient2 instance.
   */
  private final class OnboardOffersFragmentSubcomponentImpl
      implements FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent {
    private OnboardOffersFragmentSubcomponentImpl(OnboardOffersFragment fragment) {
    }

    private OnboardOffersFragment injectOnboardOffersFragment(OnboardOffersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      OnboardOffersFragment_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      OnboardOffersFragment_MembersInjector.injectLanguage(instance, getLanguageSettingsQualifierString());
      return instance;
    }

    @Override
    public void inject(OnboardOffersFragment fragment) {
      injectOnboardOffersFragment(fragment);
    }
  }

  private final class OnboardOffersFragmentSubcomponentFactory
      implements FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_OnboardOffersFragment$easyjet_productionRelease.OnboardOffersFragmentSubcomponent create(OnboardOffersFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new OnboardOffersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Only the Android injector is set here. Adding a dependency to FlightTrackerSearchFragment
   * means adding a line to this method.
   */
  private final class FlightTrackerSearchFragmentSubcomponentImpl
      implements FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent {
    private FlightTrackerSearchFragmentSubcomponentImpl(FlightTrackerSearchFragment fragment) {
    }

    private FlightTrackerSearchFragment injectFlightTrackerSearchFragment(
        FlightTrackerSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(FlightTrackerSearchFragment fragment) {
      injectFlightTrackerSearchFragment(fragment);
    }
  }

  private final class FlightTrackerSearchFragmentSubcomponentFactory
      implements FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_FlightTrackerSearchFragment$easyjet_productionRelease.FlightTrackerSearchFragmentSubcomponent create(FlightTrackerSearchFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new FlightTrackerSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * MyFlights takes the most provider-backed fields: user service, cache storage, booking model
   * and both booking repositories.
   */
  private final class MyFlightsFragmentSubcomponentImpl
      implements FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease.MyFlightsFragmentSubcomponent {
    private MyFlightsFragmentSubcomponentImpl(MyFlightsFragment fragment) {
    }

    private MyFlightsFragment injectMyFlightsFragment(MyFlightsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MyFlightsFragment_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      MyFlightsFragment_MembersInjector.injectCacheStorage(instance, providesCacheStorageProvider.get());
      MyFlightsFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      MyFlightsFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      MyFlightsFragment_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(MyFlightsFragment fragment) {
      injectMyFlightsFragment(fragment);
    }
  }

  private final class MyFlightsFragmentSubcomponentFactory
      implements FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease.MyFlightsFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease.MyFlightsFragmentSubcomponent create(MyFlightsFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new MyFlightsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only Impl that keeps state: the fragment given to create and the CalendarFragmentModule it
   * was built with. Both stay fixed for the life of this instance.
   */
  private final class CalendarFragmentSubcomponentImpl
      implements FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent {
    private final CalendarFragment calendarFragment;

    private final CalendarFragmentModule calendarFragmentModule;

    /**
     * The module is built fresh in the Factory's create for each subcomponent, so module state is
     * never shared between two calendar fragments.
     */
    private CalendarFragmentSubcomponentImpl(CalendarFragmentModule calendarFragmentModuleParam, CalendarFragment calendarFragmentParam) {
      this.calendarFragment = calendarFragmentParam;
      this.calendarFragmentModule = calendarFragmentModuleParam;
    }

    /**
     * Recomputed on every call from the stored fragment; nothing here is cached.
     */
    private CalendarPickerView.SelectionMode getSelectionMode() {
      return CalendarFragmentModule_ProvideCalendarModeFactory.provideCalendarMode(calendarFragmentModule, calendarFragment);
    }

    private ArrayList<Date> getArrayListOfDate() {
      return CalendarFragmentModule_ProvideSelectedDatesFactory.provideSelectedDates(calendarFragmentModule, calendarFragment);
    }

    private CalendarAvailableDates getCalendarAvailableDates() {
      return CalendarFragmentModule_ProvideCalendarAvailableDatesFactory.provideCalendarAvailableDates(calendarFragmentModule, calendarFragment);
    }

    /**
     * Builds a new presenter on each call. The mode, selected dates and available dates are each
     * derived from the stored calendarFragment when this runs, so whatever they depend on in the
     * fragment must already be set when inject is called.
     */
    private CalendarPresenter getCalendarPresenter() {
      // The presenter receives the stored calendarFragment, not the one passed to inject. Callers
      // should inject the same fragment they passed to create, or the presenter will point at a
      // different instance.
      return CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory.provideCalendarFragmentPresenter(calendarFragmentModule, getFeatureManager(), getEJAccessibilityUtils(), getSelectionMode(), getArrayListOfDate(), getCalendarAvailableDates(), calendarFragment);
    }

    /**
     * The presenter is fully built before it is assigned. An exception from any of the module's
     * provide methods leaves the fragment with the Android injector set but no presenter.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CalendarFragment_MembersInjector.injectPresenter(instance, getCalendarPresenter());
      return instance;
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }
  }

  private final class CalendarFragmentSubcomponentFactory
      implements FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_CalendarFragment$easyjet_productionRelease.CalendarFragmentSubcomponent create(CalendarFragment fragment) {
      NullChecks.checkNotNull(fragment);
      // A new CalendarFragmentModule per create. This is the only Factory that supplies a module,
      // because only the calendar subcomponent needs one.
      return new CalendarFragmentSubcomponentImpl(new CalendarFragmentModule(), fragment);
    }
  }

  /**
   * Carries the widest set of dependencies here: booking model and both booking repositories, the
   * error handler, the feature manager and the language string.
   */
  private final class NewFlightSearchFragmentSubcomponentImpl
      implements FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent {
    private NewFlightSearchFragmentSubcomponentImpl(NewFlightSearchFragment fragment) {
    }

    private NewFlightSearchFragment injectNewFlightSearchFragment(NewFlightSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NewFlightSearchFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      NewFlightSearchFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      NewFlightSearchFragment_MembersInjector.injectChangeBookingRepository(instance, provideChangeBookingRepositoryProvider.get());
      // getErrorHandler and getFeatureManager are outer-component methods called per inject, so a
      // new fragment instance triggers fresh calls.
      NewFlightSearchFragment_MembersInjector.injectErrorHandler(instance, getErrorHandler());
      NewFlightSearchFragment_MembersInjector.injectFeatureManager(instance, getFeatureManager());
      // The language value is read when inject runs. A language change after injection does not
      // reach this fragment until it is injected again.
      NewFlightSearchFragment_MembersInjector.injectLanguage(instance, getLanguageSettingsQualifierString());
      return instance;
    }

    @Override
    public void inject(NewFlightSearchFragment fragment) {
      injectNewFlightSearchFragment(fragment);
    }
  }

  private final class NewFlightSearchFragmentSubcomponentFactory
      implements FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_NewFlightSearchFragment$easyjet_productionRelease.NewFlightSearchFragmentSubcomponent create(NewFlightSearchFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new NewFlightSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Shares the booking model and booking repository providers with MyFlights and NewFlightSearch.
   */
  private final class PriceBreakdownFragmentSubcomponentImpl
      implements FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent {
    private PriceBreakdownFragmentSubcomponentImpl(PriceBreakdownFragment fragment) {
    }

    private PriceBreakdownFragment injectPriceBreakdownFragment(PriceBreakdownFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PriceBreakdownFragment_MembersInjector.injectBookingModel(instance, provideBookingModuleProvider.get());
      PriceBreakdownFragment_MembersInjector.injectBookingRepository(instance, provideBookingRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PriceBreakdownFragment fragment) {
      injectPriceBreakdownFragment(fragment);
    }
  }

  private final class PriceBreakdownFragmentSubcomponentFactory
      implements FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_PriceBreakdownFragment$easyjet_productionRelease.PriceBreakdownFragmentSubcomponent create(PriceBreakdownFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new PriceBreakdownFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * NoMatch and MatchNoAirport are wired the same way: Android injector plus the HttpClient2
   * provider. Keep them in step if either gains a dependency.
   */
  private final class NoMatchFragmentSubcomponentImpl
      implements FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent {
    private NoMatchFragmentSubcomponentImpl(NoMatchFragment fragment) {
    }

    private NoMatchFragment injectNoMatchFragment(NoMatchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NoMatchFragment_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }

    @Override
    public void inject(NoMatchFragment fragment) {
      injectNoMatchFragment(fragment);
    }
  }

  private final class NoMatchFragmentSubcomponentFactory
      implements FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease.NoMatchFragmentSubcomponent create(NoMatchFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new NoMatchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MatchNoAirportFragmentSubcomponentImpl
      implements FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent {
    private MatchNoAirportFragmentSubcomponentImpl(MatchNoAirportFragment fragment) {
    }

    private MatchNoAirportFragment injectMatchNoAirportFragment(MatchNoAirportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MatchNoAirportFragment_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }

    @Override
    public void inject(MatchNoAirportFragment fragment) {
      injectMatchNoAirportFragment(fragment);
    }
  }

  private final class MatchNoAirportFragmentSubcomponentFactory
      implements FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_MatchNoAirportFragment$easyjet_productionRelease.MatchNoAirportFragmentSubcomponent create(MatchNoAirportFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new MatchNoAirportFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like FlightTrackerSearch, this sets only the Android injector.
   */
  private final class SportsEquipmentFragmentSubcomponentImpl
      implements FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent {
    private SportsEquipmentFragmentSubcomponentImpl(SportsEquipmentFragment fragment) {
    }

    private SportsEquipmentFragment injectSportsEquipmentFragment(SportsEquipmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(SportsEquipmentFragment fragment) {
      injectSportsEquipmentFragment(fragment);
    }
  }

  private final class SportsEquipmentFragmentSubcomponentFactory
      implements FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent.Factory {
    @Override
    public FragmentModuleBinder_SportsEquipmentFragment$easyjet_productionRelease.SportsEquipmentFragmentSubcomponent create(SportsEquipmentFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new SportsEquipmentFragmentSubcomponentImpl(fragment);
    }
  }
}
