package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.transport.Transport;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ScopeProvider_ProvidesTransportFactory implements Factory<Transport> {
    private final Provider<GarnofenActivity> garnofenActivityProvider;
    private final ScopeProvider module;

    public ScopeProvider_ProvidesTransportFactory(ScopeProvider scopeProvider, Provider<GarnofenActivity> provider) {
        this.module = scopeProvider;
        this.garnofenActivityProvider = provider;
    }

    @Override
    public Transport get() {
        // Each call fetches the current GarnofenActivity and hands it to the module. No
        // Transport is kept here, so every get calls providesTransport again.
        return Preconditions.checkNotNull(this.module.providesTransport(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Transport> create(ScopeProvider scopeProvider, Provider<GarnofenActivity> provider) {
        return new ScopeProvider_ProvidesTransportFactory(scopeProvider, provider);
    }
}
