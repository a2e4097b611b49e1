package com.ixrerex.droid.easyjet.data.model.cms

/**
 * One language's ATOL information link in the CMS.
 */
class AtolUrl(val url: String?)
