/*
 * Wires a VehicleSummaryFragment for injection. The Builder collects a VehicleSummaryModule and an
 * AppComponent, and build() hands both to the private constructor, which runs initialize() to set
 * up the view provider from the module. inject() then builds a fresh presenter and assigns it to
 * the fragment. Languages, session data, tagging, engine type, settings and the analytics tracker
 * come from the AppComponent, and the view comes from the module.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryPresenter;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryView;

import javax.inject.Provider;

import q8.c;
import q8.i;

public final class DaggerVehicleSummaryComponent implements VehicleSummaryComponent {
  private Provider<VehicleSummaryView> providesViewProvider;

  private final AppComponent appComponent;

  private final DaggerVehicleSummaryComponent vehicleSummaryComponent = this;

  private DaggerVehicleSummaryComponent(VehicleSummaryModule vehicleSummaryModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // initialize runs inside the constructor so that providesViewProvider is set before any
    // inject() call reaches vehicleSummaryPresenter().
    initialize(vehicleSummaryModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new interactor is built for every presenter request, and its four dependencies are fetched
   * from the app component at that moment.
   */
  private PaymentSummaryInteractor paymentSummaryInteractor() {
    return new PaymentSummaryInteractor(i.e(appComponent.sessionData()), i.e(appComponent.tagging()), i.e(appComponent.engineType()), i.e(appComponent.ctSettings()));
  }

  /**
   * Each call builds a new presenter and interactor, so every inject() gives its fragment its own
   * instances. Only the view is taken from a held provider.
   */
  private VehicleSummaryPresenter vehicleSummaryPresenter() {
    return new VehicleSummaryPresenter(i.e(appComponent.languages()), paymentSummaryInteractor(), providesViewProvider.get(), i.e(appComponent.analyticsTracker()));
  }

  private void initialize(final VehicleSummaryModule vehicleSummaryModule,
      final AppComponent appComponentParam) {
    // The view is the only dependency wired through a stored provider; everything else is read
    // from appComponent on demand.
    this.providesViewProvider = c.a(VehicleSummaryModule_ProvidesViewFactory.create(vehicleSummaryModule));
  }

  @Override
  public void inject(VehicleSummaryFragment target) {
    injectVehicleSummaryFragment(target);
  }

  private VehicleSummaryFragment injectVehicleSummaryFragment(VehicleSummaryFragment instance) {
    VehicleSummaryFragment_MembersInjector.injectPresenter(instance, vehicleSummaryPresenter());
    return instance;
  }

  public static final class Builder {
    private VehicleSummaryModule vehicleSummaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vehicleSummaryModule(VehicleSummaryModule vehicleSummaryModule) {
      this.vehicleSummaryModule = i.b(vehicleSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = i.b(appComponent);
      return this;
    }

    public VehicleSummaryComponent build() {
      i.a(vehicleSummaryModule, VehicleSummaryModule.class);
      i.a(appComponent, AppComponent.class);
      return new DaggerVehicleSummaryComponent(vehicleSummaryModule, appComponent);
    }
  }
}
