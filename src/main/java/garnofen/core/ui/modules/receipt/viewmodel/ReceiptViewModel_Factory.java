/*
 * Builds ReceiptViewModel instances for Dagger's dependency graph from three javax.inject
 * providers. The constructor and create only store the providers, so nothing is resolved until get
 * runs. get then pulls one value from each provider and passes them to newInstance, which calls
 * the view-model constructor. The constructor takes the providers in use-case, router, dispatcher
 * order, which differs from the order the fields are declared in.
 */
package garnofen.core.ui.modules.receipt.viewmodel;

import garnofen.core.ui.modules.receipt.ReceiptRouterInterface;
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
    private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;
    private final Provider<ReceiptRouterInterface> routerProvider;
    private final Provider<ReceiptUseCase> useCaseProvider;

    public ReceiptViewModel_Factory(Provider<ReceiptUseCase> useCaseProvider, Provider<ReceiptRouterInterface> routerProvider, Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
        this.useCaseProvider = useCaseProvider;
        this.routerProvider = routerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ReceiptViewModel_Factory create(Provider<ReceiptUseCase> useCaseProvider, Provider<ReceiptRouterInterface> routerProvider, Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
        return new ReceiptViewModel_Factory(useCaseProvider, routerProvider, dispatcherProvider);
    }

    /**
     * Direct construction path that needs no providers; its argument order matches
     * ReceiptViewModel's constructor.
     */
    public static ReceiptViewModel newInstance(ReceiptUseCase useCase, ReceiptRouterInterface router, CoroutinesDispatcherProvider dispatcher) {
        return new ReceiptViewModel(useCase, router, dispatcher);
    }

    @Override
    public ReceiptViewModel get() {
        // Each call asks every provider again, so a new view model is built per get; whether its
        // dependencies are shared depends on how those providers are scoped.
        return newInstance(this.useCaseProvider.get(), this.routerProvider.get(), this.dispatcherProvider.get());
    }
}
