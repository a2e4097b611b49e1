/*
 * Callback a screen implements to switch itself to its offline layout.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

public interface OfflineBehaviourListener {
    void showOfflineLayout();
}
