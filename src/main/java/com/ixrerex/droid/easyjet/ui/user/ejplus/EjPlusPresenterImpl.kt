/*
 * Checks the numbers entered for each passenger and saves them to the booking. validate skips the
 * server when nothing changed and calls it only if no entry is invalid or duplicated. The server
 * returns a validity flag per number, and only when all flags are true are the numbers written
 * onto the booking model's passengers and saved through the booking repository. setView must be
 * called before validate.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus

import android.annotation.SuppressLint

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.functions.Action

class EjPlusPresenterImpl(
    private val bookingModel: BookingModel,
    private val ejplusRepository: UserProfileRepository,
    private val bookingRepo: BookingRepository,
    private val errorHandler: ErrorHandler

) : EjPlusContract.Presenter {

    lateinit var ejPlusView: EjPlusContract.View
    var defaultRx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    override fun setView(view: EjPlusContract.View) {
        this.ejPlusView = view
    }

    override fun validate(numbers: List<Pair<String, EjPlusValidatorState>>) {
        // If neither branch matches, for example when one entry is INVALID, nothing happens; an
        // empty list matches the first branch and closes the screen without validation.
        when {
            numbers.all { it.second == EjPlusValidatorState.NOT_CHANGED } ->
                ejPlusView.finishScreen(false)
            numbers.none { it.second == EjPlusValidatorState.INVALID || it.second == EjPlusValidatorState.DUPLICATED } ->
                validateOnServer(numbers.map { it.first })
        }
    }

    @SuppressLint("CheckResult")
    private fun validateOnServer(numbers: List<String>) {

        val request = EjPlusRequest(numbers)
        ejPlusView.showLoading(true)
        RxUtil(defaultRx2Schedulers)
            .observe(ejplusRepository.updateEjPlusList(request))
            .subscribe(
                {
                    // Loading stays on here; updatePassengers turns it off when saving ends.
                    if (allNumbersValid(it)) updatePassengers(numbers)
                    else {
                        ejPlusView.updateErrorMessages(it)
                        ejPlusView.showLoading(false)
                    }
                },
                {
                    errorHandler.process(it)
                    ejPlusView.showLoading(false)
                }
            )
    }

    /**
     * Any false value fails the check, and an empty map counts as all valid.
     */
    fun allNumbersValid(map: Map<String, Boolean>): Boolean {
        map.values.forEach {
            if (!it) {
                return false
            }
        }

        return true
    }

    private fun updatePassengers(numbers: List<String>) {

        if (bookingModel.passengerDetails == null) {
            ejPlusView.showLoading(false)
            ejPlusView.showError()
            return
        }

        val passengers = bookingModel.passengerDetails?.form
        // Numbers are matched to passengers by position: with three passengers and two numbers,
        // the third passenger gets an empty string.
        passengers?.passengers?.forEachIndexed { index, passenger ->
            passenger.freqFlyerNumber = numbers.getOrNull(index) ?: ""
        }

        passengers?.let {
            RxUtil(defaultRx2Schedulers)
                .observe(bookingRepo.setPassengerDetails(it))
                .subscribe(
                    Action {
                        // Passing true tells the view the numbers passed server validation and
                        // were saved.
                        ejPlusView.showLoading(false)
                        ejPlusView.finishScreen(true)
                    },
                    {
                        ejPlusView.showLoading(false)
                        ejPlusView.showError()
                    }
                )
        }
    }

}
