/*
 * Fills an ArBagSizerActivity in three layers during injectMembers: the Android injector of
 * DaggerAppCompatActivity, then the analytics manager that BaseActivity declares, then this
 * activity's view model factory, accessibility helper and booking model. The five providers are
 * kept from construction, and each is asked for its value once per call, in that fixed order. The
 * static setters for the activity's own fields can also be called directly with values the caller
 * holds.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer;

import analytics.EjAnalyticsManager;

import com.ixrerex.droid.easyjet.ui.base.BaseActivity_MembersInjector;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import garnofen.core.di.viewmodel.DaggerViewModelFactory;

import javax.inject.Provider;

/**
 * Sets ArBagSizerActivity's injected fields (and BaseActivity's); the providers are read again on
 * every injectMembers call.
 */
public final class ArBagSizerActivity_MembersInjector implements MembersInjector<ArBagSizerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Passed to BaseActivity_MembersInjector rather than to a setter of this class, because the
   * field it fills belongs to the base activity.
   */
  private final Provider<EjAnalyticsManager> ejAnalyticsManagerProvider;

  private final Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  private final Provider<EJAccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<BookingModel> bookingModelProvider;

  public ArBagSizerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<BookingModel> bookingModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ejAnalyticsManagerProvider = ejAnalyticsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.bookingModelProvider = bookingModelProvider;
  }

  /**
   * Takes the providers in the constructor's order; no provider is queried here, so one that
   * cannot yet supply a value does no harm until injectMembers runs.
   */
  public static MembersInjector<ArBagSizerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EjAnalyticsManager> ejAnalyticsManagerProvider,
      Provider<DaggerViewModelFactory> viewModelFactoryProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<BookingModel> bookingModelProvider) {
    return new ArBagSizerActivity_MembersInjector(androidInjectorProvider, ejAnalyticsManagerProvider, viewModelFactoryProvider, accessibilityUtilsProvider, bookingModelProvider);
  }

  @Override
  public void injectMembers(ArBagSizerActivity instance) {
    // Base classes' fields are set before this class's own, following the class hierarchy from the
    // top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectEjAnalyticsManager(instance, ejAnalyticsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    injectBookingModel(instance, bookingModelProvider.get());
  }

  public static void injectViewModelFactory(ArBagSizerActivity instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccessibilityUtils(ArBagSizerActivity instance,
      EJAccessibilityUtils accessibilityUtils) {
    instance.accessibilityUtils = accessibilityUtils;
  }

  /**
   * Assigns the field directly, so bookingModel must stay visible to this package.
   */
  public static void injectBookingModel(ArBagSizerActivity instance, BookingModel bookingModel) {
    instance.bookingModel = bookingModel;
  }
}
