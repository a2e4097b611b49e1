/*
 * Supplies a String from ScopeModule.providesPickupLocationIATA; with no dependencies of its own,
 * the factory stores only the module and delegates to it on each get().
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesPickupLocationIATAFactory implements Factory<String> {
    private final ScopeModule module;

    public ScopeModule_ProvidesPickupLocationIATAFactory(ScopeModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesPickupLocationIATA(module);
    }

    public static ScopeModule_ProvidesPickupLocationIATAFactory create(ScopeModule module) {
        return new ScopeModule_ProvidesPickupLocationIATAFactory(module);
    }

    public static String providesPickupLocationIATA(ScopeModule module) {
        // A null returned by the module is turned into a NullPointerException here, so the binding
        // never yields null.
        return (String) Preconditions.checkNotNullFromProvides(module.providesPickupLocationIATA());
    }
}
