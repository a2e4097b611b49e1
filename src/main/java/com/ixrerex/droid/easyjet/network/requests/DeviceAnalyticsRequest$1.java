package com.ixrerex.droid.easyjet.network.requests;

/**
 * Empty helper type without members.
 */
class DeviceAnalyticsRequest$1 {
}
