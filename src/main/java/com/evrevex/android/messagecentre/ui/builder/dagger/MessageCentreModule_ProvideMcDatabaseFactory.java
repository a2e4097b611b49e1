/*
 * Supplies the McDatabase from MessageCentreModule.provideMcDatabase(); it needs no inputs and is
 * consumed by the database manager factory.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.data.McDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideMcDatabase()}.
 */
public final class MessageCentreModule_ProvideMcDatabaseFactory implements Factory<McDatabase> {
    private final MessageCentreModule module;

    public MessageCentreModule_ProvideMcDatabaseFactory(MessageCentreModule module) {
        this.module = module;
    }

    @Override
    public McDatabase get() {
        // Calls the module each time. The single shared database in the component comes from the
        // DoubleCheck around this factory, and a null result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMcDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideMcDatabase()}.
     */
    public static Factory<McDatabase> create(MessageCentreModule module) {
        return new MessageCentreModule_ProvideMcDatabaseFactory(module);
    }
}
