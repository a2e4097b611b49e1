/*
 * Supplies a GetIpToCountryUseCase from AppConfigsModule.ipToCountryUseCase, wiring in a data
 * source, settings, an engine, a reporting object and a source of IpToCountryRQ values. get
 * resolves four providers at call time and delegates to the static ipToCountryUseCase, which
 * passes the module's result to i.f and returns it. The request provider is the exception: it is
 * forwarded unresolved, so the use case decides when and how often to obtain request objects.
 */
package garnofen.core.ui.modules.config.di;

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.ui.modules.config.data.AppConfigsDataSource;
import garnofen.core.ui.modules.config.usecases.GetIpToCountryUseCase;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AppConfigsModule_IpToCountryUseCaseFactory implements d<GetIpToCountryUseCase> {
    private final AppConfigsModule module;

    private final Provider<AppConfigsDataSource> appConfigsDataSourceProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<Engine> engineProvider;

    private final Provider<Reporting> reportingProvider;

    /**
     * Kept as a Provider and never resolved by this class; get hands the provider itself onward.
     */
    private final Provider<IpToCountryRQ> ipToCountryRQProvider;

    public AppConfigsModule_IpToCountryUseCaseFactory(
            AppConfigsModule module,
            Provider<AppConfigsDataSource> appConfigsDataSourceProvider,
            Provider<Settings> settingsProvider,
            Provider<Engine> engineProvider,
            Provider<Reporting> reportingProvider,
            Provider<IpToCountryRQ> ipToCountryRQProvider) {
        this.module = module;
        this.appConfigsDataSourceProvider = appConfigsDataSourceProvider;
        this.settingsProvider = settingsProvider;
        this.engineProvider = engineProvider;
        this.reportingProvider = reportingProvider;
        this.ipToCountryRQProvider = ipToCountryRQProvider;
    }

    public static AppConfigsModule_IpToCountryUseCaseFactory create(
            AppConfigsModule module,
            Provider<AppConfigsDataSource> appConfigsDataSourceProvider,
            Provider<Settings> settingsProvider,
            Provider<Engine> engineProvider,
            Provider<Reporting> reportingProvider,
            Provider<IpToCountryRQ> ipToCountryRQProvider) {
        return new AppConfigsModule_IpToCountryUseCaseFactory(
                module,
                appConfigsDataSourceProvider,
                settingsProvider,
                engineProvider,
                reportingProvider,
                ipToCountryRQProvider);
    }

    /**
     * Takes the request source as a Provider rather than an IpToCountryRQ, so a caller invoking
     * this directly must pass something that can yield requests later, not a single ready request.
     */
    public static GetIpToCountryUseCase ipToCountryUseCase(
            AppConfigsModule instance,
            AppConfigsDataSource appConfigsDataSource,
            Settings settings,
            Engine engine,
            Reporting reporting,
            Provider<IpToCountryRQ> ipToCountryRQ) {
        GetIpToCountryUseCase useCase = instance.ipToCountryUseCase(
                appConfigsDataSource,
                settings,
                engine,
                reporting,
                ipToCountryRQ);
        i.f(useCase);
        return useCase;
    }

    @Override
    public GetIpToCountryUseCase get() {
        // Java evaluates these arguments left to right, so the data source, settings, engine and
        // reporting providers are queried in that order on each call, while ipToCountryRQProvider
        // is passed as the object itself.
        return ipToCountryUseCase(
                module,
                appConfigsDataSourceProvider.get(),
                settingsProvider.get(),
                engineProvider.get(),
                reportingProvider.get(),
                ipToCountryRQProvider);
    }
}
