/*
 * Caps on destination counts, and the feature-name keys that select featured CMS destination
 * groups.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

const val MAX_SIMILAR_DESTINATIONS = 5

const val MAX_TOP_DESTINATIONS = 5

const val TOP_CITY_FEATURE_KEY = "top_city"

const val TOP_BEACH_FEATURE_KEY = "top_beach"

const val TOP_DESTINATIONS_FEATURE_KEY = "top_destinations"
