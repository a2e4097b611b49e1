/*
 * Supplies the name an object is tracked under.
 */
package com.ixrerex.droid.common.stats;

public interface Trackable {
    public String getTrackableName();
}
