/*
 * Supplies a PaymentSummaryModule by calling SubModuleProvider.providesPaymentSummaryModule on
 * each get and checking the result with Preconditions.checkNotNull. No instance is cached here.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.paymentSummary.PaymentSummaryModule;

import ge.Factory;
import ge.Preconditions;

public final class SubModuleProvider_ProvidesPaymentSummaryModuleFactory implements Factory<PaymentSummaryModule> {
    private final SubModuleProvider module;

    public SubModuleProvider_ProvidesPaymentSummaryModuleFactory(SubModuleProvider subModuleProvider) {
        this.module = subModuleProvider;
    }

    @Override
    public PaymentSummaryModule get() {
        return Preconditions.checkNotNull(this.module.providesPaymentSummaryModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the module on each call, so repeated create calls yield distinct
     * factories over the same module.
     */
    public static Factory<PaymentSummaryModule> create(SubModuleProvider subModuleProvider) {
        return new SubModuleProvider_ProvidesPaymentSummaryModuleFactory(subModuleProvider);
    }
}
