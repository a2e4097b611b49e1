/*
 * Supplies CalendarAvailableDates by passing a CalendarFragment to the module's
 * provideCalendarAvailableDates method. get() resolves the fragment from its provider on every
 * call and routes the result through the static helper. Each get() therefore asks the module again
 * rather than reusing an earlier result.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar.di;

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvideCalendarAvailableDatesFactory implements Factory<CalendarAvailableDates> {
  /**
   * The module whose provide method does the real work; the factory holds it for its whole
   * lifetime and every get() call shares it.
   */
  private final CalendarFragmentModule module;

  private final Provider<CalendarFragment> fragmentProvider;

  public CalendarFragmentModule_ProvideCalendarAvailableDatesFactory(CalendarFragmentModule module,
      Provider<CalendarFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalendarAvailableDates get() {
    // An exception from fragmentProvider or from the module passes straight out of get().
    return provideCalendarAvailableDates(module, fragmentProvider.get());
  }

  public static CalendarFragmentModule_ProvideCalendarAvailableDatesFactory create(
      CalendarFragmentModule module, Provider<CalendarFragment> fragmentProvider) {
    return new CalendarFragmentModule_ProvideCalendarAvailableDatesFactory(module, fragmentProvider);
  }

  public static CalendarAvailableDates provideCalendarAvailableDates(CalendarFragmentModule instance,
      CalendarFragment fragment) {
    // The module result goes through Preconditions.checkNotNull with a message forbidding null.
    // provideCalendarAvailableDates must therefore always return a value.
    return Preconditions.checkNotNull(instance.provideCalendarAvailableDates(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
