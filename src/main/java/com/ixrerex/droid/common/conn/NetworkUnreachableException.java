/*
 * Unchecked exception for an unreachable network, thrown before execution when the server state is
 * NO_NETWORK.
 */
package com.ixrerex.droid.common.conn;

/**
 * Extending OfflineException means isOfflineException checks also match this type.
 */
public class NetworkUnreachableException extends OfflineException {
    private static final long serialVersionUID = 373410170433652711L;
}
