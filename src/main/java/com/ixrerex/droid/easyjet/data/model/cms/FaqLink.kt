/*
 * Holds a single non-null URL string read from the JSON key faq-url.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

class FaqLink(
        @SerializedName("faq-url") val faqUrl: String
)
