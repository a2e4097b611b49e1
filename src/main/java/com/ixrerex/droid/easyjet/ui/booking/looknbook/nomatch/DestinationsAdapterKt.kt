/*
 * Shared constants for the adapter item types and the two airport label format strings.
 */
@file:JvmName("DestinationsAdapterKt")

package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch

const val VERTICAL_BAR_SIGN = "|"
const val SIMILAR_DESTINATION_TYPE = 2
const val TOP_DESTINATION_TYPE = 1
const val LONG_AIRPORT_NAME_FORMAT = "%s %s | %s"
const val SHORT_AIRPORT_NAME_FORMAT = "%s %s\n%s"
