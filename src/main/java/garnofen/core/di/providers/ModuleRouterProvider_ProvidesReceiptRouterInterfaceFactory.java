/*
 * Obtains a ReceiptRouterInterface by giving the module's providesReceiptRouterInterface the
 * RouterInterface that routerInterfaceProvider returns, anew on every get().
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.receipt.ReceiptRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesReceiptRouterInterfaceFactory implements Factory<ReceiptRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Not resolved in the constructor; the router is fetched only when get() runs.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesReceiptRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    @Override
    public ReceiptRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesReceiptRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static wrapper around the constructor.
     */
    public static Factory<ReceiptRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesReceiptRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
