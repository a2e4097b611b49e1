/*
 * Holds string keys for intent extras, with booking keys grouped in a nested class.
 */
package com.ixrerex.droid.common.intent;

public class MTTIntentExtra {

    public static final String REQUEST_CODE = "requestCode";

    public final static class Booking {

        public final static String RESERVATION = "reservation";

    }
}
