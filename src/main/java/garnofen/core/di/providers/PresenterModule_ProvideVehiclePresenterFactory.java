/*
 * Assembles the VehiclePresenter from six inputs: the VehicleInteractor, SessionData, Tagging, an
 * engine type String, a VehicleDetailRouter and a FeatureToggle. Each input sits behind its own
 * javax.inject.Provider and is resolved only inside get. get forwards the six values, in
 * declaration order, to PresenterModule.provideVehiclePresenter, and the presenter it returns is
 * handed to h_2.a with a null-return message. create builds the factory with the same argument
 * order as the constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.utils.FeatureToggle;
import garnofen.core.utils.tagging.Tagging;

import fe.d_2;
import fe.h_2;

@SuppressWarnings("all")
public final class PresenterModule_ProvideVehiclePresenterFactory implements d_2<VehiclePresenter> {
  private final PresenterModule module;

  private final javax.inject.Provider<VehicleInteractor> interactorProvider;

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  private final javax.inject.Provider<Tagging> taggingProvider;

  /**
   * The only plain String dependency here; its value comes entirely from whichever provider is
   * passed in, and this factory neither inspects nor checks it.
   */
  private final javax.inject.Provider<String> engineTypeProvider;

  private final javax.inject.Provider<VehicleDetailRouter> routerProvider;

  private final javax.inject.Provider<FeatureToggle> featureToggleProvider;

  /**
   * Providers are stored as given with no null checks; a null one would throw a
   * NullPointerException only when get dereferences it.
   */
  public PresenterModule_ProvideVehiclePresenterFactory(PresenterModule module,
      javax.inject.Provider<VehicleInteractor> interactorProvider,
      javax.inject.Provider<SessionData> sessionDataProvider,
      javax.inject.Provider<Tagging> taggingProvider,
      javax.inject.Provider<String> engineTypeProvider,
      javax.inject.Provider<VehicleDetailRouter> routerProvider,
      javax.inject.Provider<FeatureToggle> featureToggleProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.taggingProvider = taggingProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.routerProvider = routerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public VehiclePresenter get() {
    // Providers are queried left to right (interactor, sessionData, tagging, engineType, router,
    // featureToggle), and an exception from one skips every provider after it.
    return provideVehiclePresenter(module, interactorProvider.get(), sessionDataProvider.get(), taggingProvider.get(), engineTypeProvider.get(), routerProvider.get(), featureToggleProvider.get());
  }

  public static PresenterModule_ProvideVehiclePresenterFactory create(PresenterModule module,
      javax.inject.Provider<VehicleInteractor> interactorProvider,
      javax.inject.Provider<SessionData> sessionDataProvider,
      javax.inject.Provider<Tagging> taggingProvider,
      javax.inject.Provider<String> engineTypeProvider,
      javax.inject.Provider<VehicleDetailRouter> routerProvider,
      javax.inject.Provider<FeatureToggle> featureToggleProvider) {
    return new PresenterModule_ProvideVehiclePresenterFactory(module, interactorProvider, sessionDataProvider, taggingProvider, engineTypeProvider, routerProvider, featureToggleProvider);
  }

  /**
   * Static form for a caller already holding all six values, skipping the providers entirely.
   */
  public static VehiclePresenter provideVehiclePresenter(PresenterModule instance,
      VehicleInteractor interactor, SessionData sessionData, Tagging tagging, String engineType,
      VehicleDetailRouter router, FeatureToggle featureToggle) {
    return h_2.a(
        instance.provideVehiclePresenter(interactor, sessionData, tagging, engineType, router, featureToggle),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
