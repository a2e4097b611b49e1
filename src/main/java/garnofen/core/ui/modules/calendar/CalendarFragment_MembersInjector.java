/*
 * Fills the two injectable fields of a CalendarFragment: a ViewModelProvider.Factory and an
 * AnalyticsScreenViewHelper. injectMembers resolves each provider once and passes the value to a
 * public static setter. A component that already holds the values can call those setters itself
 * and skip the providers, as DaggerCalendarComponent does. The setters assign the fragment's
 * fields directly, so those fields must stay visible to this package.
 */
package garnofen.core.ui.modules.calendar;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.analytics.AnalyticsScreenViewHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider;

  public CalendarFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.analyticsScreenViewHelperProvider = analyticsScreenViewHelperProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<AnalyticsScreenViewHelper> analyticsScreenViewHelperProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryModuleProvider, analyticsScreenViewHelperProvider);
  }

  /**
   * The factory is resolved before the analytics helper. Each provider is called exactly once per
   * injection, and the values are stored as returned.
   */
  @Override
  public void injectMembers(CalendarFragment instance) {
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectAnalyticsScreenViewHelper(instance, analyticsScreenViewHelperProvider.get());
  }

  /**
   * Callers must pass a factory that can create the view models the fragment asks for. The setter
   * only assigns the field and performs no checks.
   */
  public static void injectViewModelFactoryModule(CalendarFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  public static void injectAnalyticsScreenViewHelper(CalendarFragment instance,
      AnalyticsScreenViewHelper analyticsScreenViewHelper) {
    instance.analyticsScreenViewHelper = analyticsScreenViewHelper;
  }
}
