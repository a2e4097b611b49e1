package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.domain.model.Language

// per-language values, e.g. help links, credit card fares and cabin bag info urls
open class CmsLocaleResponse<A>(
    val en: A,
    val fr: A,
    val it: A,
    val de: A,
    val es: A,
    val pt: A,
    val nl: A
) {

    // function to get the link by clients customise language
    fun getLinkByCurrentLocale(): A =
        getLinkByLocale(MainApplication.getInstance().getLowerPackageName())


    // function get the link by language code available, English otherwise
    fun getLinkByLocale(locale: String): A {
        // Matching is exact string equality, so an unknown, empty or differently cased code falls
        // back to en.
        return when (locale) {
            // Adding a language needs both a constructor field and a branch here.
            Language.EN.code -> en
            Language.ES.code -> es
            Language.IT.code -> it
            Language.PT.code -> pt
            Language.FR.code -> fr
            Language.DE.code -> de
            Language.NL.code -> nl
            else -> en
        }
    }
}
