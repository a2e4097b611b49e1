/*
 * Presenter contract with one call that checks a booking's credit market using a Context.
 */
package com.ixrerex.easyjet.ui.viewbooking;

import android.content.Context;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

public interface ViewBookingPresenter {

    void isCreditMarket(Context context, BookingModel booking);

}
