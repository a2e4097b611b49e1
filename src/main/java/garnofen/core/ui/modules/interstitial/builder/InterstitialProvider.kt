/*
 * Builds the interstitial screen's object graph from its module. The module supplies the context,
 * and the context feeds the view. The repository wraps the rental service and an availability
 * request supplied from outside. The interactor wraps the repository with reporting and a cache,
 * and the presenter joins the view, interactor and router. Every provider method carries the
 * interstitial scope.
 */
package garnofen.core.ui.modules.interstitial.builder

import af.g_2
import android.content.Context
import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTA_VehAvailRateRQ
import garnofen.core.ui.modules.interstitial.InterstitialModule
import garnofen.core.ui.modules.interstitial.interactor.InterstitialInteractor
import garnofen.core.ui.modules.interstitial.interactor.InterstitialInteractorImpl
import garnofen.core.ui.modules.interstitial.presenter.InterstitialPresenter
import garnofen.core.ui.modules.interstitial.presenter.InterstitialPresenterImpl
import garnofen.core.ui.modules.interstitial.repository.InterstitialRepository
import garnofen.core.ui.modules.interstitial.repository.InterstitialRepositoryImpl
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter
import garnofen.core.ui.modules.interstitial.view.InterstitialView
import garnofen.core.ui.modules.interstitial.view.InterstitialViewImpl
import garnofen.core.utils.Reporting

class InterstitialProvider(private val module: InterstitialModule) {

    /**
     * Obtains the context through the module's requireContext, so this only resolves while the
     * module can supply a context.
     */
    @InterstitialScope
    fun provideContext(): Context = module.requireContext()

    @InterstitialScope
    fun provideView(context: Context): InterstitialView = InterstitialViewImpl(context)

    @InterstitialScope
    fun providePresenter(view: InterstitialView, interactor: InterstitialInteractor, router: InterstitialRouter): InterstitialPresenter = InterstitialPresenterImpl(view, interactor, router)

    @InterstitialScope
    fun provideInteractor(repository: InterstitialRepository, reporting: Reporting, lruCache: g_2<String, Any>): InterstitialInteractor =
            InterstitialInteractorImpl(repository, reporting, lruCache)

    @InterstitialScope
    fun provideRepository(apiService: RentalService, otaVehAvailRateRQ: OTA_VehAvailRateRQ): InterstitialRepository =
            InterstitialRepositoryImpl(apiService, otaVehAvailRateRQ)

}
