/*
 * Resolves local toggles: a stored boolean preference named after the feature wins, otherwise the
 * built-in default applies.
 */
package com.ixrerex.droid.easyjet.util.features

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class LocalFeatureToggleManager(context: Context) {

    private var sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val localFeatures = mapOf(
        LocalFeature.SPECIAL_SERVICE_REQUEST to false,
        LocalFeature.CABIN_BAG_POLICY_TOGGLE to true
    )

    fun isEnabled(feature: LocalFeature): Boolean {
        return if (localFeatures.containsKey(feature)) {
            val isEnabled = localFeatures.getValue(feature)
            sharedPreferences.getBoolean(feature.featureName, isEnabled)
        } else {
            // Every LocalFeature value is in localFeatures, so this branch is not reached for
            // them.
            true
        }
    }
}
