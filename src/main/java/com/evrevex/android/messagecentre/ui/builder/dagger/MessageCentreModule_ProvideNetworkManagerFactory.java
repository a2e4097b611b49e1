/*
 * Builds the NetworkManager from MessageCentreModule using the AndroidMessageCentreOperations
 * client and McRxSchedulers, both held as Providers and resolved only inside get(). In the
 * component the operations provider is the one binding backed by AndroidMcOperationsModule. The
 * schedulers provider is the same one given to the database manager factory.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations;
import com.evrevex.android.messagecentre.ui.network.NetworkManager;
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideNetworkManager(com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations, com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers)}.
 */
public final class MessageCentreModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
    private final MessageCentreModule module;

    /**
     * Resolved on each get(); if this provider fails, the schedulers are never requested.
     */
    private final Provider<AndroidMessageCentreOperations> messageCentreOperationsProvider;

    private final Provider<McRxSchedulers> mcRxSchedulersProvider;

    public MessageCentreModule_ProvideNetworkManagerFactory(
            MessageCentreModule module,
            Provider<AndroidMessageCentreOperations> messageCentreOperationsProvider,
            Provider<McRxSchedulers> mcRxSchedulersProvider) {
        this.module = module;
        this.messageCentreOperationsProvider = messageCentreOperationsProvider;
        this.mcRxSchedulersProvider = mcRxSchedulersProvider;
    }

    @Override
    public NetworkManager get() {
        // The operations client is fetched before the schedulers, following Java's left-to-right
        // argument order. Each get() calls the module again, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNetworkManager(
                        messageCentreOperationsProvider.get(), mcRxSchedulersProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideNetworkManager(com.ixrerex.android.messagecentre.client.AndroidMessageCentreOperations, com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers)}.
     */
    public static Factory<NetworkManager> create(
            MessageCentreModule module,
            Provider<AndroidMessageCentreOperations> messageCentreOperationsProvider,
            Provider<McRxSchedulers> mcRxSchedulersProvider) {
        return new MessageCentreModule_ProvideNetworkManagerFactory(
                module, messageCentreOperationsProvider, mcRxSchedulersProvider);
    }
}
