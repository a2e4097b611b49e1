/*
 * Holds a view until onDestroy, which disposes the lazily created CompositeDisposable only if
 * something used it and then drops the view.
 */
package com.ixrerex.droid.easyjet.ui.base

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<V : BaseView>(view: V) {
    var view: V? = view
    private val compositeDisposableDelegate = lazy { CompositeDisposable() }
    val compositeDisposable: CompositeDisposable by compositeDisposableDelegate

    open fun onDestroy() {
        if (compositeDisposableDelegate.isInitialized()) {
            compositeDisposable.dispose()
        }
        view = null
    }
}
