/*
 * Wires the booking confirmation screen's object graph and injects it into a
 * BookingConfirmationFragment. A Builder collects a BookingConfirmationModule and an AppComponent;
 * the constructor stores the AppComponent, and initialize creates every provider once, in
 * dependency order. App-level objects come from AppComponent through small nested Provider
 * classes. Repository, interactor, router and view providers are memoized per component with
 * DoubleCheck.provider, while the resolver and view-model providers are not. inject fills the
 * fragment's fields by calling the MembersInjector's static methods with values from this graph.
 */
package garnofen.core.ui.modules.bookingConfirmation.di;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.ui.modules.bookingConfirmation.BookingConfirmationFragment;
import garnofen.core.ui.modules.bookingConfirmation.BookingConfirmationFragment_MembersInjector;
import garnofen.core.ui.modules.bookingConfirmation.repository.BookingsRepository;
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter;
import garnofen.core.ui.modules.bookingConfirmation.usecase.BookingConfirmationUseCase;
import garnofen.core.ui.modules.bookingConfirmation.view.BookingConfirmationView;
import garnofen.core.ui.modules.bookingConfirmation.viewmodel.BookingConfirmationViewModel;
import garnofen.core.ui.modules.bookingConfirmation.viewmodel.BookingConfirmationViewModel_Factory;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * One instance holds one graph. Callers obtain it only through builder(), because the constructor
 * is private.
 */
public final class DaggerBookingConfirmationComponent implements BookingConfirmationComponent {
  /**
   * The provider fields are assigned only in initialize and never reassigned. They are not final
   * because a method, not the constructor body, sets them.
   */
  private Provider<BookingsRepository> provideRepositoryProvider;

  private Provider<Database> databaseProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private Provider<BookingConfirmationUseCase> provideInteractorProvider;

  private Provider<BookingConfirmationRouter> provideRouterProvider;

  private Provider<String> clientIdProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<Engine> engineProvider;

  private Provider<BookingConfirmationViewModel> bookingConfirmationViewModelProvider;

  private Provider<BookingConfirmationView> provideViewProvider;

  /**
   * Kept for direct calls in injectBookingConfirmationFragment, namely languages and the custom
   * cash flag, which bypass providers.
   */
  private final AppComponent appComponent;

  private final DaggerBookingConfirmationComponent bookingConfirmationComponent = this;

  private DaggerBookingConfirmationComponent(BookingConfirmationModule bookingConfirmationModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // initialize reads its parameters rather than the fields, so it does not depend on the
    // assignment above. Every provider exists before inject can be called.
    initialize(bookingConfirmationModuleParam, appComponentParam);

  }

  /**
   * The only public way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BookingConfirmationModule bookingConfirmationModuleParam,
      final AppComponent appComponentParam) {
    // Each bridge is created before the factories that read it. A bridge calls AppComponent again
    // on every get(), so any caching of these objects is up to AppComponent itself.
    this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam);
    // DoubleCheck makes the first successful get() build the repository and return that same
    // object for later requests in this component.
    this.provideRepositoryProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideRepositoryFactory.create(bookingConfirmationModuleParam, databaseProvider));
    // The same sessionDataProvider instance feeds both the resolver factory and the interactor
    // factory.
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    // Not passed through DoubleCheck.provider, unlike the repository, interactor, router and view providers.
    this.classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(ctSettingsProvider, sessionDataProvider);
    // The interactor is memoized, so the unmemoized resolver beneath it is built only when the
    // interactor factory runs, which stops after the first success.
    this.provideInteractorProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideInteractorFactory.create(bookingConfirmationModuleParam, provideRepositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider));
    this.provideRouterProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideRouterFactory.create(bookingConfirmationModuleParam));
    // clientId, analyticsTracker and engine are consumed only by the view-model factory below.
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.analyticsTrackerProvider = new garnofen_core_di_AppComponent_analyticsTracker(appComponentParam);
    this.engineProvider = new garnofen_core_di_AppComponent_engine(appComponentParam);
    // CoroutinesDispatcherProvider_Factory.create() is called inline because it takes no
    // arguments. The resulting view-model provider is not passed through DoubleCheck.provider.
    this.bookingConfirmationViewModelProvider = BookingConfirmationViewModel_Factory.create(provideInteractorProvider, provideRouterProvider, CoroutinesDispatcherProvider_Factory.create(), clientIdProvider, analyticsTrackerProvider, engineProvider);
    // Memoized, so every fragment injected by this component receives the same view.
    this.provideViewProvider = DoubleCheck.provider(BookingConfirmationModule_ProvideViewFactory.create(bookingConfirmationModuleParam));
  }

  /**
   * Entry point of the component interface. The fragment returned by the helper is not used here.
   */
  @Override
  public void inject(BookingConfirmationFragment bookingConfirmationFragment) {
    injectBookingConfirmationFragment(bookingConfirmationFragment);
  }

