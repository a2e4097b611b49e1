/*
 * Wires the calendar screen from an AppComponent. The Builder requires the AppComponent, the
 * constructor builds a provider chain ending at CalendarViewModel_Factory, and
 * inject(CalendarFragment) sets the fragment's view model factory and analytics helper. Four
 * private nested classes turn AppComponent accessor methods into Provider objects, and each
 * rejects a null result with checkNotNullFromComponent. The fragment receives a
 * DaggerViewModelFactory backed by a map whose only entry pairs CalendarViewModel.class with that
 * provider chain.
 */
package garnofen.core.ui.modules.calendar.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.calendar.CalendarFragment;
import garnofen.core.ui.modules.calendar.CalendarFragment_MembersInjector;
import garnofen.core.ui.modules.calendar.CalendarViewModel;
import garnofen.core.ui.modules.calendar.CalendarViewModel_Factory;
import garnofen.core.utils.CTSettings;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import analytics.AnalyticsTracker;

public final class DaggerCalendarComponent implements CalendarComponent {
  private final AppComponent appComponent;

  private final DaggerCalendarComponent calendarComponent = this;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<Locale> localeProvider;

  private Provider<CalendarViewModel> calendarViewModelProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which has already
   * checked that an AppComponent was supplied. initialize runs here, so every provider is set
   * before inject can be called.
   */
  private DaggerCalendarComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new DaggerViewModelFactory and a new map on each call. Every injected fragment
   * therefore gets its own factory object, while the calendarViewModelProvider behind it is shared
   * across the component.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam) {
    // The adapters only capture the component. No AppComponent accessor runs until a
    // CalendarViewModel is actually requested.
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.localeProvider = new garnofen_core_di_AppComponent_locale(appComponentParam);
    // This provider is not wrapped in any caching provider. Each get() on it builds a new
    // CalendarViewModel and queries all four adapters again.
    this.calendarViewModelProvider = CalendarViewModel_Factory.create(analyticsTrackerProvider, sessionDataProvider, ctSettingsProvider, localeProvider);
  }

  @Override
  public void inject(CalendarFragment calendarFragment) {
    injectCalendarFragment(calendarFragment);
  }

  private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
    CalendarFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    // The analytics helper is read directly from appComponent, not through a stored provider. A
    // null from analyticsHelper() throws here instead of leaving the field empty.
    CalendarFragment_MembersInjector.injectAnalyticsScreenViewHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsHelper()));
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw (Provider) cast lets a Provider<CalendarViewModel> sit in a map typed for
    // Provider<ViewModel>. This holds because the provider is stored under the CalendarViewModel
    // class key. The singleton map cannot be modified afterwards.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CalendarViewModel.class, (Provider) calendarViewModelProvider);
  }

  /**
   * Collects the single required dependency. build() returns a new component on each call.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with an exception, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CalendarComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCalendarComponent(appComponent);
    }
  }

  /**
   * This adapter and the three below it forward get() to one AppComponent accessor on every call.
   * They cache nothing, so any sharing of the returned objects is decided by AppComponent.
   */
  private static final class garnofen_core_di_AppComponent_analyticsTracker implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_analyticsTracker(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsTracker());
    }
  }

  private static final class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  private static final class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  private static final class garnofen_core_di_AppComponent_locale implements Provider<Locale> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_locale(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Locale get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locale());
    }
  }
}
