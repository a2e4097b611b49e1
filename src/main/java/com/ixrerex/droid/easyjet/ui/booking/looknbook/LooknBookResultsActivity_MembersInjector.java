/*
 * Dagger injector for LooknBookResultsActivity. create wraps two providers, and injectMembers
 * reads each once, first setting the android injector on the DaggerAppCompatActivity base and then
 * the bookingRepository field.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook;

import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LooknBookResultsActivity_MembersInjector implements MembersInjector<LooknBookResultsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  public LooknBookResultsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  /**
   * Factory form of the constructor; it performs no injection and calls no provider.
   */
  public static MembersInjector<LooknBookResultsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new LooknBookResultsActivity_MembersInjector(
        androidInjectorProvider, bookingRepositoryProvider);
  }

  @Override
  public void injectMembers(LooknBookResultsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class step; the two steps are independent, each using its own provider.
    injectBookingRepository(instance, bookingRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a BookingRepository can also be set by hand
   * without going through a provider.
   */
  public static void injectBookingRepository(LooknBookResultsActivity instance,
      BookingRepository bookingRepository) {
    instance.bookingRepository = bookingRepository;
  }
}
