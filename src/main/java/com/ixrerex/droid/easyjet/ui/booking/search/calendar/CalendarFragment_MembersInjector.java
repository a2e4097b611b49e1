/*
 * Injects a CalendarFragment. After the DaggerFragment helper sets the DispatchingAndroidInjector,
 * the fragment's presenter field receives a CalendarPresenter from its provider. Both providers
 * are read once per injectMembers call, and nothing is cached between calls.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CalendarPresenter> presenterProvider;

  public CalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalendarPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CalendarPresenter> presenterProvider) {
    return new CalendarFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CalendarFragment instance, CalendarPresenter presenter) {
    // The value is written straight to the field, so presenter must be reachable from this
    // package, and a null from the provider would be stored without complaint.
    instance.presenter = presenter;
  }
}
