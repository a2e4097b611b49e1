/*
 * Bundle key for the worldwide flag, shared by newInstance and onViewCreated.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.exactmatch

const val WORLDWIDE_TARGET = "isWorldwideMatch"
