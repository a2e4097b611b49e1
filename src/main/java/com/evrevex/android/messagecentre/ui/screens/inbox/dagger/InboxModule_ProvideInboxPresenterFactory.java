/*
 * Builds an InboxPresenter by pulling five dependencies from their providers and passing them to
 * InboxModule.provideInboxPresenter. The factory only holds provider references and keeps no
 * instance, so each get() asks the module again. DaggerInboxComponent wraps it in DoubleCheck to
 * get one presenter per component.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger;

import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxInteractor;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxPresenter;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView;
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxWireframe;
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("UnusedAssignment")
public final class InboxModule_ProvideInboxPresenterFactory implements Factory<InboxPresenter> {
    private final InboxModule module;
    private final Provider<InboxView> inboxViewProvider;
    private final Provider<InboxInteractor> inboxInteractorProvider;
    private final Provider<McRxSchedulers> mcRxSchedulersProvider;
    private final Provider<InboxWireframe> inboxWireframeProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The arguments are fetched left to right: view, interactor, schedulers, wireframe, analytics.
     * Any of those providers that is memoized returns its shared instance. A null from the module
     * throws a NullPointerException carrying the message below.
     */
    @Override
    public InboxPresenter get() {
        return Preconditions.checkNotNull(
                module.provideInboxPresenter(
                        inboxViewProvider.get(),
                        inboxInteractorProvider.get(),
                        mcRxSchedulersProvider.get(),
                        inboxWireframeProvider.get(),
                        analyticsManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the references and calls nothing, so dependencies are resolved lazily on the
     * first get().
     */
    public InboxModule_ProvideInboxPresenterFactory(
            InboxModule module,
            Provider<InboxView> inboxViewProvider,
            Provider<InboxInteractor> inboxInteractorProvider,
            Provider<McRxSchedulers> mcRxSchedulersProvider,
            Provider<InboxWireframe> inboxWireframeProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.inboxViewProvider = inboxViewProvider;
        this.inboxInteractorProvider = inboxInteractorProvider;
        this.mcRxSchedulersProvider = mcRxSchedulersProvider;
        this.inboxWireframeProvider = inboxWireframeProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * The static entry point DaggerInboxComponent uses; it behaves the same as the constructor.
     */
    public static Factory<InboxPresenter> create(
            InboxModule module,
            Provider<InboxView> inboxViewProvider,
            Provider<InboxInteractor> inboxInteractorProvider,
            Provider<McRxSchedulers> mcRxSchedulersProvider,
            Provider<InboxWireframe> inboxWireframeProvider,
            Provider<AnalyticsManager> analyticsManagerProvider) {
        return new InboxModule_ProvideInboxPresenterFactory(
                module,
                inboxViewProvider,
                inboxInteractorProvider,
                mcRxSchedulersProvider,
                inboxWireframeProvider,
                analyticsManagerProvider);
    }
}
