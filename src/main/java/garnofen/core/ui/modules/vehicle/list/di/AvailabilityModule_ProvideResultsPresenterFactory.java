/*
 * Creates a ResultsPresenter, the type ResultsFragment_MembersInjector writes into a fragment, by
 * calling AvailabilityModule.provideResultsPresenter with eleven dependencies, starting with a
 * FiltersInteractor. The constructor or create stores the module and one Provider per dependency.
 * get() resolves them all and forwards to the static provideResultsPresenter, which calls the
 * module, passes the result to i.f and returns it.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.data.pojo.Partner;
import garnofen.core.data.session.SessionData;
import garnofen.core.logging.LogsProxy;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.vehicle.list.ResultsPresenter;
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.FeatureToggle;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AvailabilityModule_ProvideResultsPresenterFactory implements d<ResultsPresenter> {
    /**
     * The field is named as a view-model provider but is typed as AppConfigsRepository, and its
     * value becomes the module's seventh argument, appConfigsRepository.
     */
    private final Provider<AppConfigsRepository> appConfigsViewModelProvider;
    /**
     * This holds the garnofen.core.utils ConnectivityManager, the same type that
     * AvailabilityModule_ProvidesConnectivityManagerFactory produces.
     */
    private final Provider<ConnectivityManager> connectivityManagerProvider;
    private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;
    private final Provider<FeatureToggle> featureToggleProvider;
    private final Provider<FiltersInteractor> interactorProvider;
    private final Provider<Languages> languagesProvider;
    private final AvailabilityModule module;
    private final Provider<LogsProxy> logsProxyProvider;
    /**
     * The Partner value reaches the module as its third argument, partner.
     */
    private final Provider<Partner> partnerConfigProvider;
    private final Provider<VehicleListRouterInterface> routerProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

    /**
     * The mapping is positional: provider is the FiltersInteractor, provider2 the router,
     * provider3 the Partner, provider4 SessionData, provider5 Languages, provider6 LogsProxy,
     * provider7 AppConfigsRepository, provider8 ConnectivityManager, provider9 the
     * CoroutinesDispatcherProvider, provider10 ZeroExcessFilterUseCase and provider11
     * FeatureToggle.
     */
    public AvailabilityModule_ProvideResultsPresenterFactory(AvailabilityModule availabilityModule, Provider<FiltersInteractor> provider, Provider<VehicleListRouterInterface> provider2, Provider<Partner> provider3, Provider<SessionData> provider4, Provider<Languages> provider5, Provider<LogsProxy> provider6, Provider<AppConfigsRepository> provider7, Provider<ConnectivityManager> provider8, Provider<CoroutinesDispatcherProvider> provider9, Provider<ZeroExcessFilterUseCase> provider10, Provider<FeatureToggle> provider11) {
        this.module = availabilityModule;
        this.interactorProvider = provider;
        this.routerProvider = provider2;
        this.partnerConfigProvider = provider3;
        this.sessionDataProvider = provider4;
        this.languagesProvider = provider5;
        this.logsProxyProvider = provider6;
        this.appConfigsViewModelProvider = provider7;
        this.connectivityManagerProvider = provider8;
        this.coroutinesDispatcherProvider = provider9;
        this.zeroExcessFilterUseCaseProvider = provider10;
        this.featureToggleProvider = provider11;
    }

    public static AvailabilityModule_ProvideResultsPresenterFactory create(AvailabilityModule availabilityModule, Provider<FiltersInteractor> provider, Provider<VehicleListRouterInterface> provider2, Provider<Partner> provider3, Provider<SessionData> provider4, Provider<Languages> provider5, Provider<LogsProxy> provider6, Provider<AppConfigsRepository> provider7, Provider<ConnectivityManager> provider8, Provider<CoroutinesDispatcherProvider> provider9, Provider<ZeroExcessFilterUseCase> provider10, Provider<FeatureToggle> provider11) {
        return new AvailabilityModule_ProvideResultsPresenterFactory(availabilityModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Callers holding all eleven values can build a presenter here without providers. The module's
     * result goes through i.f and the same reference is returned.
     */
    public static ResultsPresenter provideResultsPresenter(AvailabilityModule availabilityModule, FiltersInteractor filtersInteractor, VehicleListRouterInterface vehicleListRouterInterface, Partner partner, SessionData sessionData, Languages languages, LogsProxy logsProxy, AppConfigsRepository appConfigsRepository, ConnectivityManager connectivityManager, CoroutinesDispatcherProvider coroutinesDispatcherProvider, ZeroExcessFilterUseCase zeroExcessFilterUseCase, FeatureToggle featureToggle) {
        ResultsPresenter provideResultsPresenter = availabilityModule.provideResultsPresenter(filtersInteractor, vehicleListRouterInterface, partner, sessionData, languages, logsProxy, appConfigsRepository, connectivityManager, coroutinesDispatcherProvider, zeroExcessFilterUseCase, featureToggle);
        i.f(provideResultsPresenter);
        return provideResultsPresenter;
    }

    public ResultsPresenter get() {
        // Every get() resolves all eleven providers in constructor order and calls the module
        // again, because nothing is cached in this factory.
        return provideResultsPresenter(this.module, this.interactorProvider.get(), this.routerProvider.get(), this.partnerConfigProvider.get(), this.sessionDataProvider.get(), this.languagesProvider.get(), this.logsProxyProvider.get(), this.appConfigsViewModelProvider.get(), this.connectivityManagerProvider.get(), this.coroutinesDispatcherProvider.get(), this.zeroExcessFilterUseCaseProvider.get(), this.featureToggleProvider.get());
    }
}
