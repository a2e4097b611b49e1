/*
 * Builds the VehiclePresenter for the vehicle details screen from a VehicleDetailsModule and six
 * provided dependencies. get resolves the interactor, session data, tagging, engine type string,
 * router and feature toggle. The static providePresenter hands these to the module, passes the
 * presenter to i.f and returns it. Because the interactor is itself obtained through a provider,
 * this factory does not depend on how the interactor is built.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter;
import garnofen.core.ui.modules.vehicle.detail.interactor.VehicleInteractor;
import garnofen.core.ui.modules.vehicle.detail.presenter.VehiclePresenter;
import garnofen.core.utils.FeatureToggle;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class VehicleDetailsModule_ProvidePresenterFactory implements d<VehiclePresenter> {
    /**
     * The engine type arrives as a plain String from its provider and is forwarded unchanged as
     * the module's fourth argument.
     */
    private final Provider<String> engineTypeProvider;
    private final Provider<VehicleInteractor> interactorProvider;
    private final VehicleDetailsModule module;
    private final Provider<FeatureToggle> featureToggleProvider;
    private final Provider<VehicleDetailRouter> routerProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<Tagging> taggingProvider;

    public VehicleDetailsModule_ProvidePresenterFactory(VehicleDetailsModule module, Provider<VehicleInteractor> interactorProvider, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider, Provider<VehicleDetailRouter> routerProvider, Provider<FeatureToggle> featureToggleProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.taggingProvider = taggingProvider;
        this.engineTypeProvider = engineTypeProvider;
        this.routerProvider = routerProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    public static VehicleDetailsModule_ProvidePresenterFactory create(VehicleDetailsModule module, Provider<VehicleInteractor> interactorProvider, Provider<SessionData> sessionDataProvider, Provider<Tagging> taggingProvider, Provider<String> engineTypeProvider, Provider<VehicleDetailRouter> routerProvider, Provider<FeatureToggle> featureToggleProvider) {
        return new VehicleDetailsModule_ProvidePresenterFactory(module, interactorProvider, sessionDataProvider, taggingProvider, engineTypeProvider, routerProvider, featureToggleProvider);
    }

    public static VehiclePresenter providePresenter(VehicleDetailsModule module, VehicleInteractor interactor, SessionData sessionData, Tagging tagging, String engineType, VehicleDetailRouter router, FeatureToggle featureToggle) {
        VehiclePresenter presenter = module.providePresenter(interactor, sessionData, tagging, engineType, router, featureToggle);
        i.f(presenter);
        return presenter;
    }

    @Override
    public VehiclePresenter get() {
        // Providers are read left to right in providePresenter's parameter order, which differs
        // from the order the fields are declared in; keep the constructor, create,
        // providePresenter and this call in step when adding a dependency.
        return providePresenter(this.module, this.interactorProvider.get(), this.sessionDataProvider.get(), this.taggingProvider.get(), this.engineTypeProvider.get(), this.routerProvider.get(), this.featureToggleProvider.get());
    }
}
