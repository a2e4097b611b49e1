/*
 * Callback through which the passenger dialog returns the four chosen counts.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

interface AddPassengerInterface {

    public void submitPassengerCount(int adultCount, int childBandACount,
                                     int childBandBCount, int infantCount);

}
