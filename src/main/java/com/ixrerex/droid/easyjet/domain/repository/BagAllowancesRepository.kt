/*
 * Loads reservation details and bag details together through callbacks rather than a stream,
 * passing both to onSuccess or the error to onError.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.model.BookingBagsDetails

interface BagAllowancesRepository {

    fun loadBookingBagsDetails(
        onSuccess: (EJReservationDetailsPO, BookingBagsDetails) -> Unit,
        onError: (Throwable) -> Unit,
    )

    fun onDestroy()
}
