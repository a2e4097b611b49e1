/*
 * Builds the DatabaseManager from MessageCentreModule out of an McDatabase and an McRxSchedulers,
 * both supplied through Providers that are resolved only inside get(). Holding providers instead
 * of instances lets the component pass its cached providers here, so the database and schedulers
 * are created on demand and shared with other bindings.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.data.DatabaseManager;
import com.evrevex.android.messagecentre.ui.data.McDatabase;
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideDatabaseManager(com.evrevex.android.messagecentre.ui.data.McDatabase, com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers)}.
 */
public final class MessageCentreModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
    private final MessageCentreModule module;

    private final Provider<McDatabase> mcDatabaseProvider;

    private final Provider<McRxSchedulers> mcRxSchedulersProvider;

    public MessageCentreModule_ProvideDatabaseManagerFactory(
            MessageCentreModule module,
            Provider<McDatabase> mcDatabaseProvider,
            Provider<McRxSchedulers> mcRxSchedulersProvider) {
        this.module = module;
        this.mcDatabaseProvider = mcDatabaseProvider;
        this.mcRxSchedulersProvider = mcRxSchedulersProvider;
    }

    @Override
    public DatabaseManager get() {
        // Java evaluates arguments left to right, so the database is obtained before the
        // schedulers, and if either provider throws, the module is never called. A null manager
        // from the module throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDatabaseManager(mcDatabaseProvider.get(), mcRxSchedulersProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideDatabaseManager(com.evrevex.android.messagecentre.ui.data.McDatabase, com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers)}.
     */
    public static Factory<DatabaseManager> create(
            MessageCentreModule module,
            Provider<McDatabase> mcDatabaseProvider,
            Provider<McRxSchedulers> mcRxSchedulersProvider) {
        return new MessageCentreModule_ProvideDatabaseManagerFactory(
                module, mcDatabaseProvider, mcRxSchedulersProvider);
    }
}
