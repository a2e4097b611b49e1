package com.ixrerex.droid.easyjet.data.model.cms.regulation

/**
 * One language's market regulation links in the CMS; the app reads none of their fields.
 */
class RegulationLinks
