@file:JvmName("NoMatchFragmentKt")

package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch

/**
 * Argument key for the partial-match flag, used by both newInstance and onCreate.
 */
const val PARTIAL_MATCH_TARGET = "isPartialMatch"
