/*
 * Contract for choosing and showing a going-out banner for one origin and destination route.
 */
package com.ixrerex.droid.easyjet.ui.booking.availability;

public interface AvailabilityPresenter {
    void init(String currentOrigin, String currentDestination,String locale);

    void onDestroy();

    void checkGoingOutBannerRules();

}
