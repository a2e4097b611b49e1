/*
 * Connects the details view to its interactor, the deep link handler and analytics. onCreate fills
 * the view from the message, shows or hides the show-me button, and subscribes to back and show-me
 * taps in one CompositeDisposable that onDestroy disposes. onResume logs a screen view.
 */
package com.evrevex.android.messagecentre.ui.screens.details.core.impl

import com.evrevex.android.messagecentre.ui.action.DeepLinkActionHandler
import com.evrevex.android.messagecentre.ui.analytics.AnalyticsManager
import com.evrevex.android.messagecentre.ui.analytics.MessageInboxCtaInteractionEvent
import com.evrevex.android.messagecentre.ui.analytics.TrackDetailScreenView
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsInteractor
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsPresenter
import com.evrevex.android.messagecentre.ui.screens.details.core.DetailsView

import io.reactivex.rxjava3.disposables.CompositeDisposable

class DefaultDetailsPresenter(
    private val view: DetailsView,
    private val interactor: DetailsInteractor,
    private val analyticsManager: AnalyticsManager,
    private val deepLinkActionHandler: DeepLinkActionHandler
) : DetailsPresenter {
    private val subscriptions = CompositeDisposable()

    private fun observeBackSubscription() = view.observeBack().subscribe {
        interactor.finish()
    }

    /**
     * A tap passes the whole message to the deep link handler, then logs a CTA event. If the
     * handler throws, the event is skipped and the error callback shows the offline toast. The
     * subscription then ends, so later taps do nothing.
     */
    fun observeMoreSubscription() = view.observeShowMeClick().subscribe({
        deepLinkActionHandler.handleDeepLinkCTA(interactor.getMessage())
        analyticsManager.sendEvent(MessageInboxCtaInteractionEvent)
    }, {
        view.showNoInternetConnection()
    })

    override fun onCreate() {
        view.setData(interactor.getMessage())
        // Uses the same message instance as setData, so the button matches the content shown.
        view.setButton(interactor.isViewMoreShown())

        subscriptions.add(observeBackSubscription())
        subscriptions.add(observeMoreSubscription())
    }

    override fun onDestroy() {
        subscriptions.dispose()
    }

    /**
     * Runs on every resume, including the first one after onCreate, so each return to the screen
     * counts as another view.
     */
    override fun onResume() {
        analyticsManager.sendEvent(TrackDetailScreenView)
    }
}
