/*
 * Loads flight availability for the search result screen and records search details, picking the
 * booking or change-booking repository based on the flow. getAvailability subscribes to
 * getAvailabilitySingle, which zips an app-config load with the availability request. The request
 * is built by getAvailabilityByFlow from a query that getDefaultAvailabilityQuery fills from the
 * current flight and the shared BookingModel's search form. Results and errors reach the caller
 * through callbacks, and the subscription lives in the caller's CompositeDisposable.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import com.ixrerex.droid.easyjet.app.ConfigurationService
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.AppConfig
import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityQuery
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.TimeUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class FlightSearchResultInteractor @Inject
constructor(val bookingRepository: BookingRepository, val changeBookingRepository: ChangeBookingRepository,
            val bookingModel: BookingModel, val userService: EJUserService)
    : FlightSearchResultContract.Interactor {
    // Public and mutable, so a different Rx2Schedulers can replace the default before any call to
    // getAvailability.
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    override fun getAvailability(
            currentFlight: CurrentFlight,
            compositeDisposable: CompositeDisposable,
            onSuccess: (AvailabilityDetailsPO) -> Unit,
            onError: (Throwable?) -> Unit) {
        // The subscription goes into the caller's CompositeDisposable, so disposing or clearing it
        // cancels a pending request. Errors are printed and then passed on to onError.
        compositeDisposable.add(RxUtil(schedulers).observe(getAvailabilitySingle(currentFlight))
                .subscribe(
                        { onSuccess(it) },
                        {
                            it.printStackTrace()
                            onError(it)
                        }
                )
        )
    }

    override fun getAvailabilitySingle(currentFlight: CurrentFlight): Single<AvailabilityDetailsPO> {
        val availabilityDetailsPOSingle = getAvailabilityByFlow(currentFlight)
        val appInfoSingle = bookingRepository.loadApplicationConfig(ConfigurationService.getAppInfo(userService))

        // zip emits only after both sources succeed, and it fails if either one fails. The config
        // value is discarded, so the config load only delays the availability result and can make
        // it fail.
        return Single.zip<AppConfig, AvailabilityDetailsPO, AvailabilityDetailsPO>(
                appInfoSingle, availabilityDetailsPOSingle,
                BiFunction { _, availabilityDetailsPO -> availabilityDetailsPO!! }
        )
    }

    /** As the search forms send it: the booking's search criteria, or a flight change's modified search. */
    override fun setSearchDetails(form: EJAvailabilityForm, isChangeFlow: Boolean): Completable =
        if (isChangeFlow) changeBookingRepository.modifySearchDetails(null, form, false) else bookingRepository.setSearchDetails(form)

    private fun getAvailabilityByFlow(flight: CurrentFlight): Single<AvailabilityDetailsPO> {
        val availabilityQuery = getDefaultAvailabilityQuery(flight)
        var availabilityDetailsPOSingle: Single<AvailabilityDetailsPO>

        // Change and disrupt flows both go to changeBookingRepository. Only sequence 1 without
        // flexi passes true as the third argument.
        if (flight.isChangeFlow || flight.isDisruptFlow) {
            if (flight.sequence == 1 && !flight.isFlexi) {
                availabilityDetailsPOSingle = changeBookingRepository.getAvailabilityDetails(availabilityQuery, false, true)
            } else {
                availabilityDetailsPOSingle = changeBookingRepository.getAvailabilityDetails(availabilityQuery, false, false)
            }
        } else {
            availabilityDetailsPOSingle = bookingRepository.loadAvailabilityDetails(availabilityQuery)
        }
        return availabilityDetailsPOSingle
    }

    private fun getDefaultAvailabilityQuery(currentFlight: CurrentFlight): AvailabilityQuery {
        val seq = currentFlight.sequence
        val pageIndex = currentFlight.pageIndex
        val availabilityQuery = AvailabilityQuery()
        // The query covers one day on either side of the target date.
        availabilityQuery.minusDays = -1
        availabilityQuery.plusDays = 1
        availabilityQuery.seq = seq

        val date: Date?
        if (seq == 0) {
            date = TimeUtils.plusDays(bookingModel.searchCriteria?.form?.departureDate, pageIndex)
        } else {
            date = TimeUtils.plusDays(bookingModel.searchCriteria?.form?.returnDate, pageIndex)
        }
        availabilityQuery.date = date
        // The query's currency is set only when the flight has one; otherwise AvailabilityQuery
        // keeps its own value.
        if (currentFlight.currencyCode != null)
            availabilityQuery.currencyCode = currentFlight.currencyCode
        return availabilityQuery
    }
}
