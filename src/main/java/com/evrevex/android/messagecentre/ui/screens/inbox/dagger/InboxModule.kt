/*
 * Builds the inbox screen's interactor, presenter, view and wireframe implementations. Values that
 * the provider parameters don't carry come from the module's own constructor: the fragment, the
 * config and two Unit subjects. The presenter receives the view, the interactor and the wireframe
 * that the other providers return. The two subjects reach only the presenter, and the config
 * reaches only the view.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.dagger

import android.content.Context

import com.evrevex.android.messagecentre.ui.MessageCentreManager
import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager
import com.evrevex.android.messagecentre.ui.config.MessageCentreConfig
import com.evrevex.android.messagecentre.ui.screens.inbox.InboxFragment
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxInteractor
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxPresenter
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxWireframe
import com.evrevex.android.messagecentre.ui.screens.inbox.core.impl.DefaultInboxInteractor
import com.evrevex.android.messagecentre.ui.screens.inbox.core.impl.DefaultInboxPresenter
import com.evrevex.android.messagecentre.ui.screens.inbox.core.impl.DefaultInboxView
import com.evrevex.android.messagecentre.ui.screens.inbox.core.impl.DefaultInboxWireframe
import com.evrevex.android.messagecentre.ui.utils.ConnectionUtils
import com.evrevex.android.messagecentre.ui.utils.events.RxBus
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers

import io.reactivex.rxjava3.subjects.Subject

/**
 * The sync and clear subjects are passed through unchanged, so whoever builds this module shares
 * them with the presenter.
 */
class InboxModule(
    private val fragment: InboxFragment,
    private val messageCentreConfig: MessageCentreConfig,
    private val syncMessagesSubject: Subject<Unit>,
    private val clearMessagesSubject: Subject<Unit>
) {

    fun provideInboxInteractor(messageCentreManager: MessageCentreManager): InboxInteractor {
        return DefaultInboxInteractor(messageCentreManager)
    }

    fun provideInboxPresenter(
        inboxView: InboxView,
        inboxInteractor: InboxInteractor,
        mcRxSchedulers: McRxSchedulers,
        inboxWireframe: InboxWireframe,
        analyticsManager: AnalyticsManager
    ): InboxPresenter {
        // The sync subject must come before the clear subject here, matching
        // DefaultInboxPresenter's parameter order; both have the same type, so swapping them would
        // still compile.
        return DefaultInboxPresenter(
            inboxView,
            inboxInteractor,
            mcRxSchedulers,
            inboxWireframe,
            analyticsManager,
            syncMessagesSubject,
            clearMessagesSubject
        )
    }

    fun provideInboxView(
        context: Context,
        bus: RxBus,
        rxSchedulers: McRxSchedulers,
        connectionUtils: ConnectionUtils,
        deepLinkActionHandler: DeepLinkActionHandler
    ): InboxView {
        // Only the view receives messageCentreConfig; the other inputs come in as parameters.
        return DefaultInboxView(context, messageCentreConfig, bus, rxSchedulers, connectionUtils, deepLinkActionHandler)
    }

    fun provideWireframe(): InboxWireframe {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // provider may only run after attachment.
        val activity = fragment.requireActivity()
        return DefaultInboxWireframe(activity)
    }
}
