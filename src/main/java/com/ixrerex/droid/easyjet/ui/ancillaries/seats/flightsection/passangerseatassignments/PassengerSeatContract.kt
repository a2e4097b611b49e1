/*
 * Declares the view and presenter pair for one passenger's seat row. The view's bind passes its
 * data to a presenter. The presenter's initView then calls one of the three set…Info display
 * methods, followed by either enableSeatChange or disableSeatChange.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection.passangerseatassignments

class PassengerSeatContract {
  interface View {

    fun bind(
      name: String,
      seatNumber: String,
      paxPosition: Int,
      compIdx: Int,
      isSeatingAvailable: Boolean,
      areSeatsSelected: Boolean,
      onChangeSeatClickListener: (paxPosition: Int, compIdx: Int) -> Unit
    )

    fun setFinalSeatSelectedInfo(name: String, seatNumber: String, paxPosition: Int)

    fun setTempSeatSelectionInfo(name: String, seatNumber: String, paxPosition: Int)

    fun setSeatNotSelectedInfo(name: String, paxPosition: Int)

    fun enableSeatChange(
      paxPosition: Int,
      compIdx: Int,
      onChangeSeatClickListener: (paxPosition: Int, compIdx: Int) -> Unit
    )

    fun disableSeatChange()
  }

  interface Presenter {
    fun initView()
  }
}
