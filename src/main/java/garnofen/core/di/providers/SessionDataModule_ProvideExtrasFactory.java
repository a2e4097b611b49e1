/*
 * Supplies Extras by resolving a Languages value and passing it to
 * SessionDataModule.provideExtras. Each get() repeats both steps, and the static provideExtras
 * makes the same call with a Languages already resolved.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Extras;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionDataModule_ProvideExtrasFactory implements Factory<Extras> {
    private final SessionDataModule module;
    private final Provider<Languages> languagesProvider;

    public SessionDataModule_ProvideExtrasFactory(SessionDataModule module, Provider<Languages> languagesProvider) {
        this.module = module;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public Extras get() {
        return provideExtras(module, languagesProvider.get());
    }

    public static SessionDataModule_ProvideExtrasFactory create(SessionDataModule module, Provider<Languages> languagesProvider) {
        return new SessionDataModule_ProvideExtrasFactory(module, languagesProvider);
    }

    public static Extras provideExtras(SessionDataModule module, Languages languages) {
        // A null Extras returned by the module raises NullPointerException here instead of
        // entering the graph.
        return (Extras) Preconditions.checkNotNullFromProvides(module.provideExtras(languages));
    }
}
