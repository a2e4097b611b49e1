package garnofen.core.ui.modules.interstitial.presenter

import garnofen.core.ui.modules.interstitial.interactor.InterstitialInteractor
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter
import garnofen.core.ui.modules.interstitial.view.InterstitialView

import kr.l_2

import ku.a_2

class InterstitialPresenterImpl(private val view: InterstitialView,
                                private val interactor: InterstitialInteractor,
                                private val router: InterstitialRouter) : InterstitialPresenter {

    private val subscriptions by lazy { li.b_2() }

    override fun onCreate() {
        view.apply {
            showLoading()
            showToolbarIcon()
            onLeftToolbarClickEvent {
                router.navigateBackFromInterstitial()
            }
        }

        // Added to subscriptions so onDestroy can clear it.
        subscriptions.a(fetchResults())
    }

    /**
     * The cache is saved before navigating, so search results can read the response.
     */
    private fun fetchResults(): l_2 = interactor.fetchOTAAvailabilityResults()
            .b(lg.a_2.d())
            .a(a_2.a())
            .a({ data ->
                interactor.saveCache(data)
                router.navigateToSearchResults()
            }) {
                // A null message skips the report but still navigates.
                it.message?.let { errorMessage ->
                    interactor.sendErrorReport(errorMessage)
                }
                // Failure also goes to search results, so the user never stays on this screen.
                router.navigateToSearchResults()
            }

    override fun onDestroy() {
        subscriptions.a()
    }
}
