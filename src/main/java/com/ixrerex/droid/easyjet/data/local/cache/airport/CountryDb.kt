/*
 * Realm row for a country. translationHolder keeps only the default translated name, and every
 * field may be null.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import io.realm.RealmObject

open class CountryDb() : RealmObject() {
    var code: String? = null
    var name: String? = null
    var phoneCode: Int? = null
    var iso3Code: String? = null
    var translationHolder: String? = null
}
