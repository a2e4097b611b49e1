/*
 * Injects a MyBoardingPassFragment with three values. First, whatever androidInjectorProvider
 * yields is passed with the instance to g_2.a. Then come the EJUserService and the
 * CheckInRepository, which the fragment uses to look up cached passes by username and to load the
 * beta content. Each injectMembers call reads every provider once, in that order. The static
 * setters assign the fragment's package-private userService and checkinRepository fields directly.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.MembersInjector;

import javax.inject.Provider;

public final class MyBoardingPassFragment_MembersInjector implements MembersInjector<MyBoardingPassFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<CheckInRepository> checkinRepositoryProvider;

  public MyBoardingPassFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<CheckInRepository> checkinRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
  }

  public static MembersInjector<MyBoardingPassFragment> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<CheckInRepository> checkinRepositoryProvider) {
    return new MyBoardingPassFragment_MembersInjector(androidInjectorProvider, userServiceProvider, checkinRepositoryProvider);
  }

  @Override
  public void injectMembers(MyBoardingPassFragment instance) {
    // Handled before the fragment's own fields, as in the other injectors.
    g_2.a(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    // Must have run before the fragment reaches requestAirportList or refreshBoardingPasses, which
    // use these fields.
    injectCheckinRepository(instance, checkinRepositoryProvider.get());
  }

  public static void injectUserService(MyBoardingPassFragment instance,
      EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectCheckinRepository(MyBoardingPassFragment instance,
      CheckInRepository checkinRepository) {
    instance.checkinRepository = checkinRepository;
  }
}
