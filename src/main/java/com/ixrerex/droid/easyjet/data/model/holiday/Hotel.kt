package com.ixrerex.droid.easyjet.data.model.holiday

import com.ixrerex.droid.easyjet.data.model.BaseData

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The hotel of a holiday booking, with its location, images, selling points and rooms. Open with
 * defaults on every parameter because Realm needs a no-argument constructor.
 */
open class Hotel(
    var code: String? = "",
    var name: String? = "",
    var strapline: String? = "",
    var description: String? = "",
    var starRating: Int? = 0,
    var rating: Float? = 0f,
    var numberOfReviews: Int? = 0,
    var type: String? = "",
    var typeDescription: String? = "",
    var phone: String? = "",
    var website: String? = "",
    var email: String? = "",
    var location: HolidayLocation? = null,
    var images: RealmList<HotelImage>? = null,
    var sellingPoints: RealmList<SellingPoint>? = null,
    var rooms: RealmList<Room>? = null
) : RealmObject(), BaseData
