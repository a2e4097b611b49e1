/*
 * Holds the contactUsUrl, tcUrl and faqsUrl strings; as a data class, equality compares all three.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday.help

data class HolidayHelp(
    val contactUsUrl: String,
    val tcUrl: String,
    val faqsUrl: String
)
