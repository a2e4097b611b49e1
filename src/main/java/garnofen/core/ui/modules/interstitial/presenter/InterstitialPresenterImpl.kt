/*
 * Drives the interstitial screen. onCreate shows the loading state and a toolbar icon that
 * navigates back, then starts the availability fetch. The fetch subscribes on the IO scheduler and
 * delivers results on the main thread. On success the response is cached, on failure the error
 * message is reported, and both paths then go to search results. onDestroy clears the held
 * subscription.
 */
package garnofen.core.ui.modules.interstitial.presenter

import garnofen.core.ui.modules.interstitial.interactor.InterstitialInteractor
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter
import garnofen.core.ui.modules.interstitial.view.InterstitialView

import rx.Subscription

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class InterstitialPresenterImpl(private val view: InterstitialView,
                                private val interactor: InterstitialInteractor,
                                private val router: InterstitialRouter) : InterstitialPresenter {

    /**
     * The composite is created on first use; clear unsubscribes what it holds while leaving it
     * usable.
     */
    private val subscriptions by lazy { CompositeSubscription() }

    override fun onCreate() {
        view.apply {
            showLoading()
            showToolbarIcon()
            onLeftToolbarClickEvent {
                router.navigateBackFromInterstitial()
            }
        }

        subscriptions.add(fetchResults())
    }

    private fun fetchResults(): Subscription = interactor.fetchOTAAvailabilityResults()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                interactor.saveCache(data)
                router.navigateToSearchResults()
            }) {
                // An error with a null message is not reported, but navigation still happens
                // below.
                it.message?.let { errorMessage ->
                    interactor.sendErrorReport(errorMessage)
                }
                router.navigateToSearchResults()
            }

    override fun onDestroy() {
        // Unsubscribing here stops a late result or error from caching, reporting or navigating
        // after the screen is destroyed.
        subscriptions.clear()
    }
}
