/*
 * Builds SupplierBenefitsUseCase objects for Dagger from four providers: an implementation ID
 * string, the app configs repository, a coroutine dispatcher provider and a boolean flag for
 * supplier benefit auto-apply. get() takes one value from each provider and passes them, in that
 * order, to newInstance, which calls the constructor. create() is a static form of the
 * constructor.
 */
package garnofen.core.ui.modules.search.usecase;

import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupplierBenefitsUseCase_Factory implements Factory<SupplierBenefitsUseCase> {
    private final Provider<String> implementationIDProvider;
    private final Provider<AppConfigsRepository> appConfigsRepositoryProvider;
    private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;
    private final Provider<Boolean> supplierBenefitAutoApplyProvider;

    @Override
    public SupplierBenefitsUseCase get() {
        // Every call queries each provider again, so whether use cases share their dependencies
        // depends on how those providers are scoped, not on this factory. The Boolean from the
        // last provider is unboxed into a primitive parameter, so a null there throws
        // NullPointerException.
        return newInstance(implementationIDProvider.get(), appConfigsRepositoryProvider.get(), dispatchersProvider.get(), supplierBenefitAutoApplyProvider.get());
    }

    public SupplierBenefitsUseCase_Factory(Provider<String> implementationIDProvider, Provider<AppConfigsRepository> appConfigsRepositoryProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<Boolean> supplierBenefitAutoApplyProvider) {
        this.implementationIDProvider = implementationIDProvider;
        this.appConfigsRepositoryProvider = appConfigsRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.supplierBenefitAutoApplyProvider = supplierBenefitAutoApplyProvider;
    }

    public static SupplierBenefitsUseCase_Factory create(Provider<String> implementationIdProvider, Provider<AppConfigsRepository> appConfigsRepositoryProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<Boolean> supplierBenefitAutoApplyProvider) {
        return new SupplierBenefitsUseCase_Factory(implementationIdProvider, appConfigsRepositoryProvider, dispatchersProvider, supplierBenefitAutoApplyProvider);
    }

    /**
     * Builds the use case from values already at hand, without providers. The arguments go
     * unchanged and in the same order to the constructor.
     */
    public static SupplierBenefitsUseCase newInstance(String implementationId, AppConfigsRepository appConfigsRepository, CoroutinesDispatcherProvider dispatchers, boolean supplierBenefitAutoApply) {
        return new SupplierBenefitsUseCase(implementationId, appConfigsRepository, dispatchers, supplierBenefitAutoApply);
    }
}
