package com.ixrerex.droid.easyjet.ui.base

import disposables.DisposableGroup

abstract class BasePresenter<V : BaseView>(view: V) {
    var view: V? = view
    /**
     * Kept as a delegate so onDestroy can skip creating a group just to dispose it.
     */
    private val compositeDisposableDelegate = lazy { DisposableGroup() }
    val compositeDisposable: DisposableGroup by compositeDisposableDelegate

    open fun onDestroy() {
        if (compositeDisposableDelegate.isInitialized()) {
            compositeDisposable.dispose()
        }
        // Cleared so late callbacks cannot reach a destroyed view.
        view = null
    }
}
