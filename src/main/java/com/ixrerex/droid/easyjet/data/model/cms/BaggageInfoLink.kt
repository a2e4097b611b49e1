package com.ixrerex.droid.easyjet.data.model.cms

/**
 * One language's baggage information (or special assistance) link in the CMS.
 */
class BaggageInfoLink(val url: String?)
