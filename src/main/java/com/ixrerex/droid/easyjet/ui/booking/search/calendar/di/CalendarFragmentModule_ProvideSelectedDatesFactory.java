/*
 * Supplies the list of selected dates by calling the module's provideSelectedDates with a
 * CalendarFragment fetched on each get(). It throws rather than return a null list.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar.di;

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvideSelectedDatesFactory implements Factory<ArrayList<Date>> {
  private final CalendarFragmentModule module;

  private final Provider<CalendarFragment> fragmentProvider;

  public CalendarFragmentModule_ProvideSelectedDatesFactory(CalendarFragmentModule module,
      Provider<CalendarFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArrayList<Date> get() {
    // Nothing is cached, so two get() calls ask the module twice, and the module may return the
    // same list or two different ones.
    return provideSelectedDates(module, fragmentProvider.get());
  }

  public static CalendarFragmentModule_ProvideSelectedDatesFactory create(
      CalendarFragmentModule module, Provider<CalendarFragment> fragmentProvider) {
    return new CalendarFragmentModule_ProvideSelectedDatesFactory(module, fragmentProvider);
  }

  public static ArrayList<Date> provideSelectedDates(CalendarFragmentModule instance,
      CalendarFragment fragment) {
    // Only a null list fails this check; an empty list, or one holding null Date entries, is
    // returned as it is.
    return Preconditions.checkNotNull(instance.provideSelectedDates(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
