/*
 * Loads the offer list from the repository on the given schedulers and passes the result to the
 * attached view, which it holds only as a nullable reference. The subscription is kept in a
 * CompositeDisposable, so destroy can drop the view and cancel pending work.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.list

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.domain.repository.AncillariesRepository
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.disposables.CompositeDisposable

class FlioListPresenter(private val bookingInfo: BookingInfo?, private val repository: AncillariesRepository) {
    /**
     * A public var so the schedulers passed to RxUtil can be replaced before onCreate.
     */
    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()
    var view: FlioListView? = null
    private val compositeDisposable = CompositeDisposable()

    fun onCreate() {
        view?.showLoading()

        compositeDisposable.add(RxUtil(rx2Schedulers)
                .observe(repository.flioOfferList())
                .subscribe({ response ->
                    if (view != null && !response.values.isEmpty()) {
                        view?.dismissLoading()
                        view?.loadFlioOffers(bookingInfo?.departureAirport, response.values)
                        EJAnalyticsTracker.trackEvent("FLIO", "FLIOListViewed", "My Itinerary_${bookingInfo?.iata}_${response.responseMetadata.customData.placeId}")
                    } else {
                        view?.dismissLoading()
                        view?.displayErrorMessageAndClose()
                    }
                }, {
                    // On failure nothing runs if the view is already detached; otherwise the error
                    // goes to ErrorHandler and the screen closes.
                    view?.apply {
                        ErrorHandler().process(it)
                        dismissLoading()
                        finishScreen()
                    }
                }))
    }

    fun destroy() {
        view = null
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    fun onFlioOfferClick(flioOffer: FlioOffer) {
        view?.navigateToFlioOfferDetail(bookingInfo, flioOffer)
    }


}
