/*
 * Screen operations for setting a payment switch's label, checked state and visibility.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

interface NewFlightSearchView {
    public void setPaymentSwitchLabel(String label);

    public void setPaymentSwitchChecked(boolean checked);

    public void setPaymentSwitchVisible(boolean visible);
}
