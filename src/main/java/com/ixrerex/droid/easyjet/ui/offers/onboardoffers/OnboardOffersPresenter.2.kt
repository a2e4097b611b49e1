package com.ixrerex.droid.easyjet.ui.offers.onboardoffers

/**
 * Keys for the onboard offers and pre-order section images, passed to the view's image setters.
 */
private const val ONBOARD_OFFERS_IMAGE = "onboard.offers.image.ios"
private const val BEFORE_YOU_FLY_IMAGE = "onboard.offers.preorder.image.ios"
