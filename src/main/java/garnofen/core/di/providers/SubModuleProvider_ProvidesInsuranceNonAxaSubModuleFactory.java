/*
 * Supplies an InsuranceNonAxaSubModule by delegating every get to
 * SubModuleProvider.providesInsuranceNonAxaSubModule, then passing the result through
 * Preconditions.checkNotNull. The factory keeps only the module and no instance.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaSubModule;

import ge.Factory;
import ge.Preconditions;

public final class SubModuleProvider_ProvidesInsuranceNonAxaSubModuleFactory implements Factory<InsuranceNonAxaSubModule> {
    private final SubModuleProvider module;

    public SubModuleProvider_ProvidesInsuranceNonAxaSubModuleFactory(SubModuleProvider subModuleProvider) {
        this.module = subModuleProvider;
    }

    @Override
    public InsuranceNonAxaSubModule get() {
        return Preconditions.checkNotNull(this.module.providesInsuranceNonAxaSubModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call builds a fresh factory around the given module. Factories created from the same
     * module share it and nothing else.
     */
    public static Factory<InsuranceNonAxaSubModule> create(SubModuleProvider subModuleProvider) {
        return new SubModuleProvider_ProvidesInsuranceNonAxaSubModuleFactory(subModuleProvider);
    }
}
