/*
 * Declares an empty FlightSearchModule class that has no members.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.di

class FlightSearchModule {

}
