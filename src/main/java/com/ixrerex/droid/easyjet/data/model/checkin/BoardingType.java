/*
 * Enumerates the two boarding types, NORMAL and PRIORITY.
 */
package com.ixrerex.droid.easyjet.data.model.checkin;

public enum BoardingType {
    NORMAL,
    PRIORITY
}
