/*
 * Two-state status with only ACTIVE and CANCELLED values.
 */
package com.ixrerex.droid.easyjet.data.model;

public enum HolidaysStatus {
    CANCELLED,
    ACTIVE
}
