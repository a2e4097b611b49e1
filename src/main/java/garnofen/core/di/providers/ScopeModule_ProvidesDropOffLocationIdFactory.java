/*
 * Delivers a String from ScopeModule.providesDropOffLocationId, keeping only the module reference
 * and calling it once per get().
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesDropOffLocationIdFactory implements Factory<String> {
    private final ScopeModule module;

    public ScopeModule_ProvidesDropOffLocationIdFactory(ScopeModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesDropOffLocationId(module);
    }

    public static ScopeModule_ProvidesDropOffLocationIdFactory create(ScopeModule module) {
        return new ScopeModule_ProvidesDropOffLocationIdFactory(module);
    }

    public static String providesDropOffLocationId(ScopeModule module) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException instead
        // of injecting null.
        return (String) Preconditions.checkNotNullFromProvides(module.providesDropOffLocationId());
    }
}
