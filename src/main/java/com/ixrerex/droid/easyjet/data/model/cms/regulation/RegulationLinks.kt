package com.ixrerex.droid.easyjet.data.model.cms.regulation

/**
 * One language's market regulation link in the CMS: the page the booking confirmation opens.
 */
class RegulationLinks(val url: String)
