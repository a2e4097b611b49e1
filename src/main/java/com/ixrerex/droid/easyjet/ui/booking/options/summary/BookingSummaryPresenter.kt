/*
 * Drives the booking options summary screen. initModel stores the booking model and loads the
 * booking options, which then fill in the hold luggage, sports equipment, flight legs and total
 * price on the attached view. The total is worked out again whenever bags are picked, an ancillary
 * price changes or the screen resumes, each time using the extras totals the view reports.
 * Submitting sends the options form, stores the returned payment details on the model and moves
 * on. attachView must come before initModel, and onDestroyed drops the view, after which callbacks
 * reach no view.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.summary

import android.annotation.SuppressLint

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.utils.CollectionUtils
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakDownCmsToogle
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.utils.EJUtils
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.functions.Consumer
import analytics.EjAnalyticsManager
import analytics.LocalAnalyticSession
import cart.CartEvent

class BookingSummaryPresenter(
        private val bookingRepository: BookingRepository,
        private val errorProcessor: ErrorHandler,
        private val rxSchedulers: Rx2Schedulers,
        private val analyticsManager: EjAnalyticsManager,
        private val localAnalyticSession: LocalAnalyticSession) {

    /**
     * Set only by initModel with a non-null model. Any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingModel: BookingModel
    

    private var selectedHoldLuggage: Boolean = false

    var view: BookingSummaryView? = null

    fun attachView(view: BookingSummaryView) {
        this.view = view
    }

    fun initModel(bookingModel: BookingModel?) {

        // A null model closes the screen with the unknown-error text and starts no load.
        if (bookingModel == null) {
            view?.run {
                showErrorMessage(view?.context()?.getString(R.string.error_unknown))
            }
            view?.finishScreen()
            return
        }

        view?.showLoading()

        this.bookingModel = bookingModel
        getBookingOptions()
    }

    @SuppressLint("CheckResult")
    private fun getBookingOptions() {
        // The options are stored on the shared model first, because rendering, price updates and
        // submit all read them from there.
        RxUtil(rxSchedulers).observe(bookingRepository.getBookingOptions()).subscribe(Consumer<EJBookingOptionsPO> {
            bookingModel.bookingOptions = it
            showBookingOptions()

            view?.dismissLoading()
        }, Consumer<Throwable> { t ->
            view?.let {
                errorProcessor.process(t)
                it.finishScreen()
                it.dismissLoading()
            }
        })
    }

    private fun showBookingOptions() {
        this.view?.apply {
            bookingModel.bookingOptions?.let {
                // Hold luggage is rendered only when the model has a luggage session. Sports
                // equipment is always rendered, with its default availability set to true.
                if (bookingModel.luggageSession != null) {
                    renderHoldLuggageView(it, bookingModel)
                }
                renderSportEquipView(it, true)
            }
        }
        // updateFinalPrice asks the view for the extras totals, so it runs after the extras views
        // are rendered.
        createViewModelDataFlightLegs()

        updateFinalPrice()

        analyticsBookingData()
    }
    
    private fun renderPriceBreakDown() {
        if (isPriceBreakDownVisible()) {
            view?.showPriceBreakDownLink()
        } else {
            view?.hidePriceBreakDownLink()
        }
    }
    
    private fun isPriceBreakDownVisible(): Boolean {
        return Cms.getInstance().get(PriceBreakDownCmsToogle::class.java).enabled
    }

    private fun analyticsBookingData() {

        // Without search criteria, no dates and airports analytics are sent.
        if (bookingModel.searchCriteria == null) return

        // A missing airport or code is sent as an empty string.
        val origin = bookingModel.searchCriteria?.form?.route?.originAirport?.iata ?: ""
        val destination = bookingModel.searchCriteria?.form?.route?.destinationAirport?.iata ?: ""
        val departureDate = EJUtils.convertTDateFormatToString(bookingModel.searchCriteria?.form?.departureDate, "dd-MM-yyyy")
        val returnDate = EJUtils.convertTDateFormatToString(bookingModel.searchCriteria?.form?.returnDate, "dd-MM-yyyy")
        view?.analyticsDatesAndAirports(origin, destination, departureDate, returnDate)
    }

    private fun updateFinalPrice() {

        // The base price is the amount of the last row of the pricing total. For example, a last
        // row of 100.0 with sports 20.0 and luggage 30.0 renders 150.0.
        val basePrice = bookingModel.bookingOptions?.pricing?.total?.rows.let {
            val lastPrice = CollectionUtils.last(it)
            lastPrice.value?.amount
        }

        view?.let {
            val extraPrice = it.totalPriceSportsEquip() + it.totalPriceHoldLuggage()

            // Without a base price the total is shown as zero
            val totalExtraPrice = if (basePrice != null) basePrice + extraPrice else 0.0
            bookingModel.bookingOptions?.let { options -> it.renderFinalPrice(totalExtraPrice, options) }
            // Called inside let, so the CMS toggle is only read again while a view is attached.
            renderPriceBreakDown()
        }
    }

    fun onAncillaryPriceChanged() {
        updateFinalPrice()
    }

    @SuppressLint("CheckResult")
    fun onSubmitClicked() {

        this.view?.showLoading()

        this.view?.analyticsAncillaryCheckout(bookingModel)

        // Without an options form, loading stops and no payment request is made.
        val form = bookingModel.bookingOptions?.form ?: run { this.view?.dismissLoading(); return }

        RxUtil(rxSchedulers).observe(bookingRepository.getPaymentDetailsAfterBookingOptions(form)).subscribe(Consumer<EJPaymentDetailsPO> {
            bookingModel.paymentDetails = it
            this.view?.goToNextStep()
            this.view?.delayDismissLoading()
        }, Consumer<Throwable> { t ->
            view?.let {
                val response = errorProcessor.process(t)
                // An expired session goes back to flight search instead of closing this screen.
                if ((response?.errorType) == ErrorType.SESSION_EXPIRED) {
                    view?.navigateToFlightSearch()
                } else {
                    it.finishScreen()
                    it.dismissLoading()
                }
            }
        })
    }

    private fun createViewModelDataFlightLegs() {
        // Each pricing component is rendered with its position, but only when the search criteria
        // carry a form.
        bookingModel.bookingOptions?.pricing?.components?.withIndex()?.forEach { (index, value) ->
            if (bookingModel.searchCriteria?.form != null) {
                view?.renderFlightInfo(value, bookingModel, index)
            }
        }
    }

    fun onLuggagePicked(numberBagsSelected: Int) {
        selectedHoldLuggage = numberBagsSelected > 0
        updateFinalPrice()
    }

    fun showSportsEquipmentExtras() {
        view?.run {
            showSportsEquipmentSummary(bookingModel.bookingOptions)
        }
    }

    fun onPriceBreakdownClicked() {
        view?.showPriceBreakDownScreen()
    }

    /**
     * Back on the screen: the bags, sports equipment and price are read again from the model, which
     * the screens opened from here may have changed.
     */
    fun onResumed() {
        // With no luggage session, the bag count is taken as zero.
        onLuggagePicked(bookingModel.luggageSession?.numberOfBagsSelectedNotPaid ?: 0)
        view?.refreshSportsEquipmentSelection(bookingModel)
        showSportsEquipmentExtras()
    }

    fun onCartEventReceived(cartEvent: CartEvent) {
        analyticsManager.track(cartEvent)
    }

    /**
     * The numbers of the booked flights, which the hold luggage view puts in its basket events.
     */
    fun buildHoldLuggageList(bookingModel: BookingModel): ArrayList<String> =
        ArrayList(bookingModel.bookingOptions?.pricing?.components.orEmpty()
            .flatMap { it.component?.flights.orEmpty() }.map { it.number })

    fun onDestroyed() {
        view = null
    }
}
