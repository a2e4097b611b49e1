/*
 * Realm row holding one connections map entry: a key and its string list.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import io.realm.RealmList
import io.realm.RealmObject

open class Connections() : RealmObject() {
    var key: String? = null
    var value: RealmList<String>? = null
}
