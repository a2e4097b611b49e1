/*
 * Bundles seven PaymentTermsAndConditions entries, one per language, and passes them to
 * CmsLocaleResponse in the declared en, fr, it, de, es, pt, nl order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class PaymentTermsAndConditionsCMSResponse(
    en: PaymentTermsAndConditions,
    fr: PaymentTermsAndConditions,
    it: PaymentTermsAndConditions,
    de: PaymentTermsAndConditions,
    es: PaymentTermsAndConditions,
    pt: PaymentTermsAndConditions,
    nl: PaymentTermsAndConditions
) : CmsLocaleResponse<PaymentTermsAndConditions>(en, fr, it, de, es, pt, nl)
