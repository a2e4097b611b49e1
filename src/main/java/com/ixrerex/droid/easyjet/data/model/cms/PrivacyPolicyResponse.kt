/*
 * Passes one PrivacyLink per language to CmsLocaleResponse in en, fr, it, de, es, pt, nl order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class PrivacyPolicyResponse(
    en: PrivacyLink,
    fr: PrivacyLink,
    it: PrivacyLink,
    de: PrivacyLink,
    es: PrivacyLink,
    pt: PrivacyLink,
    nl: PrivacyLink
) : CmsLocaleResponse<PrivacyLink>(en, fr, it, de, es, pt, nl)
