/*
 * Pairs a title string with a flag that says whether it is enabled.
 */
package com.ixrerex.droid.easyjet.data.model.cms.regulation

class RegulationText(
    val enabled: Boolean,
    val title: String
)