  /**
   * A new DaggerViewModelFactory is built for each injection, but all of them share
   * bookingConfirmationViewModelProvider through the map.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * singletonMap gives a one-entry map keyed by BookingConfirmationViewModel.class, so it holds no
   * entry for any other ViewModel class. The raw (Provider) cast is needed because a
   * Provider<BookingConfirmationViewModel> is not a Provider<ViewModel> under Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookingConfirmationViewModel.class, (Provider) bookingConfirmationViewModelProvider);
  }

  /**
   * Follows the field order of BookingConfirmationFragment_MembersInjector.injectMembers, but
   * draws values from this graph instead of that class's providers.
   */
  private BookingConfirmationFragment injectBookingConfirmationFragment(
      BookingConfirmationFragment instance) {
    BookingConfirmationFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    // A null from AppComponent.languages() throws NullPointerException here, before the flag and
    // the view are assigned.
    BookingConfirmationFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    // Read straight from AppComponent with no Provider in between, so the flag reflects
    // AppComponent's answer at each injection.
    BookingConfirmationFragment_MembersInjector.injectIsCustomCashTreatment(instance, appComponent.usesSdkCustomCashTreatment());
    // The first injection builds the view through the module, and later injections reuse it.
    BookingConfirmationFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  /**
   * Each setter stores its argument via Preconditions.checkNotNull, and calling a setter twice
   * keeps the last value. build() passes both fields to Preconditions.checkBuilderRequirement with
   * their classes before constructing the component.
   */
  public static final class Builder {
    private BookingConfirmationModule bookingConfirmationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder bookingConfirmationModule(BookingConfirmationModule bookingConfirmationModule) {
      this.bookingConfirmationModule = Preconditions.checkNotNull(bookingConfirmationModule);
      return this;
    }

    public BookingConfirmationComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called. The module is checked first, then the AppComponent.
      Preconditions.checkBuilderRequirement(bookingConfirmationModule, BookingConfirmationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own memoized providers, even when called
      // again on the same Builder.
      return new DaggerBookingConfirmationComponent(bookingConfirmationModule, appComponent);
    }
  }

  /**
   * Each bridge holds the AppComponent, calls the matching accessor on every get() and rejects
   * null through checkNotNullFromComponent. This one serves the Database read by the repository
   * factory.
   */
  private static final class garnofen_core_di_AppComponent_database implements Provider<Database> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_database(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }
  }

  /**
   * SessionData bridge, shared by the resolver factory and the interactor factory.
   */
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

  /**
   * CTSettings bridge, read only by ClassTypeCategoryResolver_Factory.
   */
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

  /**
   * Client id bridge. A null String from AppComponent fails here with NullPointerException instead
   * of reaching the view-model factory.
   */
  private static final class garnofen_core_di_AppComponent_clientId implements Provider<String> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

  /**
   * Analytics tracker bridge for the view-model factory. A null tracker fails here rather than
   * downstream.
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

  /**
   * Engine bridge for the view-model factory. Unlike the memoized bindings, every get() calls
   * appComponent.engine() again.
   */
  private static final class garnofen_core_di_AppComponent_engine implements Provider<Engine> {
    private final AppComponent appComponent;

    garnofen_core_di_AppComponent_engine(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Engine get() {
      return Preconditions.checkNotNullFromComponent(appComponent.engine());
    }
  }
}
