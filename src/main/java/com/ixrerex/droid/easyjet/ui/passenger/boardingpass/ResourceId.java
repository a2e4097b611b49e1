/*
 * Holder for a zero constant that marks an invalid resource id; the private constructor blocks
 * instantiation.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

public final class ResourceId {
    public static final int INVALID_RESOURCE = 0;

    private ResourceId() {
    }
}
