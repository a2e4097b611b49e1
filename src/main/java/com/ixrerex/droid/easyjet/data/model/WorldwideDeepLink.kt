/*
 * Carries one deep-link URL string that must be given, having no default.
 */
package com.ixrerex.droid.easyjet.data.model

data class WorldwideDeepLink(
    var deeplinkUrl: String
) : BaseData
