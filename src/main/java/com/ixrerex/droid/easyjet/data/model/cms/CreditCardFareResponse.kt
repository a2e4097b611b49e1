package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Holds one CreditCardFare per language; lookups through getLinkByLocale return the English entry
 * for any unrecognised code.
 */
class CreditCardFareResponse(en: CreditCardFare, fr: CreditCardFare, it: CreditCardFare, de: CreditCardFare, es: CreditCardFare, pt: CreditCardFare, nl: CreditCardFare) : CmsLocaleResponse<CreditCardFare?>(en, fr, it, de, es, pt, nl)
