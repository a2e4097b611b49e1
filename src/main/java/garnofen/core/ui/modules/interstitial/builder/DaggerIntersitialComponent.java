/*
 * Assembles the interstitial screen's object graph from two inputs: an InterstitialProvider that
 * supplies the module-level pieces, and an AppComponent that supplies shared services. Builder
 * collects and checks both, and build() hands them to the private constructor. initialize wires
 * one provider per dependency in order: context to view, rental service and availability request
 * to repository, repository with reporting and cache to interactor, then view, interactor and
 * router to presenter. inject() later uses the resulting members injector to place view and
 * presenter into an InterstitialModule.
 */
package garnofen.core.ui.modules.interstitial.builder;

import af.Cache;

import android.content.Context;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTA_VehAvailRateRQ;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.interstitial.InterstitialModule;
import garnofen.core.ui.modules.interstitial.InterstitialModule_MembersInjector;
import garnofen.core.ui.modules.interstitial.interactor.InterstitialInteractor;
import garnofen.core.ui.modules.interstitial.presenter.InterstitialPresenter;
import garnofen.core.ui.modules.interstitial.repository.InterstitialRepository;
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter;
import garnofen.core.ui.modules.interstitial.view.InterstitialView;
import garnofen.core.utils.Reporting;

import gd.MembersInjector;

import ge.DoubleCheck;
import ge.Preconditions;

import javax.inject.Provider;

public final class DaggerIntersitialComponent implements IntersitialComponent {
  /**
   * Every provider field is assigned once in initialize and not reassigned afterwards, and later
   * factories keep references to earlier ones.
   */
  private Provider<Context> provideContextProvider;

  private Provider<InterstitialView> provideViewProvider;

  private Provider<RentalService> rentalServiceProvider;

  private Provider<OTA_VehAvailRateRQ> otaVehAvailRateRQProvider;

  private Provider<InterstitialRepository> provideRepositoryProvider;

  private Provider<Reporting> reportingProvider;

  private Provider<Cache<String, Object>> cacheProvider;

  private Provider<InterstitialInteractor> provideInteractorProvider;

  private Provider<InterstitialRouter> interstitialRouterProvider;

  private Provider<InterstitialPresenter> providePresenterProvider;

  private MembersInjector<InterstitialModule> interstitialModuleMembersInjector;

  /**
   * Only Builder.build reaches this constructor, and only after both inputs were found to be set.
   */
  private DaggerIntersitialComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields assigned above it; for
   * example, the view factory reads provideContextProvider, so moving the context line below it
   * would hand that factory a null field.
   */
  private void initialize(final Builder builder) {
    // Module-backed factories are wrapped with DoubleCheck.provider, whereas the AppComponent
    // adapters are used as they are.
    this.provideContextProvider = DoubleCheck.provider(InterstitialProvider_ProvideContextFactory.create(builder.interstitialProvider));
    this.provideViewProvider = DoubleCheck.provider(InterstitialProvider_ProvideViewFactory.create(builder.interstitialProvider, provideContextProvider));
    this.rentalServiceProvider = new AppComponentRentalServiceProvider(builder.appComponent);
    this.otaVehAvailRateRQProvider = new AppComponentOtaVehAvailRateRQProvider(builder.appComponent);
    this.provideRepositoryProvider = DoubleCheck.provider(InterstitialProvider_ProvideRepositoryFactory.create(builder.interstitialProvider, rentalServiceProvider, otaVehAvailRateRQProvider));
    this.reportingProvider = new AppComponentReportingProvider(builder.appComponent);
    this.cacheProvider = new AppComponentCacheProvider(builder.appComponent);
    this.provideInteractorProvider = DoubleCheck.provider(InterstitialProvider_ProvideInteractorFactory.create(builder.interstitialProvider, provideRepositoryProvider, reportingProvider, cacheProvider));
    this.interstitialRouterProvider = new AppComponentInterstitialRouterProvider(builder.appComponent);
    this.providePresenterProvider = DoubleCheck.provider(InterstitialProvider_ProvidePresenterFactory.create(builder.interstitialProvider, provideViewProvider, provideInteractorProvider, interstitialRouterProvider));
    // The members injector receives the same view and presenter provider objects that feed the
    // presenter factory.
    this.interstitialModuleMembersInjector = InterstitialModule_MembersInjector.create(provideViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(InterstitialModule interstitialModule) {
    interstitialModuleMembersInjector.injectMembers(interstitialModule);
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and again to replace
   * a value, before build().
   */
  public static final class Builder {
    private InterstitialProvider interstitialProvider;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing type's canonical class name;
     * InterstitialProvider is checked first, so when both are absent only that one is reported.
     */
    public IntersitialComponent build() {
      if (interstitialProvider == null) {
        throw new IllegalStateException(InterstitialProvider.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntersitialComponent(this);
    }

    public Builder interstitialProvider(InterstitialProvider interstitialProvider) {
      // Passes the argument through Preconditions.checkNotNull before storing it, and returns this
      // for chaining.
      this.interstitialProvider = Preconditions.checkNotNull(interstitialProvider);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter over one AppComponent accessor; the four classes below follow the same pattern for
   * their own accessor.
   */
  private static class AppComponentRentalServiceProvider implements Provider<RentalService> {
    private final AppComponent appComponent;

    AppComponentRentalServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalService get() {
      // No value is kept here, so each get() calls rentalService() again and passes the result
      // through the null guard.
      return Preconditions.checkNotNull(appComponent.rentalService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentOtaVehAvailRateRQProvider implements Provider<OTA_VehAvailRateRQ> {
    private final AppComponent appComponent;

    AppComponentOtaVehAvailRateRQProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OTA_VehAvailRateRQ get() {
      return Preconditions.checkNotNull(appComponent.otaVehAvailRateRQ(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentReportingProvider implements Provider<Reporting> {
    private final AppComponent appComponent;

    AppComponentReportingProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Reporting get() {
      return Preconditions.checkNotNull(appComponent.reporting(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCacheProvider implements Provider<Cache<String, Object>> {
    private final AppComponent appComponent;

    AppComponentCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Cache<String, Object> get() {
      // This Cache<String, Object> type must match the one the interactor factory expects for its
      // lruCacheProvider.
      return Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentInterstitialRouterProvider implements Provider<InterstitialRouter> {
    private final AppComponent appComponent;

    AppComponentInterstitialRouterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InterstitialRouter get() {
      // The router is the only presenter input taken from AppComponent; view and interactor come
      // from InterstitialProvider factories.
      return Preconditions.checkNotNull(appComponent.interstitialRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
