package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ExtrasListRouterInterface that ModuleRouterProvider builds from the shared
 * RouterInterface.
 */
public final class ModuleRouterProvider_ProvidesExtrasListRouterInterfaceFactory
implements Factory<ExtrasListRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesExtrasListRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public ExtrasListRouterInterface get() {
        // Each call resolves RouterInterface and runs the module method again. This class holds no
        // result, so any sharing depends on scoping outside it.
        return Preconditions.checkNotNull(this.module.providesExtrasListRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExtrasListRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesExtrasListRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
