/*
 * Supplies the pickup-location-id String by delegating each get to the held ScopeProvider, passing
 * the result through Preconditions.checkNotNull. Nothing is cached, so every call reaches
 * providesPickupLocationId again.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

public final class ScopeProvider_ProvidesPickupLocationIdFactory implements Factory<String> {
    private final ScopeProvider module;

    public ScopeProvider_ProvidesPickupLocationIdFactory(ScopeProvider scopeProvider) {
        this.module = scopeProvider;
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(this.module.providesPickupLocationId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the given module in a new factory on each call, so two create calls never share an
     * instance.
     */
    public static Factory<String> create(ScopeProvider scopeProvider) {
        return new ScopeProvider_ProvidesPickupLocationIdFactory(scopeProvider);
    }
}
