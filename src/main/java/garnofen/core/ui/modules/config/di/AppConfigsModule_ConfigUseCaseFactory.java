/*
 * Builds a GetConfigUseCase by handing a ConfigFileAPI to AppConfigsModule.configUseCase. The get
 * method resolves the API from its provider on each call and routes through the static
 * configUseCase, which passes the module's result to i.f before returning it. Callers that already
 * hold a module and an API can call the static method directly.
 */
package garnofen.core.ui.modules.config.di;

import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.core.ui.modules.config.usecases.GetConfigUseCase;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AppConfigsModule_ConfigUseCaseFactory implements d<GetConfigUseCase> {
    private final AppConfigsModule module;

    private final Provider<ConfigFileAPI> configFileAPIProvider;

    public AppConfigsModule_ConfigUseCaseFactory(
            AppConfigsModule module,
            Provider<ConfigFileAPI> configFileAPIProvider) {
        this.module = module;
        this.configFileAPIProvider = configFileAPIProvider;
    }

    public static GetConfigUseCase configUseCase(AppConfigsModule instance, ConfigFileAPI configFileAPI) {
        GetConfigUseCase useCase = instance.configUseCase(configFileAPI);
        i.f(useCase);
        return useCase;
    }

    public static AppConfigsModule_ConfigUseCaseFactory create(
            AppConfigsModule module,
            Provider<ConfigFileAPI> configFileAPIProvider) {
        return new AppConfigsModule_ConfigUseCaseFactory(module, configFileAPIProvider);
    }

    @Override
    public GetConfigUseCase get() {
        // The ConfigFileAPI is requested here, at call time, so building the factory never touches
        // the API.
        return configUseCase(module, configFileAPIProvider.get());
    }
}
