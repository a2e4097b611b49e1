/*
 * Supplies an ExtraSubModule by calling SubModuleProvider.providesExtraSubModule on each get and
 * checking the result with Preconditions.checkNotNull. Nothing is kept between calls.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.extras.submodule.ExtraSubModule;

import ge.Factory;
import ge.Preconditions;

public final class SubModuleProvider_ProvidesExtraSubModuleFactory implements Factory<ExtraSubModule> {
    private final SubModuleProvider module;

    public SubModuleProvider_ProvidesExtraSubModuleFactory(SubModuleProvider subModuleProvider) {
        this.module = subModuleProvider;
    }

    @Override
    public ExtraSubModule get() {
        return Preconditions.checkNotNull(this.module.providesExtraSubModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call builds a new factory around the given module, so separate factories share only
     * that module.
     */
    public static Factory<ExtraSubModule> create(SubModuleProvider subModuleProvider) {
        return new SubModuleProvider_ProvidesExtraSubModuleFactory(subModuleProvider);
    }
}
