/*
 * Fills the injected members of a HomeScreenFragment from six providers held since construction.
 * injectMembers asks each provider for one value per call and passes it to a setter. The
 * superclass members go first: the Android injector from the support fragment class, then the base
 * fragment's analytics manager and local analytic session. The fragment's own view-model factory,
 * shared preferences and flights tracker repository come last. The three static setters write
 * single fields and can be called on their own.
 */
package com.ixrerex.droid.easyjet.ui.home.views;

import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;
import android.content.SharedPreferences;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import javax.inject.Provider;

public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  /**
   * Each member has its own provider, and its value is fetched only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FlightsTrackerRepository> flightsTrackerRepositoryProvider;

  /**
   * Only stores the providers, in the same order injectMembers later uses them.
   */
  public HomeScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FlightsTrackerRepository> flightsTrackerRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.flightsTrackerRepositoryProvider = flightsTrackerRepositoryProvider;
  }

  @Override
  public void injectMembers(HomeScreenFragment instance) {
    // Superclass members come before the fragment's own, following the class chain from the top.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
    // The fragment's own members; each provider's get is called once for this instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFlightsTrackerRepository(instance, flightsTrackerRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and this class must share the
   * fragment's package.
   */
  public static void injectViewModelFactory(HomeScreenFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(HomeScreenFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Like the other setters, it replaces whatever repository the field held before.
   */
  public static void injectFlightsTrackerRepository(HomeScreenFragment instance,
      FlightsTrackerRepository flightsTrackerRepository) {
    instance.flightsTrackerRepository = flightsTrackerRepository;
  }
}
