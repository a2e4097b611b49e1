/*
 * Produces an InboxInteractor by handing the MessageCentreManager from its provider to
 * InboxModule.provideInboxInteractor. The factory caches nothing, and DaggerInboxComponent
 * supplies the caching.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger;

import com.evrevex.android.messagecentre.ui.MessageCentreManager;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("UnusedAssignment")
public final class InboxModule_ProvideInboxInteractorFactory implements Factory<InboxInteractor> {
    private final InboxModule module;
    private final Provider<MessageCentreManager> messageCentreManagerProvider;

    /**
     * The manager is requested on every call. A null from the module becomes a
     * NullPointerException rather than being passed on.
     */
    @Override
    public InboxInteractor get() {
        return Preconditions.checkNotNull(
                module.provideInboxInteractor(messageCentreManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public InboxModule_ProvideInboxInteractorFactory(
            InboxModule module, Provider<MessageCentreManager> messageCentreManagerProvider) {
        this.module = module;
        this.messageCentreManagerProvider = messageCentreManagerProvider;
    }

    public static Factory<InboxInteractor> create(
            InboxModule module, Provider<MessageCentreManager> messageCentreManagerProvider) {
        return new InboxModule_ProvideInboxInteractorFactory(module, messageCentreManagerProvider);
    }
}
