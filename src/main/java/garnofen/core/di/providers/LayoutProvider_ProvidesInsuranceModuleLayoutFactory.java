/*
 * Resolves the insurance module layout value. get() reads the Insurance from its provider and
 * passes it to the module's providesInsuranceModuleLayout. It then converts that outcome with
 * Integer.valueOf and hands it to d_2.a along with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Insurance;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class LayoutProvider_ProvidesInsuranceModuleLayoutFactory
implements b_2<Integer> {
    private final LayoutProvider module;
    private final Provider<Insurance> insuranceProvider;

    public LayoutProvider_ProvidesInsuranceModuleLayoutFactory(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        this.module = layoutProvider;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Integer get() {
        return d_2.a(Integer.valueOf(this.module.providesInsuranceModuleLayout(this.insuranceProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static creator matches the constructor, but its return type is b_2 of Integer, so
     * callers see only that interface.
     */
    public static b_2<Integer> create(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        return new LayoutProvider_ProvidesInsuranceModuleLayoutFactory(layoutProvider, insuranceProvider);
    }
}
