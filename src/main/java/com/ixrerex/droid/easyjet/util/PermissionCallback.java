package com.ixrerex.droid.easyjet.util;

/**
 * A callback to notify the caller that the user has allowed or denied his application permission
 */
public interface PermissionCallback {

    /**
     * Invoked when the user has <b>ALLOWED</b> this permission
     */
    void allowed();

    /**
     * Invoked when the user has <b>DENIED</b> this permission
     */
    void denied();

}
