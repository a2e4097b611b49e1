/*
 * Fills the injected members of a TripsContainerFragment from six providers. The constructor and
 * the static create factory only store the providers. injectMembers then asks each provider for a
 * value and passes it to a setter. The superclass members come first: the Android injector, then
 * the base fragment's two analytics members. The fragment's own user service, flight manager and
 * feature manager come last. The three static setters can also be called alone to set a single
 * member.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer;

import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class TripsContainerFragment_MembersInjector implements MembersInjector<TripsContainerFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for new values. Whether
   * a provider returns a fresh or a shared instance depends on how it is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<MyFlightManager> myFlightManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public TripsContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<MyFlightManager> myFlightManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
    this.userServiceProvider = userServiceProvider;
    this.myFlightManagerProvider = myFlightManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<TripsContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<MyFlightManager> myFlightManagerProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new TripsContainerFragment_MembersInjector(
        androidInjectorProvider,
        ejAnalyticsManagerProvider,
        localAnalyticSessionProvider,
        userServiceProvider,
        myFlightManagerProvider,
        featureManagerProvider);
  }

  @Override
  public void injectMembers(TripsContainerFragment instance) {
    // Members declared higher in the class chain are set first: the Android injector, then the
    // base fragment's analytics members, then this fragment's own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectMyFlightManager(instance, myFlightManagerProvider.get());
    injectFeatureManager(instance, featureManagerProvider.get());
  }

  /**
   * Writes the field directly, which the language allows only because the field is not private and
   * this class shares the fragment's package.
   */
  public static void injectUserService(TripsContainerFragment instance, EJUserService userService) {
    instance.userService = userService;
  }

  /**
   * Sets one member without touching the others; injectMembers uses it with the flight-manager
   * provider's value.
   */
  public static void injectMyFlightManager(TripsContainerFragment instance, MyFlightManager myFlightManager) {
    instance.myFlightManager = myFlightManager;
  }

  public static void injectFeatureManager(TripsContainerFragment instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
