/*
 * Holds one FeatureToggles set per language and passes them positionally to CmsLocaleResponse as
 * en, fr, it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class FeatureToggleLanguages(
    en: FeatureToggles,
    fr: FeatureToggles,
    it: FeatureToggles,
    de: FeatureToggles,
    es: FeatureToggles,
    pt: FeatureToggles,
    nl: FeatureToggles
) : CmsLocaleResponse<FeatureToggles>(en, fr, it, de, es, pt, nl)
