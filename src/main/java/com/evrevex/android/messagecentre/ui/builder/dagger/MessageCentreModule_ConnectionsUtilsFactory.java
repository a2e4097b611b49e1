/*
 * Builds ConnectionUtils from MessageCentreModule, taking the Context it needs from a Provider
 * that is consulted only inside get().
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import android.content.Context;

import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#connectionsUtils(android.content.Context)}.
 */
public final class MessageCentreModule_ConnectionsUtilsFactory implements Factory<ConnectionUtils> {
    private final MessageCentreModule module;

    /**
     * Kept as a Provider so the context is not fetched until ConnectionUtils itself is requested.
     * In the component this is the cached context provider.
     */
    private final Provider<Context> contextProvider;

    public MessageCentreModule_ConnectionsUtilsFactory(
            MessageCentreModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectionUtils get() {
        // Each call fetches the context and calls the module again; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.connectionsUtils(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#connectionsUtils(android.content.Context)}.
     */
    public static Factory<ConnectionUtils> create(
            MessageCentreModule module, Provider<Context> contextProvider) {
        return new MessageCentreModule_ConnectionsUtilsFactory(module, contextProvider);
    }
}
