/*
 * Passes one configuration for each locale to the shared locale base class, in the order en, fr,
 * it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class AirportrInfoResponse(
    en: AiportrConfiguration,
    fr: AiportrConfiguration,
    it: AiportrConfiguration,
    de: AiportrConfiguration,
    es: AiportrConfiguration,
    pt: AiportrConfiguration,
    nl: AiportrConfiguration
) : CmsLocaleResponse<AiportrConfiguration>(en, fr, it, de, es, pt, nl)
