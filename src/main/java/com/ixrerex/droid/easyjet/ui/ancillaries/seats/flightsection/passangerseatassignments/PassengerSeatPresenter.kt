/*
 * Chooses how one passenger's seat row looks from two flags and drives the view to match. It keeps
 * no state beyond its constructor values, so each initView call gives the same result.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection.passangerseatassignments

class  PassengerSeatPresenter(
    private val view: PassengerSeatContract.View,
    private val name: String,
    private val seatNumber: String,
    private val paxPosition: Int,
    private val compIdx: Int,
    private val isSeatingAvailable: Boolean,
    private val isSeatSelected: Boolean,
    private val onChangeSeatClickListener: (paxPosition: Int, compIdx: Int) -> Unit
) : PassengerSeatContract.Presenter {

  /**
   * A selected seat shows as changeable while seating is open and as final otherwise. With no seat
   * selected, the not-selected label shows instead. The button is then enabled whenever seating is
   * open, even though the not-selected case has just hidden it.
   */
  override fun initView() {
    if (isSeatSelected) {
      if (isSeatingAvailable) {
        view.setTempSeatSelectionInfo(name, seatNumber, paxPosition)
      } else {
        view.setFinalSeatSelectedInfo(name, seatNumber, paxPosition)
      }
    } else {
      view.setSeatNotSelectedInfo(name, paxPosition)
    }

    if (isSeatingAvailable) {
      view.enableSeatChange(paxPosition, compIdx, onChangeSeatClickListener)
    } else {
      view.disableSeatChange()
    }
  }

}
