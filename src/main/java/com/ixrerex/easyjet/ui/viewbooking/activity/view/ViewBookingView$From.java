package com.ixrerex.easyjet.ui.viewbooking.activity.view;

/**
 * Where the booking screen was reached from: each constant names the preceding step or the reason
 * for returning.
 */
public enum ViewBookingView$From {
    FROM_PAYMENT, FROM_CLASH, FROM_SEATSELECTION_CANCELLED, FROM_SEATSELECTION, FROM_AUTH_BACK_BUTTON, FROM_AUTH_TIMEOUT
}
