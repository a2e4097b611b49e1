/*
 * Wraps the list of HomeScreen entries supplied as regional overrides.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.ui.home.models.HomeScreen

class HomeScreenRegionalOverrideContent(
    val regionalContent: List<HomeScreen>,
)
