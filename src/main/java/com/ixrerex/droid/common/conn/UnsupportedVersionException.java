package com.ixrerex.droid.common.conn;

/**
 * The server no longer accepts this version of the app.
 */
public class UnsupportedVersionException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
