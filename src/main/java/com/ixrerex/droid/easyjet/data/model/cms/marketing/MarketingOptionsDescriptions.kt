/*
 * Title and description pair, both nullable with null defaults.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

data class MarketingOptionsDescriptions(
    var title: String? = null,
    var description: String? = null
)
