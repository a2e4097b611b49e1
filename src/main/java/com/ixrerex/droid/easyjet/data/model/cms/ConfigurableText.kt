package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Pairs an enabled flag with a title that may be null.
 */
data class ConfigurableText(val enabled: Boolean, val title: String?)
