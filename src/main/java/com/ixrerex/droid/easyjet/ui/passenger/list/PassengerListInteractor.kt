/*
 * Loads the data behind the passenger list. APIS rules and retrieved APIS entries are fetched
 * through ApisRepository and stored in the two properties, while the booking is returned as a
 * Single from ChangeBookingRepository. Every stream is wrapped by an RxUtil built from the current
 * schedulers. requestUpdateCms asks the Cms singleton to refresh three content types.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import android.annotation.SuppressLint
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJAPISRules
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest
import com.ixrerex.droid.easyjet.data.model.cms.BloctelInformation
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyPolicyResponse
import com.ixrerex.easyjet.data.gateway.countrycodes.CountryCodeRestObject
import com.ixrerex.droid.easyjet.domain.repository.ApisRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper
import com.ixrerex.droid.easyjet.util.RxUtil
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class PassengerListInteractor(
    private val apisRepository: ApisRepository,
    private val changeBookingRepo: ChangeBookingRepository,
    private val propertyRegId: String,
    private val imported: Boolean
) : PassengerListContract.Interactor {

    override var apisRules: EJAPISRules? = null
    override var retrievedApis: List<EJRetrievedAPIS>? = null
    /**
     * Replaceable; every call builds a fresh RxUtil from whatever value this holds at that moment.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    /**
     * Matches on exact, case-sensitive first and last name equality and returns the first hit, so
     * two entries with the same names always resolve to the earlier one; a null passenger or list
     * gives null.
     */
    override fun getRetrievedApisForPax(currentPassenger: Passenger?): EJRetrievedAPIS? {
        currentPassenger ?: return null
        retrievedApis ?: return null
        return retrievedApis?.firstOrNull {
            it.firstName == currentPassenger.firstName && it.lastName == currentPassenger.lastName
        }
    }

    @SuppressLint("CheckResult")
    override fun retrieveRules(onError: (Throwable) -> Unit): Disposable =
        RxUtil(schedulers).observe(apisRepository.loadApisRules()).subscribe({
            apisRules = it
        },
            {
                onError(it)
            })

    @SuppressLint("CheckResult")
    override fun retrieveApis(
        pnr: String,
        userCredentials: UserCredentials,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The subscription is neither kept nor returned, so the caller cannot cancel this request.
        RxUtil(schedulers).observe(apisRepository.loadApisUserData(ApisRetrievableRequest(pnr, userCredentials)))
            .subscribe({
                retrievedApis = it
                onSuccess()
            },
                {
                    // Clearing on failure makes getRetrievedApisForPax return null for every
                    // passenger instead of using stale data.
                    retrievedApis = null
                    onError(it)
                })
    }

    override fun requestUpdateCms() {
        Cms.getInstance().requestUpdate(CountryCodeRestObject::class.java)
        Cms.getInstance().requestUpdate(PrivacyPolicyResponse::class.java)
        Cms.getInstance().requestUpdate(BloctelInformation::class.java)
    }

    /**
     * Nothing is subscribed here; the request starts only when the caller subscribes to the
     * returned Single.
     */
    override fun requestBooking(pnr: String, lastName: String): Single<EJReservationDetailsPO> {
        val bookingDetailsForm = BookingModelHelper.createBookingDetailsForm(pnr, lastName, propertyRegId, imported)
        return RxUtil(schedulers).observe(changeBookingRepo.manageReservationDetailsWithApis(bookingDetailsForm))
    }
}
