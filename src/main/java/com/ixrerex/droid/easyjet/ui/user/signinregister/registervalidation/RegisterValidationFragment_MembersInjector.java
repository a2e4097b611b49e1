/*
 * Wires a RegisterValidationFragment from four stored providers: one for the Android injector,
 * plus one each for the user profile repository, the booking repository and the user service.
 * Unlike the register and sign-in fragment injectors, it sets no Engage client, mediator manager
 * or change-booking repository.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets three fields on a RegisterValidationFragment after first passing it to
 * DaggerFragment_MembersInjector.injectAndroidInjector. Providers are queried once per
 * injectMembers call.
 */
public final class RegisterValidationFragment_MembersInjector implements MembersInjector<RegisterValidationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<EJUserService> userServiceProvider;

  /**
   * Keeps the four providers exactly as passed, with no null checks. A null provider fails only
   * when injectMembers reaches its get call.
   */
  public RegisterValidationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<EJUserService> userServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It returns a new injector on
   * every call.
   */
  public static MembersInjector<RegisterValidationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<EJUserService> userServiceProvider) {
    return new RegisterValidationFragment_MembersInjector(androidInjectorProvider, userProfileRepositoryProvider, bookingRepositoryProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(RegisterValidationFragment instance) {
    // The inherited injector is set before the subclass fields. A failing get partway through
    // leaves the fields before it assigned and the rest unchanged.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Direct field writes such as this one need userProfileRepository to be reachable from this
   * package. Null is stored as given.
   */
  public static void injectUserProfileRepository(RegisterValidationFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectBookingRepository(RegisterValidationFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  /**
   * Sets the user service field in the same plain way as the other two setters. It is static, so
   * it can be called without an injector instance.
   */
  public static void injectUserService(RegisterValidationFragment instance,
      EJUserService userService) {
    instance.userService = userService;
  }
}
