package com.ixrerex.droid.easyjet.data.model.cms

/**
 * One language's entry of the boarding pass video links in the CMS; the app reads none of its
 * fields.
 */
class VideoLinkUrl
