/*
 * Names the two kinds of action event an ActionAnalyticsRequest can carry.
 */
package com.ixrerex.droid.easyjet.data.model.analytics

enum class AnalyticsEventType {
    FLIGHT_SEARCH, FLIGHT_CONFIRMATION
}
