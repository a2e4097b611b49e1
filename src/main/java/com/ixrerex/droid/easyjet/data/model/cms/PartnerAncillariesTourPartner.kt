/*
 * Takes seven per-language strings in its own order and reorders them to the en, fr, it, de, es,
 * pt, nl order CmsLocaleResponse takes.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class PartnerAncillariesTourPartner(en: String, fr: String, es: String,
                                    de: String, it: String, nl: String,
                                    pt: String) :
    CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
