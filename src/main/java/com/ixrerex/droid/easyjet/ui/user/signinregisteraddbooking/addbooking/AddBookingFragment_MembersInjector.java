/*
 * Fills an AddBookingFragment's injected members from providers. injectMembers asks each provider
 * for a value at call time and writes the android injector of its DaggerFragment base, then
 * userService, then checkInRepository into the fragment. The static inject methods set one member
 * on its own.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBookingFragment_MembersInjector implements MembersInjector<AddBookingFragment> {
  /**
   * One provider per member. Each is read on every injectMembers call, so a provider may hand out
   * a new instance each time.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<CheckInRepository> checkInRepositoryProvider;

  public AddBookingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<CheckInRepository> checkInRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.checkInRepositoryProvider = checkInRepositoryProvider;
  }

  public static MembersInjector<AddBookingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<CheckInRepository> checkInRepositoryProvider) {
    // Equivalent to the constructor, taking the providers in the same order.
    return new AddBookingFragment_MembersInjector(androidInjectorProvider, userServiceProvider, checkInRepositoryProvider);
  }

  @Override
  public void injectMembers(AddBookingFragment instance) {
    // Sets the base class's member before the fragment's own two.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectCheckInRepository(instance, checkInRepositoryProvider.get());
  }

  public static void injectUserService(AddBookingFragment instance, EJUserService userService) {
    // Java writes the Kotlin property directly as a field because it is lateinit. The field's
    // visibility follows the property's.
    instance.userService = userService;
  }

  public static void injectCheckInRepository(AddBookingFragment instance,
      CheckInRepository checkInRepository) {
    instance.checkInRepository = checkInRepository;
  }
}
