/*
 * Holds four providers and, on each injectMembers call, writes four values into an EJPlusActivity.
 * One value goes through DaggerAppCompatActivity_MembersInjector, one through
 * BaseActivity_MembersInjector, and two through this class's own setters. Unlike the passenger
 * list fragment injector, only the analytics manager is set at the base level; there is no local
 * analytic session here.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus;

import com.ixrerex.droid.easyjet.ui.base.BaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import analytics.EjAnalyticsManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.MembersInjector;

import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the screen's booking model and the factory of its EjPlusViewModel, after the base activity's
 * members.
 */
public final class EJPlusActivity_MembersInjector implements MembersInjector<EJPlusActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<BookingModel> bookingModelProvider;

  /**
   * Each injectMembers call takes one factory from this provider. Whether that factory is shared
   * or newly built depends on how the provider is bound.
   */
  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  public EJPlusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider, Provider<BookingModel> bookingModelProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Parameters follow the constructor's order. The four Provider type arguments all differ, so
   * swapping any two of them fails to compile.
   */
  public static MembersInjector<EJPlusActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider, Provider<BookingModel> bookingModelProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider) {
    return new EJPlusActivity_MembersInjector(androidInjectorProvider, ejAnalyticsManagerProvider, bookingModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EJPlusActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Base-class members are set before this class's own members.
    BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBookingModel(EJPlusActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }

  /**
   * Assigns viewModelFactory directly, so that field cannot be private in EJPlusActivity.
   */
  public static void injectViewModelFactory(EJPlusActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
