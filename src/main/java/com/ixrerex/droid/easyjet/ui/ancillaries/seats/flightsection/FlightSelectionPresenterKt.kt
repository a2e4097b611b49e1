/*
 * Holds the index of the first flight within a pricing component.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection

const val FIRST_FLIGHT = 0
