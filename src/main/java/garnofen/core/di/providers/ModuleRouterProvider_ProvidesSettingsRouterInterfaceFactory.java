/*
 * Provides a SettingsRouterInterface by routing a RouterInterface from its provider through the
 * module's providesSettingsRouterInterface method whenever get() is invoked.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.settings.SettingsRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesSettingsRouterInterfaceFactory implements Factory<SettingsRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Supplies the only argument the module method takes here.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesSettingsRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    @Override
    public SettingsRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesSettingsRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method returning a new instance on each call.
     */
    public static Factory<SettingsRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesSettingsRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
