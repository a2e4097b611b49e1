/*
 * String keys that mark the look-and-book flow, the search image data and whether the image came
 * from a share.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

const val LOOK_AND_BOOK_FLOW = "fromLookAndBook"

const val SEARCH_IMAGE_DATA = "searchImageData"

const val FROM_SHARED_INTENT = "isFromSharedImage"
