/*
 * Creates an Engine by reading CTSettings from its provider and passing them to
 * ScopeModule.providesEngine. Every get() fetches the settings again and calls the module again,
 * so the factory does not keep an Engine between calls.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesEngineFactory implements Factory<Engine> {
    private final ScopeModule module;
    private final Provider<CTSettings> settingsProvider;

    public ScopeModule_ProvidesEngineFactory(ScopeModule module, Provider<CTSettings> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Engine get() {
        // The settings are resolved before the module method runs, so a failure in the settings
        // provider means providesEngine is never invoked.
        return providesEngine(module, settingsProvider.get());
    }

    public static ScopeModule_ProvidesEngineFactory create(ScopeModule module, Provider<CTSettings> settingsProvider) {
        return new ScopeModule_ProvidesEngineFactory(module, settingsProvider);
    }

    public static Engine providesEngine(ScopeModule module, CTSettings settings) {
        return (Engine) Preconditions.checkNotNullFromProvides(module.providesEngine(settings));
    }
}
