/*
 * Contract for a component whose timeout tracking is started and stopped explicitly.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

public interface TimeOutManager {
    void start();
    void stop();
}
