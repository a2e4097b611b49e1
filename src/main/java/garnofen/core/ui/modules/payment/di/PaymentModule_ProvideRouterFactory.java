/*
 * Produces the payment router by fetching a RouterInterface from its provider and passing it to
 * PaymentModule.provideRouter, then rejects a null result through Dagger's Preconditions.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideRouterFactory implements Factory<PaymentRouterInterface> {
    private final PaymentModule module;
    private final Provider<RouterInterface> routerProvider;

    public PaymentModule_ProvideRouterFactory(PaymentModule module, Provider<RouterInterface> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    public static PaymentModule_ProvideRouterFactory create(PaymentModule module, Provider<RouterInterface> routerProvider) {
        return new PaymentModule_ProvideRouterFactory(module, routerProvider);
    }

    public static PaymentRouterInterface provideRouter(PaymentModule module, RouterInterface routerInterface) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get never hands out a null router.
        return Preconditions.checkNotNullFromProvides(module.provideRouter(routerInterface));
    }

    @Override
    public PaymentRouterInterface get() {
        // Resolves the RouterInterface provider anew on each call, and this factory keeps no
        // instance between calls.
        return provideRouter(this.module, this.routerProvider.get());
    }
}
