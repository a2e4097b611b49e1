package garnofen.core.di.providers;

import garnofen.core.data.scope.Insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the insurance submodule layout as an Integer, which LayoutProvider chooses from the
 * current Insurance.
 */
public final class LayoutProvider_ProvidesInsuranceSubmoduleLayoutFactory
implements Factory<Integer> {
    private final LayoutProvider module;
    private final Provider<Insurance> insuranceProvider;

    public LayoutProvider_ProvidesInsuranceSubmoduleLayoutFactory(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        this.module = layoutProvider;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Integer get() {
        // Insurance is read again on each call, so the returned layout follows whatever Insurance
        // the provider now yields.
        return Preconditions.checkNotNull(Integer.valueOf(this.module.providesInsuranceSubmoduleLayout(this.insuranceProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        return new LayoutProvider_ProvidesInsuranceSubmoduleLayoutFactory(layoutProvider, insuranceProvider);
    }
}
