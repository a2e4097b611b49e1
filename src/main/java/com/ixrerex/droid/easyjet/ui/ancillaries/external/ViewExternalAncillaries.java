/*
 * Callbacks the presenter uses to deliver and open the lounge link.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.external;

public interface ViewExternalAncillaries {

    void setupAirportLoungeLink(String airportLoungeUrl);

    void startAirportLoungeView(String airportLoungeUrl);

}
