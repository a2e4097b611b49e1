/*
 * Supplies a USPModule by calling SubModuleProvider.providesUSPModule on every get and checking
 * the result with Preconditions.checkNotNull. No instance is kept.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.usp.USPModule;

import ge.Factory;
import ge.Preconditions;

public final class SubModuleProvider_ProvidesUSPModuleFactory implements Factory<USPModule> {
    private final SubModuleProvider module;

    public SubModuleProvider_ProvidesUSPModuleFactory(SubModuleProvider subModuleProvider) {
        this.module = subModuleProvider;
    }

    @Override
    public USPModule get() {
        return Preconditions.checkNotNull(this.module.providesUSPModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call wraps the given module in a new factory; factories share only that module.
     */
    public static Factory<USPModule> create(SubModuleProvider subModuleProvider) {
        return new SubModuleProvider_ProvidesUSPModuleFactory(subModuleProvider);
    }
}
