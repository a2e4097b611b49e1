/*
 * Adapts SettingsModule.provideUseCase to Dagger's Factory interface. Each get() reads SessionData
 * from its provider and passes it, with the stored module, to the static provideUseCase, which
 * calls the module method.
 */
package garnofen.core.ui.modules.settings.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideUseCaseFactory implements Factory<SettingsUseCase> {
    private final SettingsModule module;

    private final Provider<SessionData> sessionDataProvider;

    @Override
    public SettingsUseCase get() {
        return provideUseCase(module, sessionDataProvider.get());
    }

    public SettingsModule_ProvideUseCaseFactory(SettingsModule module, Provider<SessionData> sessionDataProvider) {
        this.module = module;
        this.sessionDataProvider = sessionDataProvider;
    }

    public static SettingsModule_ProvideUseCaseFactory create(SettingsModule module, Provider<SessionData> sessionDataProvider) {
        return new SettingsModule_ProvideUseCaseFactory(module, sessionDataProvider);
    }

    public static SettingsUseCase provideUseCase(SettingsModule module, SessionData sessionData) {
        // A null from the module method becomes a NullPointerException here, so callers of get()
        // never receive a null SettingsUseCase.
        return Preconditions.checkNotNullFromProvides(module.provideUseCase(sessionData));
    }
}
