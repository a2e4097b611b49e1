/*
 * Holds endpoint path and partner constants; JvmName fixes the Java-facing class name.
 */
@file:JvmName("AncillariesApiKt")

package com.ixrerex.droid.easyjet.data.remote.ancillaries

private const val OFFERS = "offers"

private const val REDEEM = "offers/redeem"

const val FLIO_PARTNER = "FLIO"
