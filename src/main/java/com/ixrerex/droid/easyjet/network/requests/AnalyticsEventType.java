/*
 * Kinds of event an ActionAnalyticsRequest can carry; only two exist.
 */
package com.ixrerex.droid.easyjet.network.requests;

public enum AnalyticsEventType {
    FLIGHT_SEARCH, FLIGHT_CONFIRMATION
}
