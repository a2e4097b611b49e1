/*
 * Contract for loading the lounge link and cancelling pending loads.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.external;

public interface ExternalAncillariesPresenter {

    void loadAirportLounge( boolean callingFromMyItinerary, String defaultLink);

    void onDestroy();
}
