package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Holds one ClientHelpLink per language; getLinkByLocale picks one, returning English for unknown
 * codes.
 */
class ClientHelpLinks(en: ClientHelpLink, fr: ClientHelpLink, it: ClientHelpLink, de: ClientHelpLink, es: ClientHelpLink, pt: ClientHelpLink, nl: ClientHelpLink) :CmsLocaleResponse<ClientHelpLink?>(en, fr, it, de, es, pt, nl)
