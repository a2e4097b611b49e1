/*
 * Groups one AdminFlexi per language, passed to CmsLocaleResponse in en, fr, it, de, es, pt, nl
 * order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class AdminFlexiLinks(
    en: AdminFlexi,
    fr: AdminFlexi,
    it: AdminFlexi,
    de: AdminFlexi,
    es: AdminFlexi,
    pt: AdminFlexi,
    nl: AdminFlexi
) : CmsLocaleResponse<AdminFlexi>(en, fr, it, de, es, pt, nl)
