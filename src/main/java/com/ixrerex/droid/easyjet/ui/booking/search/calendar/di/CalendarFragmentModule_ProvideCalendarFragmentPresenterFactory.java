/*
 * Builds a CalendarPresenter by calling the module's provideCalendarFragmentPresenter with six
 * inputs: feature manager, accessibility utils, selection mode, selected dates, available dates
 * and the fragment. The mode, date list and available-dates inputs have the same types that the
 * sibling module factories derive from a CalendarFragment, so the presenter is put together from
 * values read off the fragment. get() pulls every provider afresh and does not cache the
 * presenter, and the static method refuses a null result.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar.di;

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarAvailableDates;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarFragment;
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.CalendarPresenter;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.squareup.timessquare.CalendarPickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory implements Factory<CalendarPresenter> {
  private final CalendarFragmentModule module;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<EJAccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<CalendarPickerView.SelectionMode> modeProvider;

  private final Provider<ArrayList<Date>> selectedDatesProvider;

  /**
   * Feeds the availableDates parameter. The field and the module method name it differently, but
   * its position in the call fixes which value goes where.
   */
  private final Provider<CalendarAvailableDates> calendarAvailableDatesProvider;

  private final Provider<CalendarFragment> fragmentProvider;

  public CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory(CalendarFragmentModule module,
      Provider<FeatureManager> featureManagerProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<CalendarPickerView.SelectionMode> modeProvider,
      Provider<ArrayList<Date>> selectedDatesProvider,
      Provider<CalendarAvailableDates> calendarAvailableDatesProvider,
      Provider<CalendarFragment> fragmentProvider) {
    this.module = module;
    this.featureManagerProvider = featureManagerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.modeProvider = modeProvider;
    this.selectedDatesProvider = selectedDatesProvider;
    this.calendarAvailableDatesProvider = calendarAvailableDatesProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalendarPresenter get() {
    // Providers are read left to right in parameter order. If one throws, the later ones are never
    // called and no presenter is built.
    return provideCalendarFragmentPresenter(module, featureManagerProvider.get(), accessibilityUtilsProvider.get(), modeProvider.get(), selectedDatesProvider.get(), calendarAvailableDatesProvider.get(), fragmentProvider.get());
  }

  public static CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory create(
      CalendarFragmentModule module, Provider<FeatureManager> featureManagerProvider,
      Provider<EJAccessibilityUtils> accessibilityUtilsProvider,
      Provider<CalendarPickerView.SelectionMode> modeProvider,
      Provider<ArrayList<Date>> selectedDatesProvider,
      Provider<CalendarAvailableDates> calendarAvailableDatesProvider,
      Provider<CalendarFragment> fragmentProvider) {
    return new CalendarFragmentModule_ProvideCalendarFragmentPresenterFactory(module, featureManagerProvider, accessibilityUtilsProvider, modeProvider, selectedDatesProvider, calendarAvailableDatesProvider, fragmentProvider);
  }

  public static CalendarPresenter provideCalendarFragmentPresenter(CalendarFragmentModule instance,
      FeatureManager featureManager, EJAccessibilityUtils accessibilityUtils,
      CalendarPickerView.SelectionMode mode, ArrayList<Date> selectedDates,
      CalendarAvailableDates availableDates, CalendarFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException with the given message when the
    // module returns null, so callers of get() never receive a null presenter. An empty
    // selectedDates list still passes, since only the presenter itself is checked.
    return Preconditions.checkNotNull(instance.provideCalendarFragmentPresenter(featureManager, accessibilityUtils, mode, selectedDates, availableDates, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
