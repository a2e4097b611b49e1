/*
 * Creates CalendarViewModel objects from four dependencies: an AnalyticsTracker, the SessionData,
 * the CTSettings and a Locale. get() asks every provider for its value at call time and forwards
 * the values to newInstance. A change in what a provider returns, such as a different Locale,
 * therefore reaches only view models built afterwards. create and the public constructor do the
 * same wiring; a component calls create.
 */
package garnofen.core.ui.modules.calendar;

import garnofen.core.data.session.SessionData;
import garnofen.core.utils.CTSettings;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CTSettings> configFileLocalProvider;

  private final Provider<Locale> localeProvider;

  public CalendarViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider, Provider<CTSettings> configFileLocalProvider,
      Provider<Locale> localeProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.configFileLocalProvider = configFileLocalProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CalendarViewModel get() {
    // The argument order must match the CalendarViewModel constructor. The configFileLocal
    // provider supplies the CTSettings parameter.
    return newInstance(analyticsTrackerProvider.get(), sessionDataProvider.get(), configFileLocalProvider.get(), localeProvider.get());
  }

  public static CalendarViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SessionData> sessionDataProvider, Provider<CTSettings> configFileLocalProvider,
      Provider<Locale> localeProvider) {
    return new CalendarViewModel_Factory(analyticsTrackerProvider, sessionDataProvider, configFileLocalProvider, localeProvider);
  }

  /**
   * Static path for callers that already hold all four values and need no providers in between.
   */
  public static CalendarViewModel newInstance(AnalyticsTracker analyticsTracker,
      SessionData sessionData, CTSettings configFileLocal, Locale locale) {
    return new CalendarViewModel(analyticsTracker, sessionData, configFileLocal, locale);
  }
}
