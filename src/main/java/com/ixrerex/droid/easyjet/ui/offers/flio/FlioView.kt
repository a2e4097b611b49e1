/*
 * Calls FlioPresenter makes on its card: three setters for content and one navigation, implemented
 * by FlioFragment.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio

import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer

interface FlioView {
    fun setTitleText(title: String)
    fun setDescriptionText(description: String)
    fun setImage(imageUrl: String)
    fun navigateToOfferDetails(offer: FlioOffer?)
}
