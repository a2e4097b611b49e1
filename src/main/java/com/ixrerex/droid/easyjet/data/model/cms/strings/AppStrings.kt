/*
 * Carries one key-to-text string map per language and passes all seven, in order, to the
 * CmsLocaleResponse base.
 */
package com.ixrerex.droid.easyjet.data.model.cms.strings

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class AppStrings(
    en:Map<String,String>,
    fr:Map<String,String>,
    it:Map<String,String>,
    de:Map<String,String>,
    es:Map<String,String>,
    pt: Map<String, String>,
    nl: Map<String, String>,

) : CmsLocaleResponse<Map<String,String>>(en, fr, it, de, es, pt, nl)
