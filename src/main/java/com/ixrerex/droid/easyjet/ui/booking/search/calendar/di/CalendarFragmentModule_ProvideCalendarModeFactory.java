/*
 * Produces the calendar's selection mode by handing a CalendarFragment to the module's
 * provideCalendarMode method and rejecting a null answer. The constructor and create only store
 * the module and the provider, and no work happens until get().
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar.di;

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;
import com.squareup.timessquare.CalendarPickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CalendarPickerView.SelectionMode value the module derives from the fragment, asking
 * fragmentProvider again on each get().
 */
public final class CalendarFragmentModule_ProvideCalendarModeFactory implements Factory<CalendarPickerView.SelectionMode> {
  /**
   * The factory keeps this module for its whole lifetime, and each get() calls into this same
   * module object.
   */
  private final CalendarFragmentModule module;

  private final Provider<CalendarFragment> fragmentProvider;

  public CalendarFragmentModule_ProvideCalendarModeFactory(CalendarFragmentModule module,
      Provider<CalendarFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalendarPickerView.SelectionMode get() {
    return provideCalendarMode(module, fragmentProvider.get());
  }

  public static CalendarFragmentModule_ProvideCalendarModeFactory create(
      CalendarFragmentModule module, Provider<CalendarFragment> fragmentProvider) {
    return new CalendarFragmentModule_ProvideCalendarModeFactory(module, fragmentProvider);
  }

  public static CalendarPickerView.SelectionMode provideCalendarMode(CalendarFragmentModule instance,
      CalendarFragment fragment) {
    // A null mode from the module ends in a NullPointerException carrying this message instead of
    // being returned to the caller. Any enum constant the module returns passes through unchanged.
    return Preconditions.checkNotNull(instance.provideCalendarMode(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
