package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmObject

/**
 * A bed of a holiday room. Open with defaults on every parameter because Realm needs a
 * no-argument constructor.
 */
open class Bed(
    var code: Int? = 0,
    var description: String? = "",
    var amount: Int? = 0
) : RealmObject(), BaseData
