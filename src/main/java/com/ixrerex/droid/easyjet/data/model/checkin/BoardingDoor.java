/*
 * Enumerates boarding door positions, with NONE as an explicit third value.
 */
package com.ixrerex.droid.easyjet.data.model.checkin;

public enum BoardingDoor {
    FRONT,
    REAR,
    NONE
}
