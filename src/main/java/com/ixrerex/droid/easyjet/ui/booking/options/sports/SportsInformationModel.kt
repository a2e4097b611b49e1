/*
 * Mutable holder for the title, body and accessibility strings built by SportInformationMapper.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.sports

class SportsInformationModel(
    var titleText: String,
    var bodyText: String,
    var accessibilityText: String
)
