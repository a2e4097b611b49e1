/*
 * Resolves the insurance submodule layout value. get() reads the Insurance from its provider and
 * passes it to the module's providesInsuranceSubmoduleLayout. It then converts that outcome with
 * Integer.valueOf and gives it to d_2.a along with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Insurance;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class LayoutProvider_ProvidesInsuranceSubmoduleLayoutFactory
implements b_2<Integer> {
    private final LayoutProvider module;
    private final Provider<Insurance> insuranceProvider;

    public LayoutProvider_ProvidesInsuranceSubmoduleLayoutFactory(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        this.module = layoutProvider;
        this.insuranceProvider = insuranceProvider;
    }

    @Override
    public Integer get() {
        // The Insurance is fetched again on every call, so the value follows whatever the provider
        // yields at that moment.
        return d_2.a(Integer.valueOf(this.module.providesInsuranceSubmoduleLayout(this.insuranceProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Integer> create(LayoutProvider layoutProvider, Provider<Insurance> insuranceProvider) {
        return new LayoutProvider_ProvidesInsuranceSubmoduleLayoutFactory(layoutProvider, insuranceProvider);
    }
}
