/*
 * Holds one nullable URL, and PrivacyPolicyResponse keeps one of these per language.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class PrivacyLink(
    val url: String?
)
