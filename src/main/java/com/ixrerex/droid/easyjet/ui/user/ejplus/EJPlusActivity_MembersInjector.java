package com.ixrerex.droid.easyjet.ui.user.ejplus;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Two EJUserService providers come in because two setters need one. userServiceProvider feeds the
 * base activity's setter and userServiceProvider2 feeds the setter declared here. Both have the
 * same type, so swapping them in a constructor or create call would not be caught at compile time.
 */
public final class EJPlusActivity_MembersInjector implements MembersInjector<EJPlusActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider2;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public EJPlusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider2 = userServiceProvider2;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  public static MembersInjector<EJPlusActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider, Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new EJPlusActivity_MembersInjector(androidInjectorProvider, userServiceProvider, bookingModelProvider, userServiceProvider2, bookingRepositoryProvider, userProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(EJPlusActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Base-class members are set before this class's own members. The two userService calls use
    // different setters, so keep each one paired with its own provider.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectUserService(instance, userServiceProvider2.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
  }

  public static void injectBookingModel(EJPlusActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  /**
   * Only injectMembers pairs this setter with userServiceProvider2. The base-class value goes
   * through EasyjetBaseActivity_MembersInjector.injectUserService.
   */
  public static void injectUserService(EJPlusActivity instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectBookingRepository(EJPlusActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectUserProfileRepository(EJPlusActivity instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }
}
