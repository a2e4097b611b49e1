/*
 * Local feature keys; each featureName is its stored preference key.
 */
package com.ixrerex.droid.easyjet.util.features

enum class LocalFeature(val featureName: String) {
    SPECIAL_SERVICE_REQUEST("special_service_request"),
    CABIN_BAG_POLICY_TOGGLE("cabin_bag_policy_toggle")
}
