/*
 * Holds one record of text, price, rating, flag and photo-URL values in mutable fields, each
 * defaulting to null, zero or false, and is Serializable so the whole record can be written out as
 * one object.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import java.io.Serializable

/**
 * Being a data class, equality, hashing and copy() use all fourteen constructor properties, so
 * changing any var after insertion into a hashed collection changes its hash.
 */
data class GetYourGuideValues(

    var type: String? = null,

    var price: String? = null,

    var currency: String? = null,

    var name: String? = null,

    var description: String? = null,

    var summary: String? = null,

    var location: String? = null,

    var duration: String? = null,

    var redirectURL: String? = null,

    var numberOfReviews: Int = 0,

    var overallRating: Float = 0f,

    var certified: Boolean = false,

    var bestseller: Boolean = false,

    var photoURLS: ArrayList<String>? = null
): Serializable
