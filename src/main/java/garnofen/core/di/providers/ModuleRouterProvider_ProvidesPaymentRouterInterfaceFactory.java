/*
 * Hands out PaymentRouterInterface values: each get() takes a RouterInterface from
 * routerInterfaceProvider and passes it to the module's providesPaymentRouterInterface, keeping
 * nothing afterwards.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesPaymentRouterInterfaceFactory implements Factory<PaymentRouterInterface> {
    /**
     * Shared by every get() call on this factory; both fields are fixed at construction.
     */
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesPaymentRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    /**
     * Provider first, module second, null check last, all within one return expression.
     */
    @Override
    public PaymentRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesPaymentRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a factory identical to one from the constructor.
     */
    public static Factory<PaymentRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesPaymentRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
