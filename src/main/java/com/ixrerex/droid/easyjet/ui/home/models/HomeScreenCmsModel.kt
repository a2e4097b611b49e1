/*
 * Holds one HomeScreen for each of seven languages, passed to CmsLocaleResponse in the order en,
 * fr, it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.ui.home.models

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class HomeScreenCmsModel(
    en: HomeScreen,
    fr: HomeScreen,
    it: HomeScreen,
    de: HomeScreen,
    es: HomeScreen,
    pt: HomeScreen,
    nl: HomeScreen
):CmsLocaleResponse<HomeScreen>(
    en,
    fr,
    it,
    de,
    es,
    pt,
    nl
)
