package com.ixrerex.droid.easyjet.ui.booking.search.calendar;

import dagger.android.d_2;
import dagger.android.support.g_2;

import fd.a_2;

import javax.inject.Provider;

/**
 * Sets the presenter of a CalendarFragment.
 */
public final class CalendarFragment_MembersInjector implements a_2<CalendarFragment> {
  private final Provider<d_2<Object>> androidInjectorProvider;

  private final Provider<CalendarPresenter> presenterProvider;

  public CalendarFragment_MembersInjector(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<CalendarPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<CalendarFragment> create(
      Provider<d_2<Object>> androidInjectorProvider,
      Provider<CalendarPresenter> presenterProvider) {
    return new CalendarFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    g_2.a(instance, androidInjectorProvider.get());
    // Every injection asks for a presenter again, so re-injecting the same fragment replaces its
    // presenter unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CalendarFragment instance, CalendarPresenter presenter) {
    instance.presenter = presenter;
  }
}
