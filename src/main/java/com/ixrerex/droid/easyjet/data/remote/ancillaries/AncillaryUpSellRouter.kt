/*
 * Decides whether to show or skip the ancillary up-sell step and reports the choice through a
 * callback interface. checkRoute stores the callback, then either runs the auto-skip check at once
 * or first loads the booking options and then the benefits into the shared booking model. Once
 * that data is in the model, the auto-skip rules pick between navigating and skipping. Failures
 * choose a callback by error type. Subscriptions live in one container that onDestroy disposes.
 */
package com.ixrerex.droid.easyjet.data.remote.ancillaries

import android.annotation.SuppressLint

import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.ancillaries.AncillaryUpSellAutoSkipRules
import com.ixrerex.droid.easyjet.data.model.benefits.Benefits
import com.ixrerex.droid.easyjet.domain.repository.BenefitsRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository

import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil

import com.ixrerex.droid.easyjet.ui.booking.BookingModel

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.disposables.CompositeDisposable

class AncillaryUpSellRouter(
    private val changeBookingRepo: ChangeBookingRepository,
    private val bookingModel: BookingModel,
    private val benefitsRepository: BenefitsRepository,
    private val errorHandler: ErrorHandler,
    private val isPostBookingBenefitsV2Enabled: Boolean,
) {
    /**
     * For each checkRoute that runs to completion, exactly one of these is called.
     */
    interface AncillaryUpSellRoute {
        fun navigateToAncillaryUpSell()
        fun skipAncillaryUpSell()
        fun handleSessionExpireError()
    }

    /**
     * Set by checkRoute before any request starts, so every callback path can use it.
     */
    private lateinit var ancillaryUpSellRoute: AncillaryUpSellRoute

    /**
     * Reassignable; it is built from the booking model during construction.
     */
    lateinit var validator: AncillaryUpSellAutoSkipRules
    /**
     * Passed to RxUtil for each request, so a replacement must be set before checkRoute.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()
    /**
     * A var, because it is replaced after onDestroy has disposed it.
     */
    private var compositeDisposable = CompositeDisposable()

    init {
        initInternalFields()
    }

    private fun checkAutoSkipAndRedirect() {
        if (validator.isToSkipAncillary()) {
            ancillaryUpSellRoute.skipAncillaryUpSell()
        } else {
            ancillaryUpSellRoute.navigateToAncillaryUpSell()
        }
    }

    /**
     * Stores the benefits on the booking model that the validator was built from, then runs the
     * check.
     */
    private fun completeWithBenefits(benefitsList: List<Benefits>) {
        bookingModel.benefits = benefitsList
        checkAutoSkipAndRedirect()
    }

    @SuppressLint("CheckResult")
    private fun getBenefits(isCheckinFlow: Boolean) {
        // The constructor flag picks the V2 call; both calls get the same argument.
        val observer =
            if (isPostBookingBenefitsV2Enabled) benefitsRepository.getChangeBookingBenefitsV2(true)
            else benefitsRepository.getChangeBookingBenefits(true)

        val disposable = RxUtil(schedulers).observe(observer)
            .subscribe({ benefits ->
                completeWithBenefits(benefits)
            }, {
                Logger.error(it)

                val errorResponse = (errorHandler.parseError(it))
                // Other errors, including null from parseError, still run the normal auto-skip
                // check.
                when (errorResponse?.errorType) {
                    ErrorType.SESSION_EXPIRED -> {
                        errorHandler.process(it, true)
                        ancillaryUpSellRoute.handleSessionExpireError()

                    }

                    // Not processed during check-in, but the up-sell is skipped either way.
                    ErrorType.BENEFITS_ERROR -> {
                        if (!isCheckinFlow)
                            errorHandler.process(it)
                        ancillaryUpSellRoute.skipAncillaryUpSell()
                    }

                    else -> checkAutoSkipAndRedirect()
                }
            })

        compositeDisposable.add(disposable)
    }

    private fun initInternalFields() {
        validator = AncillaryUpSellAutoSkipRules(bookingModel)
    }

    @SuppressLint("CheckResult")
    private fun requestBookingOptions(isCheckinFlow: Boolean) {
        // Benefits are fetched only after the options arrive; if the options request fails, the
        // up-sell is skipped.
        val disposable =
            RxUtil(schedulers).observe(changeBookingRepo.getModifiedBookingOptionsWithFees(bookingModel.isCreditMarket))
                .subscribe({
                    bookingModel.bookingOptions = it
                    getBenefits(isCheckinFlow)
                }, {
                    ancillaryUpSellRoute.skipAncillaryUpSell()
                })
        // A disposed container would dispose anything added to it, so a new one is made after
        // onDestroy.
        if (compositeDisposable.isDisposed) compositeDisposable = CompositeDisposable()
        compositeDisposable.add(disposable)
    }

    /**
     * A null isCheckinFlow counts as false. If options are already cached, neither network call is
     * made.
     */
    fun checkRoute(ancillaryUpSellRoute: AncillaryUpSellRoute,  isCheckinFlow: Boolean? = null) {
        this.ancillaryUpSellRoute = ancillaryUpSellRoute
        if (bookingModel.bookingOptions == null) {
            requestBookingOptions(isCheckinFlow = isCheckinFlow ?: false)
        } else {
            checkAutoSkipAndRedirect()
        }
    }

    /**
     * Stops pending requests so no callback reaches the route afterwards.
     */
    fun onDestroy() {
        compositeDisposable.dispose()
    }
}
