/*
 * Delivers a String from ScopeModule.providesPickupLocationId, holding just the module and calling
 * it afresh on every get().
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesPickupLocationIdFactory implements Factory<String> {
    private final ScopeModule module;

    public ScopeModule_ProvidesPickupLocationIdFactory(ScopeModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesPickupLocationId(module);
    }

    public static ScopeModule_ProvidesPickupLocationIdFactory create(ScopeModule module) {
        return new ScopeModule_ProvidesPickupLocationIdFactory(module);
    }

    public static String providesPickupLocationId(ScopeModule module) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null rather
        // than passing it on.
        return (String) Preconditions.checkNotNullFromProvides(module.providesPickupLocationId());
    }
}
