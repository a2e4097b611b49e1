/*
 * Bundles one ConfigurableText per language, passed to CmsLocaleResponse in en, fr, it, de, es,
 * pt, nl order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class BloctelInformation(
    en: ConfigurableText,
    fr: ConfigurableText,
    it: ConfigurableText,
    de: ConfigurableText,
    es: ConfigurableText,
    pt: ConfigurableText,
    nl: ConfigurableText
) : CmsLocaleResponse<ConfigurableText>(en, fr, it, de, es, pt, nl)
