/*
 * Supplies a Tags instance by pulling a Database and an Engine from their providers and handing
 * both to DataBaseModule.providesTags. Each get() asks both providers again and calls the module
 * again, and the static helper rejects a null result.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;
import garnofen.core.db.Tags;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesTagsFactory implements Factory<Tags> {
    private final DataBaseModule module;
    private final Provider<Database> databaseProvider;
    private final Provider<Engine> engineProvider;

    public DataBaseModule_ProvidesTagsFactory(DataBaseModule module, Provider<Database> databaseProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public Tags get() {
        // Arguments are evaluated left to right, so the Database is fetched before the Engine; if
        // either provider throws, the module method is never reached.
        return providesTags(module, databaseProvider.get(), engineProvider.get());
    }

    public static DataBaseModule_ProvidesTagsFactory create(DataBaseModule module, Provider<Database> databaseProvider, Provider<Engine> engineProvider) {
        return new DataBaseModule_ProvidesTagsFactory(module, databaseProvider, engineProvider);
    }

    public static Tags providesTags(DataBaseModule module, Database db, Engine engine) {
        return (Tags) Preconditions.checkNotNullFromProvides(module.providesTags(db, engine));
    }
}
