/*
 * Supplies a ReceiptDetailsModule by delegating each get to
 * SubModuleProvider.providesReceiptDetailsModule and checking the result with
 * Preconditions.checkNotNull. No instance is cached.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsModule;

import ge.Factory;
import ge.Preconditions;

public final class SubModuleProvider_ProvidesReceiptDetailsModuleFactory implements Factory<ReceiptDetailsModule> {
    private final SubModuleProvider module;

    public SubModuleProvider_ProvidesReceiptDetailsModuleFactory(SubModuleProvider subModuleProvider) {
        this.module = subModuleProvider;
    }

    @Override
    public ReceiptDetailsModule get() {
        return Preconditions.checkNotNull(this.module.providesReceiptDetailsModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the module on each call, so repeated create calls yield distinct
     * factories over the same module.
     */
    public static Factory<ReceiptDetailsModule> create(SubModuleProvider subModuleProvider) {
        return new SubModuleProvider_ProvidesReceiptDetailsModuleFactory(subModuleProvider);
    }
}
