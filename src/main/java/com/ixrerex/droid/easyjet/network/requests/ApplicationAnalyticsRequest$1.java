package com.ixrerex.droid.easyjet.network.requests;

/**
 * Empty helper type without members.
 */
class ApplicationAnalyticsRequest$1 {
}
