/*
 * Welcome fields that are all nullable and null by default; only title can be reassigned.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class WelcomeItem(
    val active: Boolean? = null,
    var title: String? = null,
    val body: String? = null,
    val analytics: String? = null,
)
