/*
 * Pairs a nullable reference id with a nullable resUid value.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.summary

data class CarReservationInfo(val referenceId: String?, val resUid: String?)
