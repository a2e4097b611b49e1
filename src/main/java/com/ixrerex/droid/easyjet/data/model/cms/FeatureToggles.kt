/*
 * Looks up features by exact name in a nullable list. The first match wins, and a missing list or
 * name counts as disabled.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.data.model.cms.Features.Feature

data class FeatureToggles(
    val features: List<Feature>?
) {
    fun getFeature(featureName: String): Feature? =
        features?.firstOrNull { it.name == featureName }

    /**
     * For example, if the list holds only Feature("carHire", true), then "carHire" gives true and
     * "netZero" gives false.
     */
    fun hasEnabled(featureName: String) = getFeature(featureName)?.isEnabled ?: false
}
