/*
 * Drives the web screen: onCreate loads the URL and makes an up-button click finish the activity;
 * onDestroy disposes that subscription.
 */
package com.ixrerex.android.engage.web

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class InnerWebPresenter(
    private val model: InnerWebModel,
    private val view: InnerWebView,
    private val url: String
) {

    private val compositeDisposable = CompositeDisposable()

    private fun subscribeToUpButton(): Disposable {
        return view.upButtonObs().subscribe {
            model.finish()
        }
    }

    fun onCreate() {
        view.setupView(url)
        compositeDisposable.add(subscribeToUpButton())
    }

    fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it afterwards.
        compositeDisposable.dispose()
    }

}
