/*
 * Loads bag-allowance data in two chained asynchronous steps: first the reservation details for
 * the stored booking form, then the booking options, and passes both to the caller's success
 * callback. The first step's result is kept in two private fields, which the second step reads.
 * The options request starts only from inside the reservation step's success handler, so the two
 * requests never run at the same time. Every subscription is added to one CompositeDisposable, and
 * onDestroy disposes it.
 */
package com.ixrerex.droid.easyjet.data.remote.ancillaries

import android.annotation.SuppressLint
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.domain.repository.BagAllowancesRepository
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.model.BookingBagsDetails
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.model.BookingBagsDetailsMapper
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import io.reactivex.disposables.CompositeDisposable

class BagAllowancesRepositoryImpl(
        private val changeBookingRepo: ChangeBookingRepository,
        private var bookingDetailsForm: EJBookingDetailsForm,
        var bookingRepository: BookingRepository,
        val schedulers: Rx2Schedulers
) : BagAllowancesRepository {
    /**
     * Assigned only after a reservation arrives with a non-null nested reservation, and read by
     * loadBookingOptions; null means the first step has not succeeded yet.
     */
    private var bookingResult: Booking? = null
    private var reservationDetails: EJReservationDetailsPO? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun loadBookingBagsDetails(
            onSuccess: (EJReservationDetailsPO, BookingBagsDetails) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        loadReservation(onSuccess, onError)
    }

    override fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added to it afterwards, so calling
        // loadBookingBagsDetails after this never delivers either callback.
        compositeDisposable.dispose()
    }

    @SuppressLint("CheckResult")
    private fun loadBookingOptions(
            onSuccessCallback: (EJReservationDetailsPO, BookingBagsDetails) -> Unit,
            onErrorCallback: (Throwable) -> Unit
    ) {
        compositeDisposable.add(
                RxUtil(schedulers).observe(changeBookingRepo.getBookingOptionsWithCardFee(addCreditCardFees = false))
                        .subscribe({ optionsData ->
                            if (bookingResult == null || reservationDetails == null)
                                // The fields are checked again here before the non-null assertion
                                // below; this path reports a bare Throwable with no message.
                                onErrorCallback(Throwable())
                            else onSuccessCallback(
                                    reservationDetails!!,
                                    BookingBagsDetailsMapper.mapToBookingBagsDetails(bookingResult, optionsData)
                            )
                        }, {
                            onErrorCallback(it)
                        }))
    }

    @SuppressLint("CheckResult")
    private fun loadReservation(
            onSuccess: (EJReservationDetailsPO, BookingBagsDetails) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        compositeDisposable.add(
                RxUtil(schedulers).observe(changeBookingRepo.manageReservationDetailsWithApis(bookingDetailsForm))
                        .subscribe({ reservationDetails ->
                            if (reservationDetails.tReservationDetailsPO?.reservation == null)
                                // A response without the nested reservation is reported as an
                                // error, and the options request is never made.
                                onError(Throwable())
                            else {
                                this.reservationDetails = reservationDetails
                                // The converted booking is stored before the options step starts,
                                // because the mapper there combines it with the options data.
                                bookingResult = BookingMapper.convertCompletedReservation(reservationDetails.tReservationDetailsPO?.reservation)
                                loadBookingOptions(onSuccess, onError)
                            }
                        }, {
                            onError(it)
                        })
        )
    }
}
