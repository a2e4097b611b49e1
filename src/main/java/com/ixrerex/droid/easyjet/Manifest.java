/*
 * Holds one permission name as a string constant in nested class permission.
 */
package com.ixrerex.droid.easyjet;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE = "com.ixrerex.droid.easyjet.message.inbox.push.RECEIVE";
    }
}
