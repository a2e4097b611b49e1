package com.ixrerex.android.engage.web

import zm.b_2
import zm.c_2

class InnerWebPresenter(
    private val model: InnerWebModel,
    private val view: InnerWebView,
    private val url: String
) {

    private val compositeDisposable = b_2()

    /**
     * Every emission finishes the activity.
     */
    private fun subscribeToUpButton(): c_2 {
        return view.upButtonObs().subscribe {
            model.finish()
        }
    }

    /**
     * Loads the page before wiring the up button.
     */
    fun onCreate() {
        view.setupView(url)
        compositeDisposable.c(subscribeToUpButton())
    }

    /**
     * Called from the activity's onDestroy.
     */
    fun onDestroy() {
        compositeDisposable.e()
    }

}
