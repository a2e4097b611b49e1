package com.ixrerex.droid.easyjet.data.model.checkin;

public enum SeatPurchaseType {
    ALLOCATED,
    PURCHASED
}
