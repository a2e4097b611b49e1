/*
 * Supplies the Context returned by MessageCentreModule.provideContext(), which the component
 * passes on to the ConnectionUtils factory.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideContext()}.
 */
public final class MessageCentreModule_ProvideContextFactory implements Factory<Context> {
    private final MessageCentreModule module;

    public MessageCentreModule_ProvideContextFactory(MessageCentreModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // A null context from the module fails here with NullPointerException rather than later
        // inside ConnectionUtils.
        return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideContext()}.
     */
    public static Factory<Context> create(MessageCentreModule module) {
        return new MessageCentreModule_ProvideContextFactory(module);
    }
}
