package com.ixrerex.droid.easyjet.ui.booking.itinerary

/** The extras card's benefits links, handed to the card as a function: the presenter opens the benefits. */
class ExtrasPresenterAction(private val presenter: ItineraryPresenter) : () -> Unit {
    override fun invoke() {
        presenter.onGetBenefitsInformation()
    }
}
