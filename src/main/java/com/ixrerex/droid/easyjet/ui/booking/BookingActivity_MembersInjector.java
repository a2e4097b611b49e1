/*
 * Wraps six providers and, on each injectMembers call, fills a BookingActivity along its class
 * chain: the Android injector of DaggerAppCompatActivity, then the user service, analytics manager
 * and feature manager that EasyjetBaseActivity declares, then the booking model and a second user
 * service that BookingActivity declares itself. Two providers share the type EJUserService, so
 * only their position in the constructor tells them apart.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import analytics.EjAnalyticsManager;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a BookingActivity: the base activity's first, then the booking
 * model and the booking activity's own user service. Each injection takes a fresh value from its
 * provider.
 */
public final class BookingActivity_MembersInjector implements MembersInjector<BookingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds EasyjetBaseActivity's userService field, not BookingActivity's; swapping it with
   * userServiceProvider2 would leave each class holding the other's value.
   */
  private final Provider<EJUserService> userServiceProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<BookingModel> bookingModelProvider;

  /**
   * Feeds the userService field that BookingActivity declares itself, which the last call in
   * injectMembers sets.
   */
  private final Provider<EJUserService> userServiceProvider2;

  public BookingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userServiceProvider = userServiceProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider2 = userServiceProvider2;
  }

  /**
   * Arguments in the constructor's order; the two EJUserService providers must keep their
   * positions, because their types cannot catch a swap.
   */
  public static MembersInjector<BookingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EJUserService> userServiceProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<BookingModel> bookingModelProvider,
      Provider<EJUserService> userServiceProvider2) {
    return new BookingActivity_MembersInjector(androidInjectorProvider, userServiceProvider,
        ejAnalyticsManagerProvider, featureManagerProvider, bookingModelProvider, userServiceProvider2);
  }

  @Override
  public void injectMembers(BookingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Three EasyjetBaseActivity fields in a row, set before any field of BookingActivity,
    // following the class chain from the base down.
    EasyjetBaseActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
    EasyjetBaseActivity_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    EasyjetBaseActivity_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    // Each EJUserService provider is asked separately, so the two fields may hold different
    // instances unless the binding returns the same one each time.
    injectUserService(instance, userServiceProvider2.get());
  }

  /**
   * These assign the fields directly, so the fields must stay visible to this package.
   */
  public static void injectBookingModel(BookingActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  public static void injectUserService(BookingActivity instance, EJUserService userService) {
    instance.userService = userService;
  }
}
