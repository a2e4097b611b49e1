/*
 * Wraps an optional CompletedReservation as a BaseData payload, null when absent.
 */
package com.ixrerex.droid.easyjet.data.model

data class ReservationDetailsPO(
    var reservation: CompletedReservation? = null,
) : BaseData
