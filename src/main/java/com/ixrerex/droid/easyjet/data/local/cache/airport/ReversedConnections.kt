/*
 * Realm row holding one reversed connections map entry, shaped like Connections.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import io.realm.RealmList
import io.realm.RealmObject

open class ReversedConnections() : RealmObject() {
    var key: String? = null
    var value: RealmList<String>? = null
}
