/*
 * Supplies a String from ScopeModule.providesAbandonmentRefId with no other dependencies, so get()
 * simply delegates to the module each time, and a null return becomes a NullPointerException.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesAbandonmentRefIdFactory implements Factory<String> {
    private final ScopeModule module;

    public ScopeModule_ProvidesAbandonmentRefIdFactory(ScopeModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesAbandonmentRefId(module);
    }

    public static ScopeModule_ProvidesAbandonmentRefIdFactory create(ScopeModule module) {
        return new ScopeModule_ProvidesAbandonmentRefIdFactory(module);
    }

    public static String providesAbandonmentRefId(ScopeModule module) {
        // Each get() reaches this call again, so the factory itself holds no value between
        // requests.
        return (String) Preconditions.checkNotNullFromProvides(module.providesAbandonmentRefId());
    }
}
