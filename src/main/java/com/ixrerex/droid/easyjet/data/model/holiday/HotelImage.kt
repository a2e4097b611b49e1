package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmObject

/**
 * The addresses of one hotel image in three sizes.
 */
open class HotelImage(
    var small: String? = "",
    var medium: String? = "",
    var large: String? = ""
) : RealmObject(), BaseData
