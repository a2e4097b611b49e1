/*
 * Turns seat-map repository calls into plain success and error callbacks. Each method wraps a
 * repository stream with RxUtil on the current schedulers, subscribes, and passes the result or
 * error to the caller's lambdas. Seat maps load from BookingRepository, or from
 * ChangeBookingRepository when a booking is being modified. Clearing and saving seats also go to
 * BookingRepository. The subscriptions are not stored, so nothing here disposes of them.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection

import android.annotation.SuppressLint
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.SeatMapDetailsForm
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.util.RxUtil
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class SeatSelectionInteractor(
        private val bookingRepository: BookingRepository,
        private val changeBookingRepository: ChangeBookingRepository
) : SeatSelectionContract.Interactor {

    /**
     * This is public and mutable so that other Rx2Schedulers can be set before any call. Each call
     * builds a new RxUtil from the value held at that moment.
     */
    var schedulers : Rx2Schedulers = DefaultRx2Schedulers()

    @SuppressLint("CheckResult")
    override fun getEJSeatMapDetailsPO(
            onSuccess: (EJSeatMapDetailsPO) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        RxUtil(schedulers).observe(bookingRepository.getSeatMapDetails())
                .subscribe(Consumer { onSuccess(it) }, Consumer { onError(it) })
    }

    @SuppressLint("CheckResult")
    override fun getModifyEJSeatMapDetails(
            isCreditMarket: Boolean,
            onSuccess: (EJSeatMapDetailsPO) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        RxUtil(schedulers).observe(changeBookingRepository.getModifySeatmapDetailsWithCardFee(isCreditMarket))
                .subscribe(Consumer { onSuccess(it) }, Consumer { onError(it) })
    }

    override fun clearSeats(
        onSeatsCleared: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The stream is subscribed with an Action, so success is signalled by completion and no
        // value reaches onSeatsCleared.
        RxUtil(schedulers).observe(bookingRepository.clearAllSeats())
            .subscribe(Action { onSeatsCleared() }, Consumer { onError(it) })
    }

    @SuppressLint("CheckResult")
    override fun updateSeatmapDetails(
        form: SeatMapDetailsForm?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // A null form is reported through onFailure with an IllegalArgumentException, and the
        // repository is never called.
        if (form == null) return onFailure(IllegalArgumentException("form is null"))
        RxUtil(schedulers).observe(bookingRepository.setSeatMapDetails(form))
            .subscribe(Action { onSuccess() }, Consumer { onFailure(it) })

    }
}
