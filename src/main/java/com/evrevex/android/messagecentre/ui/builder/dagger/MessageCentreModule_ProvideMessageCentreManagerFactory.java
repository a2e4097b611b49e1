/*
 * Builds the MessageCentreManager from MessageCentreModule plus the database manager, network
 * manager and callbacks observable. All three arrive as Providers and are resolved only inside
 * get(), so constructing this factory creates nothing. Resolving them can cascade: the database
 * manager pulls in the database and schedulers, and the network manager pulls in the operations
 * client and, in the component, the same schedulers.
 */
package com.evrevex.android.messagecentre.ui.builder.dagger;

import com.evrevex.android.messagecentre.ui.MessageCentreManager;
import com.evrevex.android.messagecentre.ui.data.DatabaseManager;
import com.evrevex.android.messagecentre.ui.network.NetworkManager;
import com.evrevex.android.messagecentre.ui.utils.rx.CallbacksObservable;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MessageCentreModule#provideMessageCentreManager(com.evrevex.android.messagecentre.ui.data.DatabaseManager, com.evrevex.android.messagecentre.ui.network.NetworkManager, com.evrevex.android.messagecentre.ui.utils.rx.CallbacksObservable)}.
 */
public final class MessageCentreModule_ProvideMessageCentreManagerFactory implements Factory<MessageCentreManager> {
    private final MessageCentreModule module;

    private final Provider<DatabaseManager> databaseManagerProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    /**
     * Unlike the other two inputs, this provider has no dependencies of its own in the component.
     */
    private final Provider<CallbacksObservable> callbacksObservableProvider;

    public MessageCentreModule_ProvideMessageCentreManagerFactory(
            MessageCentreModule module,
            Provider<DatabaseManager> databaseManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<CallbacksObservable> callbacksObservableProvider) {
        this.module = module;
        this.databaseManagerProvider = databaseManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.callbacksObservableProvider = callbacksObservableProvider;
    }

    @Override
    public MessageCentreManager get() {
        // Arguments resolve left to right: database manager, then network manager, then callbacks
        // observable. An exception in an earlier one stops the later ones from being created and
        // the module from being called. A null manager from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMessageCentreManager(
                        databaseManagerProvider.get(),
                        networkManagerProvider.get(),
                        callbacksObservableProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a {@link Factory} for {@link MessageCentreModule#provideMessageCentreManager(com.evrevex.android.messagecentre.ui.data.DatabaseManager, com.evrevex.android.messagecentre.ui.network.NetworkManager, com.evrevex.android.messagecentre.ui.utils.rx.CallbacksObservable)}.
     */
    public static Factory<MessageCentreManager> create(
            MessageCentreModule module,
            Provider<DatabaseManager> databaseManagerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<CallbacksObservable> callbacksObservableProvider) {
        return new MessageCentreModule_ProvideMessageCentreManagerFactory(
                module, databaseManagerProvider, networkManagerProvider, callbacksObservableProvider);
    }
}
