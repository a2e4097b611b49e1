/*
 * Defines one package-level string constant, usable as a shared key.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

const val SHOW_RETRIEVABLE_API = "shouldShowRetrievableApi"
