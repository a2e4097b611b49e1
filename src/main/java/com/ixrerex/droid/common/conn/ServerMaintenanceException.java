/*
 * Unchecked exception that carries no data of its own beyond what RuntimeException provides.
 */
package com.ixrerex.droid.common.conn;

public class ServerMaintenanceException extends RuntimeException {
    private static final long serialVersionUID = 5765289526573749047L;
}
