/*
 * Drives the extra screen: onCreate shows the text it was built with and subscribes to back
 * presses, and each press finishes the screen through the interactor. The subscription goes into
 * one CompositeDisposable that onDestroy disposes, so onCreate has to run before onDestroy.
 */
package com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.impl

import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraInteractor
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraPresenter
import com.evrevex.android.messagecentre.ui.screens.deeplinkextra.core.ExtraView

import io.reactivex.rxjava3.disposables.CompositeDisposable

class DefaultExtraPresenter(
    private val text: String,
    private val view: ExtraView,
    private val interactor: ExtraInteractor
) : ExtraPresenter {

    private val subscriptions = CompositeDisposable()

    private fun observeBackSubscription() = view.observeBack().subscribe {
        interactor.finish()
    }

    override fun onCreate() {
        view.setData(text)
        subscriptions.add(observeBackSubscription())
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so calling onCreate
        // after this would leave back presses unobserved.
        subscriptions.dispose()
    }
}
