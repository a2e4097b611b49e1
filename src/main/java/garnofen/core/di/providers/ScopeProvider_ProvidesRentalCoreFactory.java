/*
 * Supplies a RentalCore by fetching a CoreInterface from the injected Provider and handing it to
 * ScopeProvider.providesRentalCore. The result goes through Preconditions.checkNotNull. No
 * RentalCore is stored, so every get repeats both the fetch and the module call.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.RentalCore;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ScopeProvider_ProvidesRentalCoreFactory implements Factory<RentalCore> {
    private final Provider<CoreInterface> coreInterfaceProvider;
    private final ScopeProvider module;

    public ScopeProvider_ProvidesRentalCoreFactory(ScopeProvider scopeProvider, Provider<CoreInterface> provider) {
        this.module = scopeProvider;
        this.coreInterfaceProvider = provider;
    }

    @Override
    public RentalCore get() {
        // The CoreInterface is requested before the module method runs, so if that Provider
        // throws, providesRentalCore is never reached.
        return Preconditions.checkNotNull(this.module.providesRentalCore(this.coreInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RentalCore> create(ScopeProvider scopeProvider, Provider<CoreInterface> provider) {
        return new ScopeProvider_ProvidesRentalCoreFactory(scopeProvider, provider);
    }
}
