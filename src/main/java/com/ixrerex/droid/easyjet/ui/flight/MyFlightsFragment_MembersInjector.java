/*
 * Fills the @Inject fields of MyFlightsFragment from Dagger providers. injectMembers calls get on
 * each provider once per injection: it first passes the android injector value to g_2.a, then
 * assigns userService, cacheStorage, bookingModel, bookingRepository and changeBookingRepository
 * through the static inject methods. The fields are package-private, which lets this class in the
 * same package assign them directly.
 */
package com.ixrerex.droid.easyjet.ui.flight;

import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.a_2;

import javax.inject.Provider;

public final class MyFlightsFragment_MembersInjector implements a_2<MyFlightsFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<EJUserService> userServiceProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  /**
   * The providers are only stored here; no value is obtained until injectMembers runs.
   */
  public MyFlightsFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<CacheStorage> cacheStorageProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static a_2<MyFlightsFragment> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<CacheStorage> cacheStorageProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider) {
    return new MyFlightsFragment_MembersInjector(
        androidInjectorProvider,
        userServiceProvider,
        cacheStorageProvider,
        bookingModelProvider,
        bookingRepositoryProvider,
        changeBookingRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFlightsFragment instance) {
    // Called before the field assignments; whether each get call returns a new or a shared
    // instance depends on how that provider is bound.
    g_2.a(instance, androidInjectorProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectCacheStorage(instance, cacheStorageProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectBookingRepository(instance, bookingRepositoryProvider.get());
    injectChangeBookingRepository(instance, changeBookingRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used on its own, without building an injector.
   */
  public static void injectUserService(MyFlightsFragment instance, EJUserService userService) {
    instance.userService = userService;
  }

  public static void injectCacheStorage(MyFlightsFragment instance, CacheStorage cacheStorage) {
    instance.cacheStorage = cacheStorage;
  }

  public static void injectBookingModel(MyFlightsFragment instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectBookingRepository(MyFlightsFragment instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }

  public static void injectChangeBookingRepository(MyFlightsFragment instance,
      ChangeBookingRepository changeBookingRepository) {
    instance.changeBookingRepository = changeBookingRepository;
  }
}
