/*
 * Pairs optional hide and show rule sets; either one is null when it is absent.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

class HolidayRules(
    val hideButtonRules: HideButtonRules?,
    val showButtonRules: ShowButtonRules?
)
