/*
 * Serves only as a relay into the check-in flow: it reads a pnr and last name from the launching
 * intent, asks MyFlightManager for the booking with that pnr to learn whether it was imported,
 * repacks the values with a check-in flag into a new intent and starts the ChangeFlow control
 * flow, then closes itself. The manager is built inside onCreate from userService and both
 * repositories, so those must be ready before it runs.
 */
package com.ixrerex.droid.easyjet.ui.home

import android.content.Intent
import android.os.Bundle

import com.ixrerex.droid.common.ControlFlow

import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow
import javax.inject.Inject

class CheckInFlowActivity : EasyjetBaseActivity() {

    lateinit var myFlightManager: MyFlightManager

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    private val pnrExtraKey = "pnr"
    private val lastNameExtraKey = "lastName"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myFlightManager = MyFlightManager(this, userService, bookingRepository, changeBookingRepository)
        intent?.let {
            val pnr = it.getStringExtra(pnrExtraKey)
            val lastName = it.getStringExtra(lastNameExtraKey)
            val lastDetectedBooking = myFlightManager.returnFlight(pnr)
            // No booking found for the pnr, including a null pnr, gives false.
            val isImportedFlag: Boolean = lastDetectedBooking?.isImported ?: false
            val isArrivingFrom = it.getStringExtra("isArrivingFromScreen")
            val intent = Intent().apply {
                putExtra(pnrExtraKey, pnr)
                putExtra("lastname", lastName)
                putExtra("to_checkin", true)
                putExtra("imported_flag", isImportedFlag)
                putExtra("isArrivingFromScreen", isArrivingFrom)
            }
            ControlFlow.start(this, ChangeFlow::class.java, intent)
        }
        // Runs even when there is no intent, so this screen never stays open.
        finish()
    }

}
