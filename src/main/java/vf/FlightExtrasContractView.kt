package vf

/**
 * The extras/price breakdown card of the payment confirmation (FlightExtrasView): the rows and
 * titles the presenter puts on it, and the texts it formats for the presenter.
 */
interface FlightExtrasContractView {
    fun addDiscountItem(name: String, price: String)
    fun addItem(name: String, price: String)
    fun addSimpleItem(name: String, price: String)
    fun addQuantityItem(name: String, quantity: Int, price: String)
    fun addItemIfValid(name: String, price: String)
    fun addPriceItem(name: String, price: String, marginNeeded: Boolean)
    fun addPayLaterLabel()
    fun addCabinBagDiscount(price: String)
    fun setTotal(price: String)
    fun addOverheadBagConditionalItem(price: String, quantity: Int, isCheckInFlow: Boolean, isUpsellFlow: Boolean)
    fun setCarHireData(price: String)
    fun setCarInsuranceData(price: String)
    fun setSeatsAndCabinBagsVisible(shouldShowSeatsAndCabinBagsDetails: Boolean)
    fun setPriceBreakdownTitle()
    fun setExtrasTitle()
    fun setExtrasAddedTitle()
    fun formatPriceText(paidCount: Int, price: Double?, currencyCode: String): String
    fun getSeatsSummary(seatsRequired: Int): String
    fun getOverheadBagSummary(seatsRequired: Int): String
    fun showCabinBagOptions(isChangeFlightFlow: Boolean, fromCheckoutScreen: Boolean)
    fun formatQuantityLabel(quantity: Int): String
}
