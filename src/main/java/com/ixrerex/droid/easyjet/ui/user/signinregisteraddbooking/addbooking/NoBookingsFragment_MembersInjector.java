/*
 * Fills a NoBookingsFragment's members in order: the android injector of its DaggerFragment base,
 * the analytics manager and analytics session through BaseFragment_MembersInjector, then its own
 * userService. Each provider is asked for one value per injectMembers call, so a provider may hand
 * out new instances on later calls.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking;

import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class NoBookingsFragment_MembersInjector implements MembersInjector<NoBookingsFragment> {
  /**
   * Four providers, one per member, taken in the same order by the constructor and by create.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<LocalAnalyticSession> localAnalyticSessionProvider;

  private final Provider<EJUserService> userServiceProvider;

  public NoBookingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJUserService> userServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.localAnalyticSessionProvider = localAnalyticSessionProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<NoBookingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<LocalAnalyticSession> localAnalyticSessionProvider,
      Provider<EJUserService> userServiceProvider) {
    return new NoBookingsFragment_MembersInjector(
        androidInjectorProvider,
        ejAnalyticsManagerProvider,
        localAnalyticSessionProvider,
        userServiceProvider);
  }

  @Override
  public void injectMembers(NoBookingsFragment instance) {
    // Base class members are set first, through the base classes' own static inject methods, and
    // the fragment's own field is set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocalAnalyticSession(instance, localAnalyticSessionProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(NoBookingsFragment instance, EJUserService userService) {
    // A direct field write, so the field must be visible from this package.
    instance.userService = userService;
  }
}
