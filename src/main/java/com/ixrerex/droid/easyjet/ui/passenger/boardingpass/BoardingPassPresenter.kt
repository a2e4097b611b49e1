/*
 * Turns boarding pass work into view calls: it downloads a pass, caches it, and picks string
 * resources for gate-close and hold-luggage notices. A download runs through RxUtil on the
 * replaceable schedulers. A successful result is written to the cache manager under the username,
 * and the cache callback then hands the stored list to the view. Each failure ends in an error
 * message. All subscriptions share one CompositeDisposable, so onDestroy cancels pending
 * downloads. Once it is disposed, RxJava disposes any later subscription as soon as it is added.
 * Message lookups ask the interactor created in init and map its condition to resource ids.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

import com.ixrerex.easyjet.domain.values.GateCloseCondition
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.AsyncCallback
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager
import com.ixrerex.droid.easyjet.data.model.EJBoardingPassPO
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import com.ixrerex.droid.easyjet.domain.model.ContactDetails
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import javax.inject.Inject
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import io.reactivex.disposables.CompositeDisposable

class BoardingPassPresenter @Inject constructor(val view: BoardingPassContract.View, val repository: CheckInRepository, val bookingRepository: BookingRepository, val featureManager: FeatureManager,
                                                private val boardingPassCacheManager: BoardingPassCacheManager, val errorHandler: ErrorHandler) : BoardingPassContract.Presenter {
    private val mBoardingPassInteractor: BoardingPassContract.Interactor
    /**
     * This is public and mutable so tests or callers can swap schedulers. It is read afresh each
     * time downloadBoardingPass builds its RxUtil.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()
    private val compositeDisposable = CompositeDisposable()
    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    override fun downloadBoardingPass(username: String, boardingPass: BoardingPass, index: Int, passenger: Passenger, flight: Flight, guestBooking: Boolean, passengerContactDetails: CapturedContactDetails?) {
        val contactDetails = ContactDetails(passengerContactDetails)
        val orc = RxUtil(schedulers)
        val disposable = orc.observe(repository.downloadBoardingPass(boardingPass.pnr, passenger, flight,
                contactDetails,
                guestBooking, false))
                .subscribe({ boardingPasspo: EJBoardingPassPO? -> // call to cache write.
                    boardingPassCacheManager.putBoardingPass(username, listOf<EJBoardingPassPO?>(boardingPasspo), object : AsyncCallback<BoardingPass> {
                        override fun success(objects: List<BoardingPass>?) {
                            // A null or empty list from the cache counts as failure and shows the
                            // generic message. Otherwise the view receives the original index and
                            // pass along with every stored pass.
                            if (objects.isNullOrEmpty()) view.showErrorMessage(R.string.sag_info_body_line1) else view.loadBoardingPasses(index, boardingPass, objects as MutableList<BoardingPass>)
                        }

                        override fun failure(objects: List<BoardingPass>?) {
                            view.showErrorMessage(R.string.sag_info_body_line1)
                        }
                    })
                }, { throwable: Throwable ->
                    val errorResponse = errorHandler.parseError(throwable)
                    // The parsed error message is shown only when the mapper yields a non-empty
                    // one. Otherwise the generic string is used.
                    if (errorResponse != null && errorResponse.errorMessage.length > 0) {
                        view.showErrorMessage(errorResponse.errorMessage)
                    } else {
                        view.showErrorMessage(R.string.sag_info_body_line1)
                    }
                })
        // Registering the subscription here is what lets onDestroy cancel a download that is still
        // in flight.
        compositeDisposable.add(disposable)
    }

    /**
     * Maps the gate-close condition to an ordered list of string ids. For example, fast track from
     * LGW gives gateclose1, gateclose4, gateclose3, and no fast track from any airport gives only
     * gateclose1.
     */
    override fun getCloseGateMessageResourceIds(boardingPass: BoardingPass): IntArray? {
        var condition = mBoardingPassInteractor.getGateCloseCondition(boardingPass)
        var messageIds: IntArray? = null
        // A missing condition is folded into EMPTY_CONDITION, so both take the branch that adds no
        // ids.
        if (condition == null) {
            condition = GateCloseCondition.EMPTY_CONDITION
        }
        val resourceIds: MutableList<Int?> = ArrayList()
        when (condition) {
            GateCloseCondition.EMPTY_CONDITION -> {}
            GateCloseCondition.USING_FAST_TRACK_FROM_LGW_AIRPORT -> {
                resourceIds.add(R.string.checkin_boardingpass_gateclose1)
                resourceIds.add(R.string.checkin_boardingpass_gateclose4)
                resourceIds.add(R.string.checkin_boardingpass_gateclose3)
            }
            GateCloseCondition.WITHOUT_FAST_TRACK_FROM_LGW_AIRPORT -> {
                resourceIds.add(R.string.checkin_boardingpass_gateclose1)
                resourceIds.add(R.string.checkin_boardingpass_gateclose2)
                resourceIds.add(R.string.checkin_boardingpass_gateclose3)
            }
            GateCloseCondition.USING_FAST_TRACK_FROM_ANY_AIRPORT -> {
                resourceIds.add(R.string.checkin_boardingpass_gateclose1)
                resourceIds.add(R.string.checkin_boardingpass_gateclose4)
            }
            GateCloseCondition.WITHOUT_FAST_TRACK_FROM_ANY_AIRPORT -> resourceIds.add(R.string.checkin_boardingpass_gateclose1)
            else -> {}
        }
        // A primitive array is built only when ids were added. Otherwise the result stays null,
        // never an empty array, so callers must check for null.
        if (!resourceIds.isEmpty()) {
            messageIds = IntArray(resourceIds.size)
            for (i in resourceIds.indices) {
                messageIds[i] = resourceIds.get(i)!!
            }
        }
        return messageIds
    }

    /**
     * Picks one hold-luggage string for each condition. For example, speedy boarding from LGW
     * gives holdluggage3, and no speedy boarding from any airport gives holdluggage2.
     */
    override fun getHoldLuggageMessageResourceId(boardingPass: BoardingPass): Int {
        var condition = mBoardingPassInteractor.getHoldLuggageCondition(boardingPass)
        // Zero means no message. It is returned for a null or empty condition and for any
        // condition not listed below.
        var result = 0
        if (condition == null) {
            condition = HoldLuggageCondition.EMPTY_CONDITION
        }
        when (condition) {
            HoldLuggageCondition.EMPTY_CONDITION -> {}
            HoldLuggageCondition.USING_SPEEDY_BOARDING_FROM_LGW_AIRPORT -> result = R.string.checkin_boardingpass_holdluggage3
            HoldLuggageCondition.WITHOUT_SPEEDY_BOARDING_FROM_LGW_AIRPORT -> result = R.string.checkin_boardingpass_holdluggage1
            HoldLuggageCondition.USING_SPEEDY_BOARDING_FROM_ANY_AIRPORT -> result = R.string.checkin_boardingpass_holdluggage4
            HoldLuggageCondition.WITHOUT_SPEEDY_BOARDING_FROM_ANY_AIRPORT -> result = R.string.checkin_boardingpass_holdluggage2
            else -> {}
        }
        return result
    }

    /**
     * The interactor is created directly rather than injected, so the lookups always use
     * BoardingPassInteractor.
     */
    init {
        mBoardingPassInteractor = BoardingPassInteractor()
    }
}
