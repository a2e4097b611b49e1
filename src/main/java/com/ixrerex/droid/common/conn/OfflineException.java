/*
 * Unchecked exception raised before execution when the server state is OFFLINE.
 */
package com.ixrerex.droid.common.conn;

public class OfflineException extends RuntimeException{
    private static final long serialVersionUID = 2503089263058720784L;
}
