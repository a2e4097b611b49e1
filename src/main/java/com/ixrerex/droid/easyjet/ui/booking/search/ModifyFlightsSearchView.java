/*
 * Screen operations the presenter calls to show or hide earlier-flight information.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

interface ModifyFlightsSearchView {

    public void showEarlierFlightInformation();

    public void hideEarlierFlightInformation();
}
