/*
 * Supplies a SettingsRouterInterface: get takes a RouterInterface from its provider and passes it
 * to the held SettingsModule's provideRouter, and the module's result goes through i.f before it
 * is returned. The static provideRouter repeats those steps for callers holding both values.
 */
package garnofen.core.ui.modules.settings.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class SettingsModule_ProvideRouterFactory implements d<SettingsRouterInterface> {
    private final SettingsModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public SettingsModule_ProvideRouterFactory(SettingsModule settingsModule, Provider<RouterInterface> provider) {
        this.module = settingsModule;
        this.routerInterfaceProvider = provider;
    }

    public static SettingsModule_ProvideRouterFactory create(SettingsModule settingsModule, Provider<RouterInterface> provider) {
        return new SettingsModule_ProvideRouterFactory(settingsModule, provider);
    }

    public static SettingsRouterInterface provideRouter(SettingsModule settingsModule, RouterInterface routerInterface) {
        return i.f(settingsModule.provideRouter(routerInterface));
    }

    @Override
    public SettingsRouterInterface get() {
        // Nothing is stored between calls; each get reads the provider and asks the module again.
        return provideRouter(this.module, this.routerInterfaceProvider.get());
    }
}
