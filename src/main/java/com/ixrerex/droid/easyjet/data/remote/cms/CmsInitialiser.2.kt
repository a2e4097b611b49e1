package com.ixrerex.droid.easyjet.data.remote.cms

/**
 * Image key under which the countdown screen's fallback image is looked up.
 */
const val TRIPS_AIRPORT_FALLBACK_IMAGE_KEY = "client.countdown.image.fallback.355"
/**
 * The %s placeholder is filled in with String.format before lookup.
 */
const val LOOK_AND_BOOK_AIRPORT_IMAGE_KEY = "client.lookbook.image.airport.%s.355"
const val LOOK_AND_BOOK_DEFAULT_AIRPORT_IMAGE_KEY =
    "client.lookbook.image.airport.default.355"
