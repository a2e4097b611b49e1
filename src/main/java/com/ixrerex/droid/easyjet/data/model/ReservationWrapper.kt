/*
 * Pairs an optional reservation with a flag marking it imported.
 */
package com.ixrerex.droid.easyjet.data.model

data class ReservationWrapper(var reservation: Reservation? = null, var imported: Boolean = false) : BaseData
