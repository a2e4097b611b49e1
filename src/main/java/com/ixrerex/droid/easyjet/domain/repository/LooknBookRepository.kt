/*
 * Declares image search: raw image bytes are uploaded to get search data, and results are fetched
 * later by image id as a raw Response.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData

import retrofit2.Response

import io.reactivex.Observable
import io.reactivex.Single

interface LooknBookRepository {
    fun uploadSearchImage(imageData: ByteArray, appId: String, language: String): Observable<SearchImageData>
    fun getSearchData(searchImageId: String): Single<Response<SearchImageData>>
}
