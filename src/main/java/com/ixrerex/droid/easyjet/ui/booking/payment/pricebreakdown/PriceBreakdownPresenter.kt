/*
 * Loads a booking's price breakdown into a view. onCreate sends the booking options form to the
 * repository, fetches the breakdown list on the rxSchedulers schedulers, then picks one of three
 * renderings. Car hire details take precedence and add car costs to the total; otherwise a
 * positive voucher amount is added as a discount line and subtracted; otherwise items and total
 * pass straight through. Failures go to showErrorMessage, and destroy cancels the request and
 * drops the view, after which every view call does nothing.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakdownItem
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimals
import com.ixrerex.droid.easyjet.util.extension.extractDoubleValue
import io.reactivex.disposables.Disposable

class PriceBreakdownPresenter(var repository: BookingRepository,
                              var bookingModel: BookingModel,
                              var errorProcessor: ErrorHandler,
                              private val voucherAmountPrice: Double) {

    var view: PriceBreakdownView? = null
    var rxSchedulers: Rx2Schedulers = DefaultRx2Schedulers()
    /**
     * Holds the breakdown request so destroy can cancel it.
     */
    private var disposable: Disposable? = null

    fun onCreate(bookingOptions: EJBookingOptionsPO) {
        view?.showLoading()
        bookingOptions.form?.let {
            val subscription = repository.setBookingOptions(it)
                    .andThen(repository.priceBreakdownList())
                    .let {
                        RxUtil(rxSchedulers)
                                .observe(it)
                    }
                    .subscribe({ result ->
                        if (null != bookingModel.carHireDetails) {
                            // When there is car hire, the voucher amount is not applied; only a
                            // discount line already in the list is kept and moved to the end.
                            loadPriceWithCar(result.items, result.total, bookingModel.carHireDetails!!)
                        } else if (voucherAmountPrice > 0) {
                            loadPriceWithVoucher(result.items, result.total)
                        } else {
                            view?.loadPrices(result.items)
                            view?.loadTotal(result.total)
                        }
                        view?.dismissLoading()

                    }, {
                        showErrorMessage(it)
                    })

            disposable = subscription
            if (subscription != null) return
        }

        // Reached when the options have no form; with no throwable, the generic error is shown
        // rather than a session-expired redirect.
        showErrorMessage()
    }

    private fun loadPriceWithVoucher(items: List<PriceBreakdownItem>, total: PriceBreakdownItem) {
        val itemsWithCarHire = mutableListOf<PriceBreakdownItem>()
        val totalPriceValue = total.value.extractDoubleValue()
        val currency = CurrencyUtil.getSymbolFromCode(BookingOptionsHelper.getCurrencyCode(bookingModel))

        // The total is clamped at zero, e.g. a total parsed as 100 with voucher 30 gives 70, but
        // voucher 120 gives 0.0.
        val newTotalPrice = if (voucherAmountPrice >= total.value.extractDoubleValue()) {
            0.0
        } else {
            totalPriceValue - voucherAmountPrice
        }

        val formattedPriceTitle = "-$currency${voucherAmountPrice.formatToTwoDecimals()}"
        // When the voucher covers the whole total, the discount line shows the total's own string
        // negated, so it matches exactly what is cleared.
        val formattedPriceValue = if (voucherAmountPrice >= total.value.extractDoubleValue()) {
            "-${total.value}"
        } else formattedPriceTitle

        itemsWithCarHire.addAll(items)
        // The title comes from the view's context and is null while no view is attached.
        itemsWithCarHire.add(PriceBreakdownItem(view?.context()?.getString(R.string.voucher_pricebreakdown), formattedPriceValue))

        view?.loadPrices(itemsWithCarHire)
        view?.loadTotal(PriceBreakdownItem(total.title, "$currency${newTotalPrice.formatToTwoDecimals()}"))
    }

    private fun loadPriceWithCar(items: List<PriceBreakdownItem>, total: PriceBreakdownItem, carDetails: CarHireSession) {
        // The first item whose value holds a minus sign is treated as the discount line.
        val voucherPrice = items.find {
            it.value.contains("-")
        }
        val itemsWithCarHire = mutableListOf<PriceBreakdownItem>()
        // The symbol comes from the car hire payment currency and is also used for the rebuilt
        // total.
        val currency = CurrencyUtil.formatCurrencyFromGarnoFen(carDetails.paymentDetails.currency)
        // Each positive car cost is added to this, e.g. total 100, pay-now 50, insurance 10 and
        // one extra at 5 give 165.
        var totalPriceValue = total.value.extractDoubleValue()

        itemsWithCarHire.addAll(items)

        carDetails.paymentDetails.payNowCost.let {
            if (it > 0) {
                totalPriceValue += it

                val carHirePrice = "$currency${it.formatToTwoDecimals()}"
                itemsWithCarHire.add(PriceBreakdownItem(view?.context()?.getString(R.string.price_carhire_description), carHirePrice))
            }
        }

        carDetails.paymentDetails.insuranceCost.let {
            if (it > 0) {
                totalPriceValue += it

                val insurancePrice = "$currency${it.formatToTwoDecimals()}"
                itemsWithCarHire.add(PriceBreakdownItem(view?.context()?.getString(R.string.price_premiumcarcover_description), insurancePrice))
            }
        }

        carDetails.extras?.let {
            if (it.isNotEmpty()) {
                for (extra in it) {
                    if (extra.price > 0) {
                        totalPriceValue += extra.price
                        // The extra's price is added once, as given, and is not multiplied by its
                        // quantity.
                        val title = if (extra.isQuantifiable) "${extra.title} x ${extra.quantity}" else "${extra.title}"
                        val value = "$currency${extra.price.formatToTwoDecimals()}"
                        itemsWithCarHire.add(PriceBreakdownItem(title, value))
                    }
                }
            }
        }

        // The discount line is moved to the end of the list
        voucherPrice?.let {
            // Removing and re-adding puts the discount after the car hire lines just appended.
            itemsWithCarHire.remove(it)
            itemsWithCarHire.add(it)
        }

        view?.loadPrices(itemsWithCarHire)
        view?.loadTotal(PriceBreakdownItem(total.title, "$currency${totalPriceValue.formatToTwoDecimals()}"))
    }

    private fun showErrorMessage(error: Throwable? = null) {
        val errorResponse = error?.let {
            errorProcessor.process(it)
        }

        // A null error gives a null response, so it takes the generic branch; on session expiry,
        // loading is not dismissed before navigating.
        if (errorResponse?.errorType == ErrorType.SESSION_EXPIRED) {
            view?.navigateToFlighSearch()
        } else {
            view?.dismissLoading()
            view?.showErrorMessage()
        }
    }

    fun destroy() {
        disposable?.dispose()
        disposable = null
        // Clearing the view turns any later callbacks into no-ops.
        this.view = null
    }

    fun onClickDone() {
        view?.finishScreen()
    }
}
