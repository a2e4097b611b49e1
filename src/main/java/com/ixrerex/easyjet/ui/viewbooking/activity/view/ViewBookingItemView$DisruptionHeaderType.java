package com.ixrerex.easyjet.ui.viewbooking.activity.view;

/**
 * EMPTY means no disruption header; the presenter then makes no disruption changes.
 */
public enum ViewBookingItemView$DisruptionHeaderType {
    EMPTY,
    NOTICE,
    FLIGHT_CANCELLED
}
