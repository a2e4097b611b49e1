package vf

/** Fills the extras card from the booking's pricing rows and reports the cabin bag button. */
interface FlightExtrasPresenter {
    fun initialize()
    fun cabinBagClicked(fromCheckoutScreen: Boolean, isChangeFlightFlow: Boolean)
}
