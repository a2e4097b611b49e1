/*
 * Groups two MarketingOptionsInfo blocks and a terms link, each left null when its key is absent.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.google.gson.annotations.SerializedName

data class MarketingOptions(
    var marketingOptions: MarketingOptionsInfo? = null,
    @SerializedName("3rdPartyOptions")
    var thirdPartyMailAdToggle: MarketingOptionsInfo? = null,
    var termsAndConditionsLink: TermsAndConditions? = null
)
