/*
 * Supplies a String taken from ScopeModule.providesDropOffLocationIATA; the factory holds only the
 * module and asks it again on every get(), with no other dependencies.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesDropOffLocationIATAFactory implements Factory<String> {
    private final ScopeModule module;

    public ScopeModule_ProvidesDropOffLocationIATAFactory(ScopeModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesDropOffLocationIATA(module);
    }

    public static ScopeModule_ProvidesDropOffLocationIATAFactory create(ScopeModule module) {
        return new ScopeModule_ProvidesDropOffLocationIATAFactory(module);
    }

    public static String providesDropOffLocationIATA(ScopeModule module) {
        // A null from the module is rejected with NullPointerException, so consumers of this
        // binding always get a non-null String.
        return (String) Preconditions.checkNotNullFromProvides(module.providesDropOffLocationIATA());
    }
}
