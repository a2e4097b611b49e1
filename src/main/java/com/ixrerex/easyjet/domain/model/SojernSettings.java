/*
 * Holds one boolean flag, false by default, exposed only through a getter.
 */
package com.ixrerex.easyjet.domain.model;

public class SojernSettings {

    private boolean trackResultScreenEnabled;

    public boolean isTrackResultScreenEnabled() {
        return this.trackResultScreenEnabled;
    }
}
