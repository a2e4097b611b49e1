/*
 * Gives the locale base class one link string for each of seven locales.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class BioSecurityLink(en: String, fr: String, it: String, de: String, es: String, pt: String, nl: String) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
