package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Carries a single boolean enabled flag and nothing else.
 */
data class CmsFallbackEnabled(val enabled: Boolean)
