/*
 * onCreate sets the loading state and starts the interactor's message load, whose callback feeds
 * showResult. It then requests a server refresh and subscribes to the view's user events and to
 * the host's sync and clear subjects. Every subscription lives in one CompositeDisposable, which
 * onDestroy disposes along with the load. showResult turns each result into a list, empty or error
 * screen, updates anyMessageUnread and sends analytics. markRead marks a message locally first and
 * then on the server in the background.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.core.impl

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager
import com.evrevex.android.messagecentre.ui.analytics.MessageInboxDetailsEvent
import com.evrevex.android.messagecentre.ui.analytics.MessageInboxErrorEvent
import com.evrevex.android.messagecentre.ui.analytics.MessageInboxMarkAsReadInteractionEvent
import com.evrevex.android.messagecentre.ui.analytics.TrackListScreenView
import com.evrevex.android.messagecentre.ui.data.domain.ListState
import com.evrevex.android.messagecentre.ui.data.domain.McMessage
import com.evrevex.android.messagecentre.ui.data.result.McResult
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxInteractor
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxPresenter
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxView
import com.evrevex.android.messagecentre.ui.screens.inbox.core.InboxWireframe
import com.evrevex.android.messagecentre.ui.utils.rx.McRxSchedulers
import com.ixrerex.android.messagecentre.client.model.MessageStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.Subject

/**
 * The inbox screen's logic: shows the stored messages, then the server's; opens a message,
 * marks it read, and answers the host's sync and clear requests.
 */
class DefaultInboxPresenter(
    private val view: InboxView,
    private val interactor: InboxInteractor,
    private val mcRxSchedulers: McRxSchedulers,
    private val wireframe: InboxWireframe,
    private val analyticsManager: AnalyticsManager,
    private val syncMessagesSubject: Subject<Unit>,
    private val clearMessagesSubject: Subject<Unit>
) : InboxPresenter {

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it straight away.
     * Subscriptions made after onDestroy, including markRead's server call, therefore never run.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Stays unset until the first successful result. An error result leaves the previous value as
     * it was.
     */
    private val anyMessageUnread = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        view.setLoading(true)
        // A null result from the load callback is ignored and does not change the screen.
        interactor.loadMessages { it?.let { result -> showResult(result) } }
        interactor.refreshMessages()

        with(subscriptions) {
            add(view.observePullToRefresh().subscribe { interactor.refreshMessages() })
            add(view.observeMessageClick().subscribe {
                wireframe.openDetailsActivity(DetailsActivity::class.java, it as McMessage)
            })
            add(view.observeMarkReadMessage().subscribe { markRead(it as McMessage) })
            // The toolbar is shown only while the list is CLOSED and is hidden in every other list
            // state.
            add(view.observeMessageSlides().subscribe { view.showToolbar(it == ListState.CLOSED) })
            add(view.observeToolbarNavigation().subscribe { wireframe.finish() })
            add(view.observeFancyToolbarNavigation().subscribe { view.toggleList() })
            // These two calls already return disposables; they are added here only so that
            // onDestroy disposes them.
            add(view.observeEmptyList())
            add(view.observeNoInternetConnection())
            // The host's subjects may emit on any thread, so the interactor call is moved onto the
            // main scheduler.
            add(syncMessagesSubject.observeOn(mcRxSchedulers.main).subscribe { interactor.refreshMessages() })
            add(clearMessagesSubject.observeOn(mcRxSchedulers.main).subscribe { interactor.clearMessages() })
        }
    }

    override fun onResume() {
        analyticsManager.sendEvent(TrackListScreenView)
    }

    override fun onDestroy() {
        subscriptions.dispose()
        interactor.stopLoadingMessages()
    }

    override fun isAnyMessageUnread(): LiveData<Boolean> = anyMessageUnread

    private fun showResult(result: McResult) {
        val messages = result.messages
        if (result.success && messages != null) {
            // Only a network result ends the loading state. A stored result shows its messages
            // while the spinner keeps running until the server answers.
            if (result.isFromNetwork) view.setLoading(false)
            if (messages.isEmpty()) view.showEmptyScreen() else view.showMessages(ArrayList(messages))
            val unread = messages.count { it.messageStatus == MessageStatus.UNREAD }
            anyMessageUnread.value = unread > 0
            // Read means not UNREAD. For example, 5 messages of which 2 are unread send the counts
            // 5, 3 and 2.
            analyticsManager.sendEvent(MessageInboxDetailsEvent(messages.size, messages.size - unread, unread))
        } else {
            view.setLoading(false)
            view.showError()
            // Uses the error's message when it has one, otherwise its toString; a null error gives
            // "null".
            analyticsManager.sendEvent(MessageInboxErrorEvent(result.error?.message ?: result.error.toString()))
        }
    }

    private fun markRead(message: McMessage) {
        // Messages that are not UNREAD are ignored and send no event.
        if (message.messageStatus != MessageStatus.UNREAD) return
        // The local store is updated first, so the list can show the change at once. The server
        // call that follows has an empty error handler, so a failure leaves the local READ mark in
        // place and shows nothing.
        interactor.markMessageDB(message, MessageStatus.READ)
        // The client call blocks, so it runs on the network scheduler.
        subscriptions.add(Completable.fromAction { interactor.markMessageServer(message, MessageStatus.READ) }
            .subscribeOn(mcRxSchedulers.network)
            .subscribe({}, {}))
        // Redraws the list without waiting for the server call to finish.
        view.notifyDatasetChanged()
        analyticsManager.sendEvent(MessageInboxMarkAsReadInteractionEvent(1))
    }
}
