/*
 * Wraps the list of language strings the home screen content supports.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class HomeScreenSupportedRegions(
    val supportedLanguages: List<String>,
)
