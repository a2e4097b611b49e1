/*
 * Mediates between an offer and its card view: onCreate stores the offer and pushes its title,
 * subtitle and image to the view. A click sends the stored offer to navigation, and destroy drops
 * the view, so later calls do nothing.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio

import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer

class FlioPresenter {
    var offer: FlioOffer? = null
    var view: FlioView? = null

    fun onCreate(offer: FlioOffer) {
        this.offer = offer
        view?.run {
            setTitleText(offer.title)
            setDescriptionText(offer.sub_title)
            // mobileImage must be non-null here, or the !! throws a NullPointerException.
            setImage(offer.mobileImage!!)
        }
    }

    fun destroy() {
        view = null
    }

    fun onClickOffer() {
        view?.navigateToOfferDetails(offer)
    }

}
