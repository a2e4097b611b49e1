/*
 * Holds the single enabled flag that LookBookEnabledResponse stores per language.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class LookBookEnabled(
    val enabled: Boolean
)
