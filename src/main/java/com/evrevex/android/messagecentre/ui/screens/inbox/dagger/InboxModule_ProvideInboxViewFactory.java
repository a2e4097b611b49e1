/*
 * Creates an InboxView from a context, event bus, schedulers, connection utilities and a deep-link
 * handler, passing them to InboxModule.provideInboxView. It keeps only the providers, so every
 * get() builds through the module again. Single-instance behaviour comes from the DoubleCheck
 * wrapper in DaggerInboxComponent.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger;

import android.content.Context;

import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView;
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils;
import com.evrevex.android.messagecentre.ui.utils.events.RxBus;
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("UnusedAssignment")
public final class InboxModule_ProvideInboxViewFactory implements Factory<InboxView> {
    private final InboxModule module;
    private final Provider<Context> contextProvider;
    private final Provider<RxBus> busProvider;
    private final Provider<McRxSchedulers> rxSchedulersProvider;
    private final Provider<ConnectionUtils> connectionUtilsProvider;
    private final Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider;

    /**
     * All five providers are queried on each call, in parameter order, before the module method
     * runs. A null result is rejected with a NullPointerException.
     */
    @Override
    public InboxView get() {
        return Preconditions.checkNotNull(
                module.provideInboxView(
                        contextProvider.get(),
                        busProvider.get(),
                        rxSchedulersProvider.get(),
                        connectionUtilsProvider.get(),
                        deepLinkActionHandlerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Provider references are stored as given and not checked for null, so a missing one fails
     * only when get() reaches it.
     */
    public InboxModule_ProvideInboxViewFactory(
            InboxModule module,
            Provider<Context> contextProvider,
            Provider<RxBus> busProvider,
            Provider<McRxSchedulers> rxSchedulersProvider,
            Provider<ConnectionUtils> connectionUtilsProvider,
            Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.busProvider = busProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.connectionUtilsProvider = connectionUtilsProvider;
        this.deepLinkActionHandlerProvider = deepLinkActionHandlerProvider;
    }

    /**
     * Static factory that DaggerInboxComponent calls once while wiring its providers.
     */
    public static Factory<InboxView> create(
            InboxModule module,
            Provider<Context> contextProvider,
            Provider<RxBus> busProvider,
            Provider<McRxSchedulers> rxSchedulersProvider,
            Provider<ConnectionUtils> connectionUtilsProvider,
            Provider<DeepLinkActionHandler> deepLinkActionHandlerProvider) {
        return new InboxModule_ProvideInboxViewFactory(
                module,
                contextProvider,
                busProvider,
                rxSchedulersProvider,
                connectionUtilsProvider,
                deepLinkActionHandlerProvider);
    }
}
