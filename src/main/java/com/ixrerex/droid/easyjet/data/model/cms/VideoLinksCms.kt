/*
 * Passes seven non-null VideoLinkUrl values, one per language, to CmsLocaleResponse in order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class VideoLinksCms(en: VideoLinkUrl, fr: VideoLinkUrl, it: VideoLinkUrl, de: VideoLinkUrl, es: VideoLinkUrl, pt: VideoLinkUrl, nl: VideoLinkUrl) :
    CmsLocaleResponse<VideoLinkUrl>(en, fr, it, de, es, pt, nl)
