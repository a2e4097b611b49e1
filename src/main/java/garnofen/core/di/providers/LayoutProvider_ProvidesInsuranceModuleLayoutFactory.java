package garnofen.core.di.providers;

import garnofen.core.data.scope.Insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the insurance module layout as an Integer, which LayoutProvider chooses from the
 * current Insurance.
 */
public final class LayoutProvider_ProvidesInsuranceModuleLayoutFactory
implements Factory<Integer> {
    private final LayoutProvider module;
    private final Provider<Insurance> insuranceProvider;

    public LayoutProvider_ProvidesInsuranceModuleLayoutFactory(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        this.module = layoutProvider;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Integer get() {
        // The int from the module is boxed first, and the boxed value is what goes to Preconditions.checkNotNull with
        // the message.
        return Preconditions.checkNotNull(Integer.valueOf(this.module.providesInsuranceModuleLayout(this.insuranceProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Integer> create(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        return new LayoutProvider_ProvidesInsuranceModuleLayoutFactory(layoutProvider, insuranceProvider);
    }
}
